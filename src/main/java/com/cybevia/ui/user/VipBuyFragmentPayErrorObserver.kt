/*
 * Shows a payment failure's errorMsg as a short toast.
 */
package com.cybevia.ui.user

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal object VipBuyFragmentPayErrorObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
