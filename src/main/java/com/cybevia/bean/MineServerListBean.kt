/*
 * Immutable menu entry; only url is optional, defaulting to null, all others required.
 */
package com.cybevia.bean

data class MineServerListBean(
    val menuId: String,
    val name: String,
    val iconUrl: String,
    val url: String?=null,
    val code:String
)
