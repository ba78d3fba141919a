/*
 * Recommendation request holding an API type, an id and a position, parcelled in the order name,
 * id, position.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import android.os.Parcel
import android.os.Parcelable
import com.obrinex.wallpaper.background.util.enums.TypeAPI

/**
 * Position is overridden, so the 0 given to the base does not change what callers read.
 */
data class TypeApiRecommend(override var typeAPI: TypeAPI = TypeAPI.RECOMMEND,
                            var id : Int,
                            override var position: Int): Parcelable, BaseTypeApi(typeAPI,0) {

    /**
     * For TypeApiRecommend(RECOMMEND, 12, 3) this writes "RECOMMEND", 12, 3, and createFromParcel
     * returns an equal data-class instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeAPI.name)
        parcel.writeInt(id)
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<TypeApiRecommend> {
        override fun createFromParcel(parcel: Parcel): TypeApiRecommend {
            return TypeApiRecommend(
                TypeAPI.valueOf(parcel.readString().toString()),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TypeApiRecommend?> {
            return arrayOfNulls(size)
        }
    }
}
