/*
 * Parcelable search request for similar images. It carries a TypeAPI, which defaults to
 * SEARCH_SIMILAR, and a key string. writeToParcel writes the type's name and then the key, and
 * CREATOR reads them back in that same order.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable

import com.obrinex.wallpaper.background.util.enums.TypeAPI

data class TypeApiSearchAI(
    override var typeAPI: TypeAPI = TypeAPI.SEARCH_SIMILAR,
    var key: String
) : BaseTypeApi(typeAPI) {
    companion object CREATOR : Parcelable.Creator<TypeApiSearchAI> {
        /**
         * Reads in write order. readString()!! throws on a null name, and the `as String` cast
         * throws on a null key.
         */
        override fun createFromParcel(parcel: Parcel): TypeApiSearchAI = TypeApiSearchAI(
            TypeAPI.valueOf(parcel.readString()!!),
            parcel.readString() as String
        )

        override fun newArray(size: Int): Array<TypeApiSearchAI?> = arrayOfNulls(size)
    }

    /**
     * valueOf on read throws if the written name is not a TypeAPI constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeAPI.name)
        dest.writeString(key)
    }
}
