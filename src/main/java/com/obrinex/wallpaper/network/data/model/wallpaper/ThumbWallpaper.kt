/*
 * Has the same four fields as ContentWallpaper; unlike ThumbCategories it has no path_sd.
 */
package com.obrinex.wallpaper.network.data.model.wallpaper

import java.io.Serializable

data class ThumbWallpaper(
    val file_name: String,
    val mimetype: String,
    val path: String,
    val size: Int
) :Serializable
