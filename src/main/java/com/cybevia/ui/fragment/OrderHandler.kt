/*
 * Order result callback that opens OrderPayDetailsActivity, passing the order id, channel, pull-up
 * type and code URL as extras. Nothing happens unless the fragment already holds a vipRecordBean
 * and the order has a non-null codeUrl.
 */
package com.cybevia.ui.fragment

import android.content.Intent

import com.cybevia.bean.OrderBean
import com.cybevia.ui.user.OrderPayDetailsActivity

class OrderHandler(private val fragment: MineFragment) : (OrderBean) -> Unit {
    override fun invoke(bean: OrderBean) {
        if (fragment.vipRecordBean != null) {
            if (bean.codeUrl != null) {
                // For the payType extra, "alipay" maps to 1 and any other payMethod, including
                // null, maps to 2.
                fragment.startActivity(
                    Intent(
                        fragment.mActivity,
                        OrderPayDetailsActivity::class.java
                    ).putExtra(
                        "payType",
                        if (bean.payMethod == "alipay") 1 else 2
                    ).putExtra(
                        "orderId",
                        bean.orderId
                    )
                            .putExtra("channelId", bean.payChannel)
                            .putExtra("pullUpType", bean.pullUpType)
                            .putExtra("codeUrl", bean.codeUrl)
                )
            }
        }
    }
}
