/*
 * On a login error, opens BindPhoneActivity through the activity's register launcher, passing the
 * companion-level qqOpenId as the openid extra.
 */
package com.cybevia.ui.user

import android.content.Intent
import me.hgj.jetpackmvvm.network.AppException

class QqLoginErrorHandler(
    private val activity: UserLoginMainActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.register.launch(
            Intent(activity, BindPhoneActivity::class.java)
                .putExtra("openid", UserLoginMainActivity.qqOpenId)
        )
    }
}
