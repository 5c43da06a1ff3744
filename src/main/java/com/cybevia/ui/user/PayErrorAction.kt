/*
 * Handles a payment error. A balance-shortage message is split to build a top-up dialog; any other
 * message is shown as a short toast.
 */
package com.cybevia.ui.user

import com.blankj.utilcode.util.ToastUtils
import com.cybevia.ext.showTipsMessage
import me.hgj.jetpackmvvm.network.AppException

internal class PayErrorAction(
    private val fragment: VipBuyFragment,
) : (AppException) -> Unit {
    override fun invoke(apiException: AppException) {
        if (apiException.errorMsg.contains("音豆余额不足")) {
            // Expects at least three ';'-separated fields. For example, "x;5;500" gives the title
            // difference 5 and a button amount of 500. Fewer fields throw
            // IndexOutOfBoundsException.
            val strs = apiException.errorMsg.split(";")
            fragment.showTipsMessage(
                title = "支付差价￥" + strs[1],
                negativeText = "取消",
                positiveText = "还需支付" + strs[2] + "音豆",
                content = strs[0] + "购买" + fragment.vipInfo!!.productName + "(100音豆=1元）",
                positiveAction = BambooPayDiffAction(fragment, strs),
            )
        } else {
            ToastUtils.showShort(apiException.errorMsg)
        }
    }
}
