/*
 * Opens RegisterActivity, passing the current loginPhone text as the account extra so the entered
 * number carries over.
 */
package com.cybevia.ui.user

import android.content.Intent

class RegisterPromptHandler(
    private val activity: UserLoginMainActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, RegisterActivity::class.java)
                .putExtra("account", activity.mDatabind.loginPhone.text.toString())
        )
    }
}
