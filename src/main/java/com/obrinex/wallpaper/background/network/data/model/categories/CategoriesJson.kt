/*
 * Holds one page of categories with paging counts plus a total wallpaper count.
 */
package com.obrinex.wallpaper.background.network.data.model.categories

data class CategoriesJson(
    val data: List<CategoriesModel>,
    val page: Int,
    val per_page: Int,
    val total: Int,
    val total_wallpapers: Int
)
