package com.cybevia.param

/**
 * AI 聊天发送的消息, sent as the JSON body {"content": ...}
 */
data class AddMessageParam(
    val content: String = ""
)
