/*
 * Holds one order record as sixteen nullable Strings, each defaulting to null, so an absent field
 * stays null rather than becoming empty text.
 */
package com.cybevia.bean

/**
 * 会员购买记录 / 待支付订单; tradeState "1" = 已支付. Missing fields stay null, so callers'
 * fallbacks apply.
 */
data class VipRecordBean(
    var orderId: String? = null,
    var productName: String? = null,
    var price: String? = null,
    var createTime: String? = null,
    var tradeState: String? = null,
    var payMethod: String? = null,
    var payChannel: String? = null,
    var status: String? = null,
    var subject: String? = null,
    var subjectName: String? = null,
    var subjectType: String? = null,
    var startTime: String? = null,
    var finishTime: String? = null,
    var expirationTime: String? = null,
    var lotteryProductId: String? = null,
    var lotteryProductName: String? = null
) : JsonParcelable() {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * reads.
     */
    companion object CREATOR : JsonParcelable.Creator<VipRecordBean>(VipRecordBean::class.java)
}
