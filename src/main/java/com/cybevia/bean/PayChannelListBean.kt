package com.cybevia.bean

/**
 * 支付通道; payType "alipay" / "wxpay", isChoose is set on the client
 */
data class PayChannelListBean(
    var channelId: String = "",
    var channelName: String? = "",
    var payType: String? = "",
    var isDefault: Boolean = false,
    var isChoose: Boolean = false
) {
    var choose get() = isChoose; @JvmName("choose") set(v) { isChoose = v }
}
