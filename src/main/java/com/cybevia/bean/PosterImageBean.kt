package com.cybevia.bean

/**
 * 分享海报: url 图片地址, shareDramaUrl 后接 dramaId 即分享链接
 */
data class PosterImageBean(
    var url: String? = "",
    var shareDramaUrl: String? = ""
)
