package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable

import com.obrinex.wallpaper.background.util.enums.TypeAPI

data class TypeApiSearchKey(
    override var typeAPI: TypeAPI = TypeAPI.SEARCH_KEY,
    var key: String,
    override var position: Int
) : BaseTypeApi(typeAPI) {
    companion object CREATOR : Parcelable.Creator<TypeApiSearchKey> {
        /**
         * The read order must match writeToParcel: type name, key, then position. valueOf throws
         * for a name that is not a TypeAPI constant.
         */
        override fun createFromParcel(parcel: Parcel): TypeApiSearchKey = TypeApiSearchKey(
            TypeAPI.valueOf(parcel.readString()!!),
            parcel.readString() as String,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<TypeApiSearchKey?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeAPI.name)
        dest.writeString(key)
        dest.writeInt(position)
    }
}
