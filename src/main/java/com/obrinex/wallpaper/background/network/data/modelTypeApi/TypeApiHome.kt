/*
 * Pairs an API type with a filter and parcels both as enum names; position stays 0 from the base
 * constructor, and the writer and CREATOR must keep the same order.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable
import com.obrinex.wallpaper.background.util.enums.TypeAPI
import com.obrinex.wallpaper.background.util.enums.TypeFilter

data class TypeApiHome(override var typeAPI: TypeAPI =TypeAPI.HOME,
                       var typeFilter:TypeFilter): Parcelable, BaseTypeApi(typeAPI,0) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeAPI.name)
        parcel.writeString(typeFilter.name)
    }

    companion object CREATOR : Parcelable.Creator<TypeApiHome> {
        override fun createFromParcel(parcel: Parcel): TypeApiHome {
            // Each string goes through valueOf, which throws for a name that matches no constant
            // of its enum.
            return TypeApiHome(
                TypeAPI.valueOf(parcel.readString().toString()),
                TypeFilter.valueOf(parcel.readString().toString())
            )
        }

        override fun newArray(size: Int): Array<TypeApiHome?> {
            return arrayOfNulls(size)
        }
    }
}
