package com.cybevia.bean

/**
 * 首页角标: problemCount 未读反馈回复数
 */
data class HomeBadgeBean(
    var problemCount: Int = 0
)
