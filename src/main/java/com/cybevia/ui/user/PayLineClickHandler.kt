/*
 * Applies the user's choice of payment line, given as a LimitBean, to the owning VipBuyFragment.
 * It stores the channel id, shows the line name in orange, sets payType and the three checkbox
 * icons, then asks for a new discounted price for the current product and coupon.
 */
package com.cybevia.ui.user

import com.cybevia.R
import com.cybevia.bean.LimitBean

internal class PayLineClickHandler(
    private val clickType: Int,
    private val owner: VipBuyFragment,
) : Function1<LimitBean, Unit> {

    override fun invoke(limitBean: LimitBean) {
        // clickType 1 selects the Alipay line and payType 1; any other value takes the WeChat
        // branch and payType 2.
        if (clickType == 1) {
            // A null id is stored as an empty string.
            owner.alipayChannelId = limitBean.id ?: ""
            owner.mDatabind.tvAlipayLine.text =
                limitBean.name
            owner.mDatabind.tvAlipayLine.setTextColor(
                owner.resources.getColor(
                    R.color.color_FE8424
                )
            )
            owner.payType = 1
            owner.mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
            owner.mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
            owner.mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
            // vipInfo must already be set, or the !! throws.
            owner.requestHomeModel.preferentialPriceV2(
                owner.vipInfo!!.productId,
                owner.couponId
            )
        } else {
            owner.wxpayChannelId = limitBean.id ?: ""
            owner.mDatabind.tvWxLine.text =
                limitBean.name
            owner.mDatabind.tvWxLine.setTextColor(
                owner.resources.getColor(
                    R.color.color_FE8424
                )
            )
            owner.payType = 2
            owner.mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
            owner.mDatabind.cbZd.setImageResource(R.drawable.ic_check_box)
            owner.mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
            owner.requestHomeModel.preferentialPriceV2(
                owner.vipInfo!!.productId,
                owner.couponId
            )
        }
    }
}
