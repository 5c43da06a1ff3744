/*
 * Holds one chat record as a data class, so equality and copy compare every constructor field.
 */
package com.cybevia.bean

/**
 * Only the drama list is non-null; the other fields accept null but default to empty or zero.
 */
data class ChatListBean(
    var audioUrl : String? = "",
    var content : String? = "",
    var createTime : String? = "",
    var id : String? = "",
    var memberId : String? = "",
    var msgType : Int? = 0,
    var role : String? = "",
    var duration : Long? = 0,
    var uuid : String? = "",
    val dramaInfoVoList: List<RadioDramaBean> = ArrayList<RadioDramaBean>()
)
