/*
 * Shows wallpaper thumbnails from a paged stream in a RecyclerView, with WallpaperDiffCallback
 * deciding which rows change between pages. Each bind shows or hides the play icon by category,
 * starts the loading indicator and requests the thumbnail. It also sets a click listener that
 * reports the model and its current position through clickItemWallpaper.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.databinding.ItemWallpaperListBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.loadImageUriImage
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The adapter is a singleton, so every injection site gets the same instance, and setting
 * clickItemWallpaper from one screen replaces the earlier callback.
 */
@Singleton
class TabBoarding2Adapter @Inject constructor(
    @ApplicationContext var context: Context
) : PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(WallpaperDiffCallback()) {

    var clickItemWallpaper: ((model: WallpaperModel, position: Int) -> Unit)? = null

    var clickItem: Boolean = false

    /**
     * The viewType is ignored, so every row gets this one holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabBoarding1VH {
        val view = ItemWallpaperListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabBoarding1VH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabBoarding1VH -> {
                // When Paging uses placeholders, getItem returns null for them, and those rows are
                // not bound.
                getItem(position)?.let {
                    holder.bind(it)
                }

            }
        }
    }

    inner class TabBoarding1VH(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var categoriesModel: WallpaperModel? = null

        fun bind(categoriesModel: WallpaperModel) {
            this.categoriesModel = categoriesModel
            if (categoriesModel.category_id == Constants.CATEGORY_ID_LIVE) {
                binding.ivPlay.visible()
            } else {
                binding.ivPlay.gone()
            }
            // The indicator is shown before the request starts and is passed to loadImageUriImage
            // with the address, which is a fixed base plus thumb.path.
            binding.aviLoading.smoothToShow()
            binding.ivWallpaper.loadImageUriImage(
                "https://images.example/api" + categoriesModel.thumb.path,
                binding.aviLoading
            )
            // The listener is set again on every bind, so a recycled row reports its new model.
            // bindingAdapterPosition is read at click time, not when the row is bound.
            itemView.click {
                clickItemWallpaper?.invoke(categoriesModel, bindingAdapterPosition)
            }
        }
    }
}
