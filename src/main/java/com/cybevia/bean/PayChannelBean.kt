package com.cybevia.bean

/**
 * 支付通道, 按支付宝/微信分组
 */
data class PayChannelBean(
    var alipay: ArrayList<PayChannelListBean> = arrayListOf(),
    var wxpay: ArrayList<PayChannelListBean> = arrayListOf()
)
