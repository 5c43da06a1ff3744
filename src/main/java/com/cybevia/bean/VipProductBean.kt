/*
 * Product data with prices kept as strings; couponListVo has no default, so callers must pass it,
 * possibly null.
 */
package com.cybevia.bean

import androidx.annotation.Keep

@Keep
data class VipProductBean (
    var productId:String="",
    var productName:String="",
    var price:String="",
    var isOpen:String="",
    var addDuration:Int=0,
    var remark:String="",
    var tip:String?="",
    var productClass:String="",
    var originalPrice:String="",
    var bambooBeanPrice:String="",
    val couponListVo:MutableList<CouponBean>?,
    var isChoose:Boolean=false,
    var selected:Boolean = false,
    var productPrice:String?="", var productDays:Int=0, var vipDesc1:String?="", var isOpenVip:Int=0, var isSelectDefault:Boolean=false, var isInterestActive:Boolean=false
) {
    var choose get() = isChoose; @JvmName("choose") set(v) { isChoose = v }
}
