/*
 * Handles the result of placing an order. With payType 3, a success tip is shown straight away.
 * Otherwise, the returned code URL and order id are stored on the fragment.
 * OrderPayDetailsActivity is then opened with them to carry out the payment.
 */
package com.cybevia.ui.user

import android.content.Intent
import com.cybevia.bean.OrderBean
import com.cybevia.ext.showTipsMessage

internal class OrderResultAction(
    private val fragment: VipBuyFragment,
) : (OrderBean) -> Unit {
    override fun invoke(order: OrderBean) {
        // With payType 3 the returned order is not inspected; confirming the tip runs
        // PaySuccessFinish.
        if (fragment.payType == 3) {
            fragment.showTipsMessage(
                negativeText = "",
                content = "支付成功",
                positiveAction = PaySuccessFinish(fragment),
            )
        } else {
            // Without a codeUrl nothing happens at all. When codeUrl is present, orderId must be
            // non-null or the assertion throws.
            if (order.codeUrl != null) {
                fragment.codeUrl = order.codeUrl!!
                fragment.orderId = order.orderId!!
                // The channel extra follows payType: 1 sends alipayChannelId, any other value
                // sends wxpayChannelId.
                fragment.startActivity(Intent(fragment.mActivity, OrderPayDetailsActivity::class.java)
                    .putExtra("payType", fragment.payType)
                    .putExtra("orderId", fragment.orderId)
                    .putExtra("channelId", if (fragment.payType == 1) fragment.alipayChannelId else fragment.wxpayChannelId)
                    .putExtra("pullUpType", order.pullUpType)
                    .putExtra("codeUrl", fragment.codeUrl))
            }
        }
    }
}
