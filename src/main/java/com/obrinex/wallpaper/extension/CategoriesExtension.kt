/*
 * Builds the Favorites entry as a category backed by a bundled asset image, and turns category
 * names into underscore-joined strings for analytics event names.
 */
package com.obrinex.wallpaper.extension

import android.content.Context
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.categories.ThumbCategories
import com.example.myapplication.R

fun Context.favoriteCategory(): CategoriesModel {
    // The thumbnail path is the bundled category_fav.jpg appended to Constants.PATH_ASSETS, not a
    // remote URL.
    val imagePathCategory = Constants.PATH_ASSETS + "category_fav.jpg"
    val thumbnail = ThumbCategories(
        "FavoriteCategory",
        "image/jpeg",
        imagePathCategory,
        1
    )
    // The title is resolved from string resources, so it follows the device language.
    return CategoriesModel(Constants.FAVORITE_CATEGORY_ID,  resources.getString(R.string.your_favorite), thumbnail, 0)
}

/**
 * The category name as part of an analytics event name: "Black & White" gives "Black_White".
 */
fun String.getNameCategoryReplace(): String = replace(" & ", "_").replace(" ", "_")
