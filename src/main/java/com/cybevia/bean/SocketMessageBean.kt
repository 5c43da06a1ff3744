package com.cybevia.bean

/**
 * 一起听 websocket 消息; type "join" = 有人加入, onlineUsers 为在线用户头像
 */
data class SocketMessageBean(
    var type: String? = "",
    var username: String = "",
    var avatar: String? = "",
    var onlineNum: Int = 0,
    var onlineUsers: ArrayList<String> = arrayListOf()
)
