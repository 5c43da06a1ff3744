/*
 * Saves the token and sets the login flag before finishing the activity; unlike
 * LoginSuccessHandler, it has no new-user branch.
 */
package com.cybevia.ui.user

import com.cybevia.bean.TokenBean
import com.cybevia.utils.CacheUtil

class QqLoginSuccessHandler(
    private val activity: UserLoginMainActivity
) : (TokenBean) -> Unit {
    override fun invoke(it: TokenBean) {
        CacheUtil.setToken(it.token.toString())
        CacheUtil.setIsLogin(true)
        activity.finish()
    }
}
