/*
 * Read-only data class pairing an integer state with drama and plan identifier strings.
 */
package com.cybevia.bean

data class CheckDramaBean(
    val state: Int,
    val dramaId: String,
    val planId: String
)
