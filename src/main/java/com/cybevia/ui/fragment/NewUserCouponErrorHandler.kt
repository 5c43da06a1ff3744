/*
 * Error callback for the new-user coupon request; it ignores the exception.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

object NewUserCouponErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
