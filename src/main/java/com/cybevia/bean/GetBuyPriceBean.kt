package com.cybevia.bean

/**
 * 剧集购买价格 (元, ×100 = 音豆)
 */
data class GetBuyPriceBean(
    var currentEpisodePrice: String = "0",
    var allEpisodePrice: String = "0",
    var expirationDate: String? = ""
)
