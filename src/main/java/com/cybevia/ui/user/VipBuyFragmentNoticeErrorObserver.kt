/*
 * Ignores notice request failures and leaves the notice view unchanged.
 */
package com.cybevia.ui.user

import me.hgj.jetpackmvvm.network.AppException

internal object VipBuyFragmentNoticeErrorObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
