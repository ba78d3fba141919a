package com.obrinex.wallpaper.background.network.data.model.categories

/**
 * Same four fields as ThumbWallpaper but not Serializable, so it cannot go where Serializable is
 * required.
 */
data class ThumbCategories(
    val file_name: String,
    val mimetype: String,
    val path: String,
    val size: Int
)
