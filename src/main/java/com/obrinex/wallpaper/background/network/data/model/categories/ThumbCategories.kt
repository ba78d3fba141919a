package com.obrinex.wallpaper.background.network.data.model.categories

import java.io.Serializable

/**
 * Like ThumbWallpaper (path_sd is the small variant, absent unless the server sends it); Serializable
 * because CategoriesModel, which holds it, travels as a navigation argument.
 */
data class ThumbCategories(
    val file_name: String,
    val mimetype: String,
    val path: String,
    val size: Int,
    val path_sd: String? = null
) : Serializable
