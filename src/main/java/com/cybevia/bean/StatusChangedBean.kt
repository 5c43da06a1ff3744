package com.cybevia.bean

/**
 * 播放状态改变事件
 */
data class StatusChangedBean(
    var isPrepared: Boolean = false,
    var isPlaying: Boolean = false
)
