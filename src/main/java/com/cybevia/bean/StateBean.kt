package com.cybevia.bean

/**
 * 状态: 筛选项 (state + name) 或收藏/点赞结果 (state 0 = 否)
 */
data class StateBean(
    var state: Int = 0,
    var name: String? = "",
    var isChoose: Boolean = false
)
