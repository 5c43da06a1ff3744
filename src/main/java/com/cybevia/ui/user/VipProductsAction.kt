/*
 * Stores a freshly loaded VIP product list on the fragment and picks a default product when none
 * is selected. It then requests coupon selection for the current product and refreshes the product
 * adapter.
 */
package com.cybevia.ui.user

import com.cybevia.bean.VipProductBean

internal class VipProductsAction(
    private val fragment: VipBuyFragment,
) : (ArrayList<VipProductBean>) -> Unit {
    override fun invoke(products: ArrayList<VipProductBean>) {
        // Clears the old list only when it is a different object, since clearing the same instance
        // would empty the incoming data.
        if (fragment.vipInfoList !== products) fragment.vipInfoList.clear()
        fragment.vipInfoList = products
        // An existing vipInfo is kept as is, and the choose flags are then not recomputed.
        if (fragment.vipInfo == null) {
            // Default to the product with the highest coupon price, else the first one
            val withCoupon = ArrayList<VipProductBean>()
            fragment.vipInfoList.forEach { vipInfoBean ->
                if (!vipInfoBean.couponListVo.isNullOrEmpty()) {
                    withCoupon.add(vipInfoBean)
                }
            }
            if (withCoupon.isNotEmpty()) {
                // The sort is descending, so sorted[0] has the highest first-coupon price; prices
                // 30 and 50 select 50.
                val sorted = withCoupon.sortedWith(PriceDescendingComparator())
                fragment.vipInfo = sorted[0]
            } else {
                // Throws IndexOutOfBoundsException if the product list is empty.
                fragment.vipInfo = fragment.vipInfoList[0]
            }
            fragment.vipInfoList.forEach {
                // Marks only products whose productId matches the selection and unmarks all
                // others.
                it.choose = it.productId == fragment.vipInfo?.productId
            }
        }

        // An empty id is sent when vipInfo is still null.
        fragment.requestUserModel.couponSelect(fragment.vipInfo?.productId ?: "")

        fragment.vipBuyAdapter.setList(fragment.vipInfoList)
    }
}
