/*
 * Wraps the one url field of an AI chat background image.
 */
package com.cybevia.bean

data class GetAiChatBackgroundImgBean(
    var url: String? = ""
)
