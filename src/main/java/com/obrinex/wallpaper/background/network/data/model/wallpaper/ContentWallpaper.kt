/*
 * Describes a file by name, mimetype, path and size, where scale defaults to null and both reverse
 * flags default to false.
 */
package com.obrinex.wallpaper.background.network.data.model.wallpaper

import java.io.Serializable

data class ContentWallpaper(
    val file_name: String?,
    val mimetype: String?,
    val path: String?,
    val size: Int?,
    val scale: Int? = null,
    val reverseX: Boolean = false,
    val reverseY: Boolean = false
) : Serializable
