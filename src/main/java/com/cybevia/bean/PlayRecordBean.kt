package com.cybevia.bean

/**
 * 播放记录; lastDramaSeries 为最后收听的一集
 */
data class PlayRecordBean(
    var dramaId: String? = "",
    var name: String? = "",
    var synopsis: String? = "",
    var coverImgUrl: String? = "",
    var lastDramaSeries: RadioDramaSeriesBean? = null
)
