/*
 * Turns a ThumbWallpaper into a JSON string and back with Gson, creating a new Gson instance for
 * each call.
 */
package com.obrinex.wallpaper.background.network.data.model.converter

import com.obrinex.wallpaper.background.network.data.model.wallpaper.ThumbWallpaper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ThumbWallpaperConverter {

    fun fromJsonToMedia(jsonImages: String): ThumbWallpaper {
        val type = object : TypeToken<ThumbWallpaper>() {}.type
        // Malformed JSON makes fromJson throw JsonSyntaxException instead of returning a value.
        return Gson().fromJson<ThumbWallpaper>(jsonImages, type)
    }

    fun fromMediaToJson(stat: ThumbWallpaper): String {
        return Gson().toJson(stat)
    }
}
