package com.cybevia.bean

/**
 * 积分商城商品
 */
data class IntegralProductBean(
    var productId: String? = "",
    var productName: String? = "",
    var coverImgUrlStr: String? = "",
    var price: String? = "",
    var stockNum: Int = 0
)
