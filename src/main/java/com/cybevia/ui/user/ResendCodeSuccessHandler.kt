/*
 * Does nothing on false; on true it requests a new bitmap code, toasts that the code was sent, and
 * calls verifyTimer.
 */
package com.cybevia.ui.user

import com.blankj.utilcode.util.ToastUtils

class ResendCodeSuccessHandler(
    private val activity: UserLoginMainActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) return
        activity.userRequest.getBitmapCode()
        ToastUtils.showShort("验证码已发送")
        activity.verifyTimer()
    }
}
