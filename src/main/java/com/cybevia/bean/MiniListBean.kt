/*
 * Immutable record of ids, image url, name, integer state and url, all required.
 */
package com.cybevia.bean

data class MiniListBean(
    val id: Long,
    val imgOssId: Long,
    val imgUrl: String,
    val name: String,
    val state: Int,
    val url: String
)
