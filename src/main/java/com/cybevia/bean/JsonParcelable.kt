package com.cybevia.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A bean that goes into a Parcel as one JSON string; its companion CREATOR is a [Creator].
 */
abstract class JsonParcelable : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    open class Creator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = Gson().fromJson(parcel.readString(), type)

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int) = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}
