/*
 * Lets Room store a ThumbWallpaper field as a JSON text column, serialising it with Gson on write
 * and parsing it back on read.
 */
package com.obrinex.wallpaper.background.room.model.converter

import androidx.room.TypeConverter
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ThumbWallpaper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ThumbWallpaperConverter {
    @TypeConverter
    fun fromMediaToJson(stat: ThumbWallpaper): String {
        return Gson().toJson(stat)
    }

    @TypeConverter
    fun fromJsonToMedia(jsonImages: String): ThumbWallpaper {
        // The anonymous TypeToken captures the target type. A new Gson is built on every call, and
        // text that is not valid JSON for this type makes Gson throw JsonSyntaxException.
        val type = object : TypeToken<ThumbWallpaper>() {}.type
        return Gson().fromJson<ThumbWallpaper>(jsonImages, type)
    }
}
