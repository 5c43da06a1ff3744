/*
 * Handles an order status query result. Any tradeState other than 1 clears the stored order id and
 * shows an unpaid tip. A tradeState of 1 shows a success tip whose confirmation closes the screen.
 */
package com.cybevia.ui.user

import com.cybevia.bean.OrderBean
import com.cybevia.ext.showTipsMessage

internal class OrderQueryAction(
    private val fragment: VipBuyFragment,
) : (OrderBean) -> Unit {
    override fun invoke(order: OrderBean) {
        // A null tradeState counts as unpaid, the same as any value other than 1.
        if (order.tradeState == null || order.tradeState != 1) {
            fragment.orderId = ""
            fragment.dismissLoading()
            fragment.showTipsMessage(
                negativeText = "",
                content = "当前订单未支付成功",
                positiveAction = NoOpAction,
            )
        } else {
            fragment.dismissLoading()
            // Confirming this tip runs PaySuccessFinishAfterQuery, which finishes the activity and
            // posts paySuccess.
            fragment.showTipsMessage(
                negativeText = "",
                content = "支付成功",
                positiveAction = PaySuccessFinishAfterQuery(fragment),
            )
        }
    }
}
