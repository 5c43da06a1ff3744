/*
 * Handles a failed login: an error message containing the unregistered marker opens a tips dialog
 * whose confirm action starts RegisterActivity, and any other error is shown as a long toast.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.widget.Toast
import com.cybevia.ext.showTipsMessage
import me.hgj.jetpackmvvm.network.AppException

/**
 * Offers registration when the account is unknown, otherwise shows the error.
 */
internal class UserLoginMainLoginError(private val activity: UserLoginMainActivity) :
    Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        // This is a substring match, so any message that includes the marker takes this branch.
        if (it.errorMsg.contains("未注册")) {
            activity.showTipsMessage(
                "去注册",
                message = "该账号未注册，请先注册",
                confirmAction = {
                    activity.startActivity(
                        Intent(activity, RegisterActivity::class.java))
                }
            )
        } else {
            Toast.makeText(activity, it.errorMsg, Toast.LENGTH_LONG).show()
        }
    }
}
