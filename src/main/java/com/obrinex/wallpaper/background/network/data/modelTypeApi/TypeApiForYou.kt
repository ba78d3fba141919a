/*
 * Holds a single API type that defaults to HOME and parcels only its enum name; position comes
 * from the base constructor as 0 and is not written.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable
import com.obrinex.wallpaper.background.util.enums.TypeAPI

class TypeApiForYou(override var typeAPI: TypeAPI =TypeAPI.HOME): Parcelable,BaseTypeApi(typeAPI,0) {

    /**
     * Only the name is written, so createFromParcel must read exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeAPI.name)
    }

    companion object CREATOR : Parcelable.Creator<TypeApiForYou> {
        override fun createFromParcel(parcel: Parcel): TypeApiForYou {
            return TypeApiForYou(
                TypeAPI.valueOf(parcel.readString().toString())
            )
        }

        override fun newArray(size: Int): Array<TypeApiForYou?> {
            return arrayOfNulls(size)
        }
    }
}
