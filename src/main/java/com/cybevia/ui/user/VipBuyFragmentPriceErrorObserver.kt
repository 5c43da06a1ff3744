/*
 * Ignores price request failures, so the price shown before stays in place.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.network.AppException

internal object VipBuyFragmentPriceErrorObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
