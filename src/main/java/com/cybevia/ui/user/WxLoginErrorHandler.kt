/*
 * On a login error, launches BindPhoneActivity via register, passing the activity instance's
 * wxOpenid under the wxOpenid key rather than openid.
 */
package com.cybevia.ui.user

import android.content.Intent
import me.hgj.jetpackmvvm.network.AppException

class WxLoginErrorHandler(
    private val activity: UserLoginMainActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.register.launch(
            Intent(activity, BindPhoneActivity::class.java)
                .putExtra("wxOpenid", activity.wxOpenid)
        )
    }
}
