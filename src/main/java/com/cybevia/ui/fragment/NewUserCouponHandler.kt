/*
 * Opens the fragment's new-user coupon popup only when the returned coupon list has at least one
 * entry.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.CouponBean

class NewUserCouponHandler(private val fragment: MineFragment) :
    (ArrayList<CouponBean>) -> Unit {
    override fun invoke(it: ArrayList<CouponBean>) {
        if (it.size > 0) {
            fragment.showNewUserCouponPopup()
        }
    }
}
