package com.cybevia.bean

/**
 * 播放出错: what / extra 为播放器的错误码
 */
data class PlayErrorInfoBean(
    var what: Int = 0,
    var extra: Int = 0
)
