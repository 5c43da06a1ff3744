package com.cybevia.bean

/**
 * 启动配置: wsUrl 不带结尾 "/", captchaEnabled 1 = 开启图形验证码
 */
data class AppSplashConfigBean(
    var wsUrl: String? = "",
    var captchaEnabled: Int = 0,
    var h5: String = "",
    var startImgUrl: String? = ""
)
