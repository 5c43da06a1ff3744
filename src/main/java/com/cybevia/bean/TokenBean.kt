package com.cybevia.bean

/**
 * 登录结果; id 不为空 = 新账号, 需先绑定手机号
 */
data class TokenBean(
    var token: String = "",
    var id: String? = null,
    var mobile: String? = "",
    var avatar: String = "",
    var nickname: String? = "",
    var email: String? = "",
    var isNewUser: Boolean = false
)
