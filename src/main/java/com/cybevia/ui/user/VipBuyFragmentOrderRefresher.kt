/*
 * Waits one second, then asks for the details of the current order.
 */
package com.cybevia.ui.user

import kotlinx.coroutines.delay

internal class VipBuyFragmentOrderRefresher(private val fragment: VipBuyFragment) {
    suspend fun refresh() {
        // orderId is read after the delay.
        delay(1000L)
        fragment.requestUserModel.orderDetail(fragment.orderId)
    }
}
