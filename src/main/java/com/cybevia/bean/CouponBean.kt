package com.cybevia.bean

/**
 * 优惠券; key "" = 无可用券, state "0" 未使用 "1" 已使用 "2" 已过期
 */
data class CouponBean(
    var key: String = "",
    var couponName: String? = "",
    var couponTypeName: String? = "",
    var scopeName: String? = "",
    var price: String = "0",
    var createTime: String? = "",
    var validTime: String? = "",
    var endTime: String = "",
    var state: String? = "",
    var isAllowUse: Boolean = false
)
