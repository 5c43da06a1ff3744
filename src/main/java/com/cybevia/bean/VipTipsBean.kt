package com.cybevia.bean

/**
 * 会员权益 (icon, text1, text2); 也用于会员到期提醒 (expireDay > 0 = 剩余天数)
 */
data class VipTipsBean(
    var icon: String? = "",
    var text1: String? = "",
    var text2: String? = "",
    var expireDay: Int = 0
)
