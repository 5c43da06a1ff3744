/*
 * Parcelable holder of name, value and id strings, a float and a nullable choice flag, written to
 * and read back from a Parcel in one fixed field order.
 */
package com.cybevia.bean

import android.os.Parcel
import android.os.Parcelable

data class LimitBean(
    var name: String? = "",
    var value: String? = "",
    var valueF: Float =  1.0f,
    var id: String ?= "",
    var isChoose: Boolean ?= false,
    var strList: ArrayList<String>? = ArrayList(),
):Parcelable {

    // strList is not parcelled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * Write order must match the Parcel constructor's read order; isChoose goes through writeValue
     * so a null flag survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeFloat(valueF)
        parcel.writeString(id)
        parcel.writeValue(isChoose)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild instances from a Parcel through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<LimitBean> {
        override fun createFromParcel(parcel: Parcel): LimitBean {
            return LimitBean(parcel)
        }

        override fun newArray(size: Int): Array<LimitBean?> {
            return arrayOfNulls(size)
        }
    }
}
