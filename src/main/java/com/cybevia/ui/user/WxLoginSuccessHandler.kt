/*
 * Stores the token, marks the user as logged in and finishes the activity, matching
 * QqLoginSuccessHandler step for step.
 */
package com.cybevia.ui.user

import com.cybevia.bean.TokenBean
import com.cybevia.utils.CacheUtil

class WxLoginSuccessHandler(
    private val activity: UserLoginMainActivity
) : (TokenBean) -> Unit {
    override fun invoke(it: TokenBean) {
        CacheUtil.setToken(it.token.toString())
        CacheUtil.setIsLogin(true)
        activity.finish()
    }
}
