/*
 * Orders products by their first coupon's price, highest first.
 */
package com.cybevia.ui.user

import com.cybevia.bean.VipProductBean

internal class PriceDescendingComparator : Comparator<VipProductBean> {
    /**
     * The arguments are swapped to reverse compareValues. A null list or price sorts last, and an
     * empty list throws.
     */
    override fun compare(a: VipProductBean, b: VipProductBean): Int =
        compareValues(
            b.couponListVo?.get(0)?.price?.toDouble(),
            a.couponListVo?.get(0)?.price?.toDouble(),
        )
}
