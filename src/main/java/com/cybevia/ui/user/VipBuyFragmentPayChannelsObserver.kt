/*
 * Stores the server's payment channels on the fragment and shows or hides the Alipay and WeChat
 * Pay rows to match.
 */
package com.cybevia.ui.user

import android.view.View

import com.cybevia.bean.PayChannelBean

internal class VipBuyFragmentPayChannelsObserver(private val fragment: VipBuyFragment) :
    (PayChannelBean) -> Unit {
    override fun invoke(it: PayChannelBean) {
        fragment.payChannelBean = it
        // Only the first entry of each list sets its row's channel id and label.
        if (it.alipay.isNotEmpty()) {
            fragment.mDatabind.vPayAli.visibility = View.VISIBLE
            fragment.alipayChannelId = it.alipay[0].channelId
            fragment.mDatabind.tvAlipayLine.text = it.alipay[0].channelName
        } else {
            // Hiding the row keeps any channel id stored earlier.
            fragment.mDatabind.vPayAli.visibility = View.GONE
        }
        if (it.wxpay.isNotEmpty()) {
            fragment.mDatabind.vPayWx.visibility = View.VISIBLE
            fragment.wxpayChannelId = it.wxpay[0].channelId
            fragment.mDatabind.tvWxLine.text = it.wxpay[0].channelName
        } else {
            fragment.mDatabind.vPayWx.visibility = View.GONE
        }
    }
}
