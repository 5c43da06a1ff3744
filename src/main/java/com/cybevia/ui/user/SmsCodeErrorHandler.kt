/*
 * Same steps as ResendCodeErrorHandler: fetch a new bitmap code via userRequest, then briefly
 * toast errorMsg.
 */
package com.cybevia.ui.user

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class SmsCodeErrorHandler(
    private val activity: UserLoginMainActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.userRequest.getBitmapCode()
        ToastUtils.showShort(it.errorMsg)
    }
}
