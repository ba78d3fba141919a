package com.obrinex.wallpaper.background.network.data.model.categories

/**
 * thumb is non-nullable, so every category instance must carry a thumbnail object.
 */
data class CategoriesModel(
    val id: Int,
    val name: String,
    val thumb: ThumbCategories,
    val total_wallpapers: Int
)
