package com.cybevia.bean

/**
 * 搜索历史。Properties in MyObjectBox's order.
 */
data class SearchHistoryBean(
    var tabId: Long = 0,
    var keyWord: String? = "",
    var type: String? = "",
    var createDateTime: Long = System.currentTimeMillis()
)
