/*
 * Tells the category paging adapter how to match old and new items when a fresh page list arrives.
 */
package com.obrinex.wallpaper.background.ui.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel

class CategoryInSearchDiffCallback : DiffUtil.ItemCallback<CategoriesModel>() {
    /**
     * Both checks rely on CategoriesModel's equals, so a changed field makes DiffUtil see a
     * different item rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: CategoriesModel, newItem: CategoriesModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CategoriesModel, newItem: CategoriesModel): Boolean {
        return oldItem == newItem
    }
}
