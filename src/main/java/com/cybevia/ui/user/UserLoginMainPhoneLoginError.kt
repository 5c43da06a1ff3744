/*
 * On a failed phone login, an error message containing the unregistered marker opens a tips dialog
 * that starts RegisterActivity with the phone field's text as the "account" extra, and other
 * errors show as a long toast.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.widget.Toast
import com.cybevia.ext.showTipsMessage
import me.hgj.jetpackmvvm.network.AppException

/**
 * Offers registration with the entered phone number when the account is unknown,
 * otherwise shows the error.
 */
internal class UserLoginMainPhoneLoginError(private val activity: UserLoginMainActivity) :
    Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        if (it.errorMsg.contains("未注册")) {
            // The phone text is read only when the confirm action runs, not when the error
            // arrives.
            activity.showTipsMessage(
                "去注册",
                message = "该账号未注册，请先注册",
                confirmAction = {
                    activity.startActivity(
                        Intent(activity, RegisterActivity::class.java)
                            .putExtra(
                                "account",
                                activity.mDatabind.loginPhone.text.toString()
                            )
                    )
                }
            )
        } else {
            Toast.makeText(activity, it.errorMsg, Toast.LENGTH_LONG).show()
        }
    }
}
