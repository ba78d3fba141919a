/*
 * Shows paged wallpaper models as thumbnails in a RecyclerView, with a play icon on items whose
 * category_id matches Constants.CATEGORY_ID_LIVE, and forwards taps to a callback.
 * WallpaperDiffCallback compares the incoming paged items. onCreateViewHolder inflates an item
 * binding, and onBindViewHolder passes each loaded item to the holder's bind. Taps reach nothing
 * until the caller sets clickItemWallpaper.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding1.adapter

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
 * As a Hilt singleton, one adapter instance, with its callback, is shared by every injection site.
 */
@Singleton
class TabBoarding1Adapter @Inject constructor(@ApplicationContext var context: Context) :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(
        WallpaperDiffCallback()
    ) {

    var clickItem = false

    /**
     * Receives the tapped model and its adapter position; while null, taps are ignored.
     */
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null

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

            // The loading indicator is shown first and handed to loadImageUriImage with the URL.
            binding.aviLoading.smoothToShow()
            // The prefix and thumb.path are joined with no separator, so a path of "/a.jpg" is
            // appended as is.
            binding.ivWallpaper.loadImageUriImage(
                "https://images.example/api" + categoriesModel.thumb.path,
                binding.aviLoading
            )
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it
            // reflects the row's current position.
            itemView.click {
                clickItemWallpaper?.invoke(
                    categoriesModel, bindingAdapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabBoarding1VH {
        val binding = ItemWallpaperListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TabBoarding1VH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabBoarding1VH) {
            val item = getItem(position)
            // getItem yields null for placeholders that are not yet loaded, and such rows are left
            // unbound.
            if (item != null) {
                holder.bind(item)
            }
        }
    }
}
