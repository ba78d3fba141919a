/*
 * Pairs a list of WallpaperModel items with the page, per_page and total integers.
 */
package com.obrinex.wallpaper.background.network.data.model.wallpaper

data class WallpaperListJson(
    val data: List<WallpaperModel>,
    val page: Int,
    val per_page: Int,
    val total: Int
)
