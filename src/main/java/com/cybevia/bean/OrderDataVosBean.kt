package com.cybevia.bean

/**
 * 可选项: value 提交的值, label 显示的文字
 */
data class OrderDataVosBean(
    var value: String = "",
    var label: String? = "",
    var isChoose: Boolean = false
)
