/*
 * Handles a coupon-record list result: a non-empty list shows the coupon bar with the first
 * record's name and expiry, and an empty list asks the request model for unexpired coupons ordered
 * by price, descending.
 */
package com.cybevia.ui.fragment

import android.view.View

import com.cybevia.bean.VipRecordBean

class CouponListHandler(private val fragment: MineFragment) :
    (ArrayList<VipRecordBean>) -> Unit {
    override fun invoke(it: ArrayList<VipRecordBean>) {
        if (it.isNotEmpty()) {
            fragment.mDatabind.clCoupon.visibility = View.VISIBLE
            fragment.mDatabind.clCoupon.tag = 2

            // Only the first record is kept, and the stored bean then supplies both the title and
            // the expiry time passed to updateData.
            fragment.vipRecordBean = it[0]

            fragment.updateData(
                "限时优惠：" + (fragment.vipRecordBean?.lotteryProductName ?: ""),
                fragment.vipRecordBean?.expirationTime ?: ""
            )
        } else {
            fragment.requestUserModel.couponLogList(
                isLoadMore = true,
                isExpired = "0",
                orderByColumn = "price",
                isAsc = "desc"
            )
        }
    }
}
