/*
 * Carries one order's payment, product and pricing details as a Parcelable, so it can be put in an
 * Intent or Bundle and rebuilt on the other side. writeToParcel flattens the fields into a Parcel
 * in a fixed sequence, and the CREATOR companion rebuilds the order through the Parcel
 * constructor, which reads them back in that same sequence. The fields are positional on the wire,
 * so the writer and the reader must change together.
 */
package com.cybevia.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @describe  订单 model
 *
 */

data class OrderBean(
    var codeUrl: String? = "",
    var orderId: String? = "",
    var productId: String? = "",
    var productName: String? = "",
    var price: String? = "",
    var tradeState: Int? = 0,
    var paySuccessEvent: Int? = 0,//支付成功出现的弹窗
    var isCompleteAgainBuy: Int? = 0,
    var memberId: String? = "",
    var addDuration: String? = "",
    var transactionId: String? = "",
    var successTime: String? = "",
    var bambooBeanId: String? = "",
    var bambooBeanNum: String? = "",
    var openid: String? = "",
    var payMethod: String? = "",
    var pullUpType: String? = "",
    var remark: String? = "",
    var payChannel: String? = "",// 支付类型
    var tradeStateStr: String? = "", // String 支付状态显示文字
    var lotteryProductId: String? = "",
    var couponId: String? = "",
    var expirationTime: String? = "",
    var refundTime: String? = "",
    var payUrl: String? = "",
    var payExpirationTime: String? = "",
    var lotteryProductName: String? = "",
    var createTime: String? = "",
    var returnUrl: String = "", var qrCodeUrl: String = "", var orderState: Int = 0, var productPrice: String = "0",
    var bambooPrice: String? = "", var bambooAlipayPrice: String? = null, var bambooEquivalentAlipayPrice: String? = null, var discountPrice: String? = ""
) : Parcelable {

    /**
     * Reads values back in exactly the order writeToParcel writes them: five strings, three ints,
     * ten strings, createTime, then the payment and price fields. Null strings come back as null,
     * and the ints are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        createTime = parcel.readString(),
        payChannel = parcel.readString(), tradeStateStr = parcel.readString(),
        lotteryProductId = parcel.readString(), couponId = parcel.readString(),
        expirationTime = parcel.readString(), refundTime = parcel.readString(),
        payUrl = parcel.readString(), payExpirationTime = parcel.readString(),
        lotteryProductName = parcel.readString(),
        returnUrl = parcel.readString() ?: "", qrCodeUrl = parcel.readString() ?: "",
        orderState = parcel.readInt(), productPrice = parcel.readString() ?: "0",
        bambooPrice = parcel.readString(), bambooAlipayPrice = parcel.readString(),
        bambooEquivalentAlipayPrice = parcel.readString(), discountPrice = parcel.readString()
    ) {
    }

    /**
     * Any change to this order must be mirrored in the Parcel constructor. Fields from payChannel
     * to discountPrice are written after createTime.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeUrl)
        parcel.writeString(orderId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(price)
        // tradeState is forced with !!, so it must be non-null before parcelling, or writeToParcel
        // throws NullPointerException. Unlike the next two ints, a null here is not replaced by 0.
        parcel.writeInt(tradeState!!)
        // A null paySuccessEvent or isCompleteAgainBuy is written as 0, so after a round trip
        // these fields come back as 0 rather than null.
        parcel.writeInt(paySuccessEvent ?: 0)
        parcel.writeInt(isCompleteAgainBuy ?: 0)
        parcel.writeString(memberId)
        parcel.writeString(addDuration)
        parcel.writeString(transactionId)
        parcel.writeString(successTime)
        parcel.writeString(bambooBeanId)
        parcel.writeString(bambooBeanNum)
        parcel.writeString(openid)
        parcel.writeString(payMethod)
        parcel.writeString(pullUpType)
        parcel.writeString(remark)
        // createTime is written straight after remark, even though it is declared after
        // lotteryProductName. The reader takes it by name at this same position, so moving only
        // this line would shift every field read after it.
        parcel.writeString(createTime)
        parcel.writeString(payChannel)
        parcel.writeString(tradeStateStr)
        parcel.writeString(lotteryProductId)
        parcel.writeString(couponId)
        parcel.writeString(expirationTime)
        parcel.writeString(refundTime)
        parcel.writeString(payUrl)
        parcel.writeString(payExpirationTime)
        parcel.writeString(lotteryProductName)
        // returnUrl and qrCodeUrl are non-null. The reader still falls back to "" if it reads a
        // null here.
        parcel.writeString(returnUrl)
        parcel.writeString(qrCodeUrl)
        // orderState is a non-null Int, so it is written directly with no default.
        parcel.writeInt(orderState)
        // productPrice is non-null and defaults to "0". The reader uses the same "0" fallback if
        // it reads a null.
        parcel.writeString(productPrice)
        parcel.writeString(bambooPrice)
        // bambooAlipayPrice and bambooEquivalentAlipayPrice default to null rather than "", so a
        // freshly built bean writes nulls here and reads them back as null.
        parcel.writeString(bambooAlipayPrice)
        parcel.writeString(bambooEquivalentAlipayPrice)
        parcel.writeString(discountPrice)
    }

    /**
     * Returns 0 because every field is a String or an Int, and none of them is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR field. Naming the companion object CREATOR provides it,
     * and createFromParcel simply calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<OrderBean> {
        override fun createFromParcel(parcel: Parcel): OrderBean {
            return OrderBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, to be filled with orders later.
         */
        override fun newArray(size: Int): Array<OrderBean?> {
            return arrayOfNulls(size)
        }


    }
}
