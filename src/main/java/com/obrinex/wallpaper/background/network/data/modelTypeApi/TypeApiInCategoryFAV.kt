/*
 * Favourite-category request holding an API type, a position and a favourite kind that defaults to
 * "image"; all three are parcelled in order.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable
import com.obrinex.wallpaper.background.util.enums.TypeAPI

/**
 * Unlike most sibling classes, position is passed through to the base constructor as well as
 * overridden.
 */
data class TypeApiInCategoryFAV(override var typeAPI: TypeAPI = TypeAPI.IN_CATEGORY_FAV,
                             override var position: Int,
                                var typeFav:String="image"
): Parcelable, BaseTypeApi(typeAPI,position) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeAPI.name)
        parcel.writeInt(position)
        parcel.writeString(typeFav)
    }

    companion object CREATOR : Parcelable.Creator<TypeApiInCategoryFAV> {
        override fun createFromParcel(parcel: Parcel): TypeApiInCategoryFAV {
            // The !! throws NullPointerException if the parcel holds a null string where typeFav
            // is expected.
            return TypeApiInCategoryFAV(
                TypeAPI.valueOf(parcel.readString().toString()),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TypeApiInCategoryFAV?> {
            return arrayOfNulls(size)
        }
    }
}
