/*
 * Turns a ContentWallpaper into a JSON string and back with Gson, creating a new Gson instance for
 * each call.
 */
package com.obrinex.wallpaper.background.network.data.model.converter

import com.obrinex.wallpaper.background.network.data.model.wallpaper.ContentWallpaper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContentWallpaperConverter {

    fun fromJsonToMedia(jsonImages: String): ContentWallpaper {
        // Gson reads the target type from this TypeToken, and malformed JSON makes fromJson throw
        // JsonSyntaxException.
        val type = object : TypeToken<ContentWallpaper>() {}.type
        return Gson().fromJson<ContentWallpaper>(jsonImages, type)
    }

    fun fromMediaToJson(stat: ContentWallpaper): String {
        return Gson().toJson(stat)
    }
}
