package com.cybevia.bean

/**
 * 已购剧
 */
data class PurchasedDramaBean(
    var dramaId: String? = "",
    var dramaInfoVo: DramaInfoVo? = null
)
