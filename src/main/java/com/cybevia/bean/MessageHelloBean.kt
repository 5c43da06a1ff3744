/*
 * Immutable pair of a message text and an avatar string, both required.
 */
package com.cybevia.bean

data class MessageHelloBean(
    val message: String,
    val avatar: String
)
