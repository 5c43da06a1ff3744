/*
 * One tab entry with an id, a name and a select flag, which isSelect reads back.
 */
package com.cybevia.bean

data class TabItemBean(
    var id: String = "",
    var name: String? = "",
    var select: Boolean = false
) {
    val isSelect get() = select
}
