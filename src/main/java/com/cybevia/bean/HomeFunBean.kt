package com.cybevia.bean

/**
 * 功能按钮; icon 为图片资源 id (0 = 无)
 */
data class HomeFunBean(
    var icon: Int = 0,
    var name: String? = "",
    var type: String = "",
    var choose: Boolean = false
) {
    val isChoose get() = choose
}
