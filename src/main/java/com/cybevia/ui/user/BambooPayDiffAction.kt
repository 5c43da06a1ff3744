/*
 * Shows the fragment's bambooPayPopup labelled with the price difference from strs[1].
 */
package com.cybevia.ui.user

internal class BambooPayDiffAction(
    private val fragment: VipBuyFragment,
    private val strs: List<String>,
) : () -> Unit {
    override fun invoke() {
        fragment.bambooPayPopup("支付差价￥" + strs[1])
    }
}
