package com.cybevia.ui.user

import com.cybevia.bean.TokenBean
import com.cybevia.utils.CacheUtil

/**
 * Stores the token after a login and leaves the screen.
 */
internal class UserLoginMainExistingUserLogin(private val activity: UserLoginMainActivity) :
    Function1<TokenBean, Unit> {

    override fun invoke(it: TokenBean) {
        // The token and login flag are stored before finish(), so both are set when the screen
        // closes.
        CacheUtil.setToken(it.token.toString())
        CacheUtil.setIsLogin(true)
        activity.finish()
    }
}
