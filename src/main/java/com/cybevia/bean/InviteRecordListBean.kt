package com.cybevia.bean

/**
 * 邀请奖励记录; status 0 = 未领取
 */
data class InviteRecordListBean(
    var id: Long = 0,
    var dayNum: Int = 0,
    var createTime: String? = "",
    var status: Int = 0
)
