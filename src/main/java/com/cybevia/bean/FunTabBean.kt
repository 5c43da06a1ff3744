/*
 * A tab with an id, a name and a select flag, also readable as isSelect.
 */
package com.cybevia.bean

data class FunTabBean(
    var id: Int = 0,
    var name: String? = "",
    var select: Boolean = false
) {
    val isSelect get() = select
}
