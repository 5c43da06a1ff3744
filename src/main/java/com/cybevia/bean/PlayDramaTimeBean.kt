package com.cybevia.bean

/**
 * 播放进度 (ms), sent by the player engine with each progress event
 */
data class PlayDramaTimeBean(
    var progress: Int = 0,
    var duration: Int = 0
)
