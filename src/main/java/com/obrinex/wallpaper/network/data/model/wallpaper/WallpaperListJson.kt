/*
 * Holds one page of WallpaperModel items with paging counts, lacking CategoriesJson's
 * total_wallpapers.
 */
package com.obrinex.wallpaper.network.data.model.wallpaper

data class WallpaperListJson(
    val data: List<WallpaperModel>,
    val page: Int,
    val per_page: Int,
    val total: Int,

)
