/*
 * Shows paged category results for the search screen, reusing the onboarding item layout for each
 * row. Paging supplies the items, and the diff callback decides which rows change. Each bind
 * passes the thumbnail address, the title views and the model to an image-loading extension, and
 * hides the selection mark. Taps go out through clickItem, which the host sets; until it does,
 * taps do nothing.
 */
package com.obrinex.wallpaper.background.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.databinding.ItemOnBoardingBinding
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.loadImageOnboarding
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt scopes this to the singleton component, so every injection site shares one instance and its
 * clickItem.
 */
@Singleton
class CategoryInSearchAdapter @Inject constructor() :
    PagingDataAdapter<CategoriesModel, RecyclerView.ViewHolder>(CategoryInSearchDiffCallback()) {

    var clickItem: ((CategoriesModel, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryInSearchViewHolder {
        val binding = ItemOnBoardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryInSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryInSearchViewHolder -> {
                // getItem can return null for a placeholder whose page is not loaded yet; that row
                // is then left as it was.
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    inner class CategoryInSearchViewHolder(val binding: ItemOnBoardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(categoriesModel: CategoriesModel) {
            binding.ivWallpaper.loadImageOnboarding(
                "https://wallpaper.example/api${categoriesModel.thumb?.path}",
                binding.tvTitle,
                binding.vBgTitle,
                categoriesModel
            )
            // Runs on every bind, so a recycled row never shows the selection mark.
            binding.ivSelected.gone()
            binding.root.click {
                // The position is read when the tap happens, so it reflects moves since binding;
                // it is NO_POSITION (-1) if the row was removed.
                clickItem?.invoke(categoriesModel, bindingAdapterPosition)
            }
        }
    }
}
