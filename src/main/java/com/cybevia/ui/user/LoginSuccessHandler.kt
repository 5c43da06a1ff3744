/*
 * Saves the token and sets the login flag first; then new users get the set-password popup, while
 * others close the activity.
 */
package com.cybevia.ui.user

import com.cybevia.bean.TokenBean
import com.cybevia.utils.CacheUtil

class LoginSuccessHandler(
    private val activity: UserLoginMainActivity
) : (TokenBean) -> Unit {
    override fun invoke(it: TokenBean) {
        CacheUtil.setToken(it.token.toString())
        CacheUtil.setIsLogin(true)
        if (it.isNewUser) {
            activity.showSetPwdPop()
        } else {
            activity.finish()
        }
    }
}
