package com.cybevia.ui.user

import com.cybevia.bean.TokenBean
import com.cybevia.utils.CacheUtil

/**
 * Stores the token after a login; new users are asked to set a password, others leave the screen.
 */
internal class UserLoginMainNewUserLogin(private val activity: UserLoginMainActivity) :
    Function1<TokenBean, Unit> {

    override fun invoke(it: TokenBean) {
        CacheUtil.setToken(it.token.toString())
        CacheUtil.setIsLogin(true)
        // The token and login flag are saved before branching, so a new user is already logged in
        // while setting a password.
        if (it.isNewUser) {
            activity.showSetPwdPop()
        } else {
            activity.finish()
        }
    }
}
