package com.cybevia.bean

/**
 * 支付方式开关; st false = 不可购买
 */
data class PayConfigBean(
    var wxpaySwitch: Boolean = false,
    var alipaySwitch: Boolean = false,
    var zhudoupaySwitch: Boolean = false,
    var wxConfigSwitch: Boolean = false,
    var st: Boolean = false
)
