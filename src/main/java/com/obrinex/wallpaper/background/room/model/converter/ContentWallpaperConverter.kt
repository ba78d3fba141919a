/*
 * Lets Room store a ContentWallpaper field as a JSON text column, serialising it with Gson on
 * write and parsing it back on read.
 */
package com.obrinex.wallpaper.background.room.model.converter

import androidx.room.TypeConverter
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ContentWallpaper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContentWallpaperConverter {
    @TypeConverter
    fun fromMediaToJson(stat: ContentWallpaper): String {
        return Gson().toJson(stat)
    }

    @TypeConverter
    fun fromJsonToMedia(jsonImages: String): ContentWallpaper {
        // The anonymous TypeToken captures the target type. A new Gson is built on every call, and
        // text that is not valid JSON for this type makes Gson throw JsonSyntaxException.
        val type = object : TypeToken<ContentWallpaper>() {}.type
        return Gson().fromJson<ContentWallpaper>(jsonImages, type)
    }
}
