/*
 * Places an order for the fragment's currently selected VIP product through the given channel id.
 */
package com.cybevia.ui.user

internal class BambooPayOrderAction(
    private val fragment: VipBuyFragment,
    private val channelId: String,
) : () -> Unit {
    override fun invoke() {
        val requestUserModel = fragment.requestUserModel
        // Throws NullPointerException if no product has been selected yet.
        val vipInfo = fragment.vipInfo!!
        requestUserModel.placeOrder(vipInfo.productId, channelId)
    }
}
