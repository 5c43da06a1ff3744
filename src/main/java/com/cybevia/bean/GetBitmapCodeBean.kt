package com.cybevia.bean

/**
 * 图形验证码: img 为 base64 图片, uuid 随验证码一起提交
 */
data class GetBitmapCodeBean(
    var uuid: String = "",
    var img: String? = ""
)
