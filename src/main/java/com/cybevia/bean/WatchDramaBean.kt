package com.cybevia.bean

/**
 * 收听记录：the episode and position a user reached in a drama. Properties in MyObjectBox's order.
 */
data class WatchDramaBean(
    var id: Long = 0,
    var dramaId: String? = "",
    var dramaName: String? = "",
    var dramaDesc: String? = "",
    var dramaPic: String? = "",
    var userId: String? = "",
    var dramaSeriesId: String? = "",
    var name: String? = "",
    var currentPlayTime: Long = 0,
    var totalTime: Long = 0
)
