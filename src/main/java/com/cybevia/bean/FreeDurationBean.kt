package com.cybevia.bean

/**
 * 免费收听时长: freeDuration 剩余秒数, duration 显示文字
 */
data class FreeDurationBean(
    var freeDuration: Long = 0,
    var duration: String? = "",
    var memberIdentity: Int = 0
)
