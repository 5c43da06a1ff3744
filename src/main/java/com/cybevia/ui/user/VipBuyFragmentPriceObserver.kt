/*
 * Shows the price after discount. It is given in 音豆 when payType is 3 and in yuan otherwise.
 */
package com.cybevia.ui.user

import android.view.View

import com.cybevia.bean.PreferentialPriceBean

internal class VipBuyFragmentPriceObserver(private val fragment: VipBuyFragment) :
    (PreferentialPriceBean) -> Unit {
    override fun invoke(it: PreferentialPriceBean) {
        // This branch hides the coupon row. tvYh is hidden first, so it only shows when there is a
        // positive discount.
        if (fragment.payType == 3) {
            fragment.mDatabind.tvYh.visibility = View.GONE
            fragment.mDatabind.vCoupon.visibility = View.GONE
            if (it.preferentialPrice > 0.0) {
                fragment.mDatabind.tvYh.visibility = View.VISIBLE
                fragment.mDatabind.tvYh.text = it.preferentialBambooBeanStr
            } else {
                fragment.mDatabind.tvYh.visibility = View.GONE
            }
            // The button shows payBambooBean with the 音豆 suffix, so 120 becomes "120音豆".
            fragment.mDatabind.btnPay.text = it.payBambooBean.toString() + "音豆"
        } else {
            fragment.mDatabind.vCoupon.visibility = View.VISIBLE
            // Coupons apply only here. A preferentialPrice of 0.0 hides tvYh and leaves just "￥"
            // plus payPrice.
            if (it.preferentialPrice > 0.0) {
                fragment.mDatabind.tvYh.visibility = View.VISIBLE
                fragment.mDatabind.tvYh.text = it.preferentialPriceStr
            } else {
                fragment.mDatabind.tvYh.visibility = View.GONE
            }
            fragment.mDatabind.btnPay.text = "￥" + it.payPrice
        }
    }
}
