/*
 * Describes a file by name, mimetype, size and the three paths path, path_sd and path_fhd, and
 * every field is nullable.
 */
package com.obrinex.wallpaper.background.network.data.model.wallpaper

import java.io.Serializable

data class ThumbWallpaper(
    val file_name: String?,
    val mimetype: String?,
    val path: String?,
    val path_sd: String?,
    val path_fhd: String?,
    val size: Int?
) : Serializable
