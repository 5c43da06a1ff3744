/*
 * Applies the coupon lookup result to the purchase screen, then requests the price again with or
 * without the coupon.
 */
package com.cybevia.ui.user

import androidx.core.content.ContextCompat

import com.cybevia.R
import com.cybevia.bean.CouponBean

internal class VipBuyFragmentCouponObserver(private val fragment: VipBuyFragment) :
    (CouponBean) -> Unit {
    override fun invoke(it: CouponBean) {
        // The key must not be null. A non-empty key is a usable coupon, and price 5 shows "-5".
        if (it.key!!.isNotEmpty()) {
            fragment.couponId = it.key
            fragment.mDatabind.tvCoupon.text = "-" + it.price
            fragment.mDatabind.tvCoupon.setTextColor(
                ContextCompat.getColor(
                    fragment.mActivity,
                    R.color.color_fff64097
                )
            )
        } else {
            // Clearing couponId stops an earlier coupon from going into the price request below.
            fragment.couponId = ""
            fragment.mDatabind.tvCoupon.text = "暂无可用"
            fragment.mDatabind.tvCoupon.setTextColor(
                ContextCompat.getColor(
                    fragment.mActivity,
                    R.color.color_ffbdbdbd
                )
            )
        }
        // This runs in both branches, so each coupon result triggers a new price request. vipInfo
        // must be set by now.
        fragment.requestHomeModel.preferentialPriceV2(fragment.vipInfo!!.productId, fragment.couponId)
    }
}
