/*
 * Describes a request for one category: API type, category id, filter, tab id and position,
 * parcelled in that fixed order and rebuilt by CREATOR reading the same order.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable
import com.obrinex.wallpaper.background.util.enums.TypeAPI
import com.obrinex.wallpaper.background.util.enums.TypeFilter

/**
 * The base receives position 0, but this class overrides position with its own property, so reads
 * return the value passed here.
 */
data class TypeApiInCategory(override var typeAPI: TypeAPI =TypeAPI.IN_CATEGORY,
                             var idCategory:Int,
                             var typeFilter:TypeFilter,
                             var idTabFm: Int,
                             override var position: Int): Parcelable, BaseTypeApi(typeAPI,0) {

    /**
     * Ints and strings alternate here, so moving a write without moving the matching read in
     * createFromParcel shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeAPI.name)
        parcel.writeInt(idCategory)
        parcel.writeString(typeFilter.name)
        parcel.writeInt(idTabFm)
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<TypeApiInCategory> {
        override fun createFromParcel(parcel: Parcel): TypeApiInCategory {
            return TypeApiInCategory(
                TypeAPI.valueOf(parcel.readString().toString()),
                parcel.readInt(),
                TypeFilter.valueOf(parcel.readString().toString()),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TypeApiInCategory?> {
            return arrayOfNulls(size)
        }
    }
}
