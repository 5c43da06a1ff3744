package com.cybevia.bean

/**
 * 签到日历的一天
 */
data class SignListBean(
    var dayNum: String? = "",
    var integralNum: String? = "",
    var isSign: Boolean = false
)
