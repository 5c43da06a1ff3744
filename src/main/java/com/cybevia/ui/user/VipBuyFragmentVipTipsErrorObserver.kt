/*
 * Ignores failures of the benefit request. The list and count stay unchanged.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.network.AppException

internal object VipBuyFragmentVipTipsErrorObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
