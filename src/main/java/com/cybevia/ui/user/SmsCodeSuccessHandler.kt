/*
 * Same flow as ResendCodeSuccessHandler: returns early on false, otherwise refetches the bitmap
 * code, toasts, and calls verifyTimer.
 */
package com.cybevia.ui.user

import com.blankj.utilcode.util.ToastUtils

class SmsCodeSuccessHandler(
    private val activity: UserLoginMainActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) return
        activity.userRequest.getBitmapCode()
        ToastUtils.showShort("验证码已发送")
        activity.verifyTimer()
    }
}
