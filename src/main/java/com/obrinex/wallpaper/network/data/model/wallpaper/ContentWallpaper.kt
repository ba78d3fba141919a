/*
 * Describes one file by name, mimetype, path and Int size, and is Serializable.
 */
package com.obrinex.wallpaper.network.data.model.wallpaper

import java.io.Serializable

data class ContentWallpaper(
    val file_name: String,
    val mimetype: String,
    val path: String,
    val size: Int
) : Serializable
