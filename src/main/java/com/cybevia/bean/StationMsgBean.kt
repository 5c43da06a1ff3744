package com.cybevia.bean

/**
 * 站内私信; logoImg is set on the client
 */
data class StationMsgBean(
    var msgId: Long = 0,
    var msgContent: String? = "",
    var createTime: String? = "",
    var logoImg: String? = ""
)
