/*
 * Handles a login AppException: when errorMsg contains the not-registered marker, a tips dialog
 * opens with RegisterPromptHandler as its confirm action; any other message is shown as a long
 * toast.
 */
package com.cybevia.ui.user

import android.widget.Toast
import com.cybevia.ext.showTipsMessage
import me.hgj.jetpackmvvm.network.AppException

class LoginErrorHandler(
    private val activity: UserLoginMainActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (it.errorMsg.contains("未注册")) {
            activity.showTipsMessage(
                "去注册",
                content = "该账号未注册，请先注册",
                confirmAction = RegisterPromptHandler(activity)
            )
        } else {
            Toast.makeText(activity, it.errorMsg, Toast.LENGTH_LONG).show()
        }
    }
}
