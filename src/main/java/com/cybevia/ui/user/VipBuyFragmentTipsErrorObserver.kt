/*
 * Ignores tips request failures and leaves tvTips as it was.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.network.AppException

internal object VipBuyFragmentTipsErrorObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
