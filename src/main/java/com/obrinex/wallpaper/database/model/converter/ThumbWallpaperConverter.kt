/*
 * Room type converter that turns a ThumbWallpaper into Gson JSON for storage and parses it back
 * when read. Malformed text makes fromJson throw.
 */
package com.obrinex.wallpaper.database.model.converter

import androidx.room.TypeConverter
import com.obrinex.wallpaper.network.data.model.wallpaper.ThumbWallpaper
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class ThumbWallpaperConverter {

    @TypeConverter
    fun fromJsonToMedia(jsonImages: String): ThumbWallpaper {
        val type = object : TypeToken<ThumbWallpaper>() {}.type
        // A new Gson is built on every call, so no state is shared between conversions.
        return Gson().fromJson(jsonImages, type)
    }

    @TypeConverter
    fun fromMediaToJson(stat: ThumbWallpaper): String {
        return Gson().toJson(stat)
    }
}
