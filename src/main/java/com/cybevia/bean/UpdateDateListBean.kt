package com.cybevia.bean

/**
 * 更新日历的一天; paramDate "yyyy-MM-dd", choose is set on the client
 */
data class UpdateDateListBean(
    var paramDate: String = "",
    var date: String = "",
    var week: String? = "",
    var choose: Boolean = false
) {
    val isChoose get() = choose
}
