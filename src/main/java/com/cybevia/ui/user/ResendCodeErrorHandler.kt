/*
 * On error, requests a new bitmap code through userRequest, then shows errorMsg in a short toast.
 */
package com.cybevia.ui.user

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class ResendCodeErrorHandler(
    private val activity: UserLoginMainActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.userRequest.getBitmapCode()
        ToastUtils.showShort(it.errorMsg)
    }
}
