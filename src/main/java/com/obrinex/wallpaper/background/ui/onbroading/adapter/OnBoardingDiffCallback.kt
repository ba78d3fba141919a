/*
 * Compares categories by full equality for both identity and content, so any changed field makes
 * the paging adapter treat the category as a different item.
 */
package com.obrinex.wallpaper.background.ui.onbroading.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel

class OnBoardingDiffCallback : DiffUtil.ItemCallback<CategoriesModel>() {
    override fun areItemsTheSame(
        old: CategoriesModel, new: CategoriesModel
    ): Boolean = old == new

    override fun areContentsTheSame(
        old: CategoriesModel, new: CategoriesModel
    ): Boolean = old == new
}
