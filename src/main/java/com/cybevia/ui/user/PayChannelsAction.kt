/*
 * Receives the available payment channels and preselects the first one. Its channel id and payType
 * are recorded on the fragment, and the whole list is handed to the channel adapter.
 */
package com.cybevia.ui.user

import com.cybevia.bean.PayChannelListBean

internal class PayChannelsAction(
    private val fragment: VipBuyFragment,
) : (ArrayList<PayChannelListBean>) -> Unit {
    override fun invoke(channels: ArrayList<PayChannelListBean>) {
        // Only the first element is marked chosen. An empty list leaves payType and both channel
        // ids unchanged.
        var firstSupportedPayChannel = true
        channels.forEachIndexed { _, it ->
            if (firstSupportedPayChannel) {
                it.choose = true

                // Any type other than "wxpay" is treated as Alipay: "wxpay" sets payType 2,
                // anything else sets 1.
                if (it.payType == "wxpay") {
                    fragment.wxpayChannelId = it.channelId
                    fragment.payType = 2
                } else {
                    fragment.alipayChannelId = it.channelId
                    fragment.payType = 1
                }

                firstSupportedPayChannel = false
            }
        }

        fragment.payChannelListAdapter.setList(channels)
    }
}
