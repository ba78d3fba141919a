/*
 * Builds a favorites category whose thumbnail path points under Constants.PATH_ASSETS and whose
 * title comes from R.string.favorite.
 */
package com.obrinex.wallpaper.background.extension

import android.content.Context

import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.categories.ThumbCategories

fun Context.favoriteCategory(): CategoriesModel {
    val thumbsCat = ThumbCategories(
        "FavoriteCategory",
        "image/jpeg",
        Constants.PATH_ASSETS + "category_fav.png",
        1
    )

    // The title is read from resources on each call, so it follows the current locale.
    return CategoriesModel(
        Constants.FAVORITE_CATEGORY_ID,
        this.resources.getString(R.string.favorite),
        thumbsCat,
        0
    )
}
