/*
 * Events a category screen can emit for one CategoriesModel: insert it as a header item, or remove
 * it.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabCategory

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel

sealed class CategoryViewEvents {
    data class InsertItemHeader(val categoriesModel: CategoriesModel) : CategoryViewEvents()
    data class Remove(val categoriesModel: CategoriesModel) : CategoryViewEvents()
}
