package com.obrinex.wallpaper.background.network.data.model.categories

import java.io.Serializable

/**
 * thumb may be null: the default onboarding categories carry none.
 */
data class CategoriesModel(
    val id: Int,
    val name: String,
    val thumb: ThumbCategories?,
    var total_wallpapers: Int
) : Serializable
