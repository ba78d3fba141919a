package com.obrinex.wallpaper.background.network.data.model.wallpaper

import com.obrinex.wallpaper.model.LayerModel
import java.io.Serializable

/**
 * Serializable, so ContentWallpaper and ThumbWallpaper must be serializable too; isOffline is the
 * only mutable field.
 */
data class WallpaperModel(
    val category_id: Int,
    val category_name: String,
    val content: ContentWallpaper,
    val detail: String,
    val download: Int,
    val id: Int,
    val price: Int,
    val price_type: String,
    val author: String,
    val website: String,
    val priority: Int,
    val set_wallpaper: Int,
    val thumb: ThumbWallpaper,
    var isOffline: Boolean = false,
    // Layers of a parallax wallpaper (content_type "parallax"); null for the other types.
    val parallax_contents: List<LayerModel>? = null,
    // The second picture of a double wallpaper (category 56); null for the other types.
    val thumb2: ThumbWallpaper? = null,
    val content2: ContentWallpaper? = null
):Serializable
