/*
 * Base holder of an API type and a list position that Android can pass in a Parcel; the writer
 * stores the enum name and then the position, and CREATOR reads them back in that same order.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable
import com.obrinex.wallpaper.background.util.enums.TypeAPI

open class BaseTypeApi(
    open var typeAPI: TypeAPI,
    open var position: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeAPI.name)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseTypeApi> {
        override fun createFromParcel(parcel: Parcel): BaseTypeApi {
            // A null string becomes the text "null" through toString, and valueOf throws
            // IllegalArgumentException for any name that is not a TypeAPI constant.
            return BaseTypeApi(
                TypeAPI.valueOf(parcel.readString().toString()),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BaseTypeApi?> {
            return arrayOfNulls(size)
        }
    }
}
