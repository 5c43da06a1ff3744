/*
 * Marks the coupon row "none available" in grey when the coupon request fails.
 */
package com.cybevia.ui.user

import androidx.core.content.ContextCompat

import com.cybevia.R

import me.hgj.jetpackmvvm.network.AppException

/**
 * 优惠券错误监听
 */
internal class VipBuyFragmentCouponErrorObserver(private val fragment: VipBuyFragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // This uses the same text and colour as the empty-key case in the coupon observer.
        fragment.mDatabind.tvCoupon.text = "暂无可用"
        fragment.mDatabind.tvCoupon.setTextColor(
            ContextCompat.getColor(
                fragment.mActivity,
                R.color.color_ffbdbdbd
            )
        )
    }
}
