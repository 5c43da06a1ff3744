package com.cybevia.network

/**
 * 分页列表的状态：one loaded page and what the list shows for it; [total] is the server's count as text.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    var listData: ArrayList<T> = arrayListOf(),
    val total: String = ""
)
