package com.cybevia.bean

/**
 * 优惠后的价格
 */
data class PreferentialPriceBean(
    var payPrice: Double = 0.0,//支付金额
    var preferentialPrice: Double = 0.0,//优惠后的金额
    var preferentialPriceStr: String = "",//优惠后的金额（文本）
    var preferentialBambooBeanStr: String = "",//优惠后的竹豆金额（文本）
    var payBambooBean: String = "",//支付竹豆
    var price: String = "0", var originalPrice: String = "0", var bambooPrice: String = "0", var promotionTypeName: String = "", var discount: String? = "",
)
