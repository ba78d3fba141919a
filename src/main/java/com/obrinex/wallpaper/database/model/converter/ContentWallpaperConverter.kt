/*
 * Room type converter that stores a ContentWallpaper as a JSON string through Gson and rebuilds it
 * when read. Malformed JSON makes fromJson throw.
 */
package com.obrinex.wallpaper.database.model.converter

import androidx.room.TypeConverter
import com.obrinex.wallpaper.network.data.model.wallpaper.ContentWallpaper
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class ContentWallpaperConverter {

    @TypeConverter
    fun fromJsonToMedia(jsonImages: String): ContentWallpaper {
        // The anonymous Guava TypeToken subclass captures the full target type so Gson can build
        // the right class.
        val type = object : TypeToken<ContentWallpaper>() {}.type
        return Gson().fromJson(jsonImages, type)
    }

    @TypeConverter
    fun fromMediaToJson(stat: ContentWallpaper): String {
        return Gson().toJson(stat)
    }
}
