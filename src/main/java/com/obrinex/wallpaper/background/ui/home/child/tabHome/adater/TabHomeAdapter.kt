/*
 * Pages WallpaperModel items into a RecyclerView, using WallpaperDiffCallback to tell item changes
 * apart. onCreateViewHolder inflates one row layout, and onBindViewHolder hands the item at a
 * position to WallpaperViewHolder.bind. bind shows a play icon for live-category items, starts a
 * loading indicator and loads the thumbnail. Taps go out through the clickItemWallpaper callback,
 * which a host sets on this single injected instance.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabHome.adater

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

@Singleton
class TabHomeAdapter @Inject constructor(@ApplicationContext var context: Context) :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(WallpaperDiffCallback()) {
    /**
     * Receives the tapped model and its adapter position; while it is null, taps do nothing.
     */
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null

    inner class WallpaperViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the most recently bound model; rebinding a recycled holder overwrites it.
         */
        private var categoriesModel: WallpaperModel? = null
        fun bind(categoriesModel: WallpaperModel) {
            this.categoriesModel = categoriesModel
            if (categoriesModel.category_id == Constants.CATEGORY_ID_LIVE) {
                binding.ivPlay.visible()
            } else {
                binding.ivPlay.gone()
            }
            // The indicator is shown before the load starts and is passed to loadImageUriImage
            // together with the path.
            binding.aviLoading.smoothToShow()
            // The URL is a fixed prefix joined to thumb.path with no separator added, so the path
            // must carry its own leading slash.
            val path =
                "https://images.example/api" + categoriesModel.thumb.path
            binding.ivWallpaper.loadImageUriImage(path, binding.aviLoading)
            // The listener is set again on each bind, so a recycled row reports its current model,
            // and the position is read when the tap happens.
            itemView.click {
                clickItemWallpaper?.invoke(categoriesModel, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WallpaperViewHolder {
        val binding = ItemWallpaperListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WallpaperViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WallpaperViewHolder) {
            // PagingDataAdapter returns null for placeholders that are not loaded yet, and in that
            // case the row is left unbound.
            getItem(position)?.let { holder.bind(it) }
        }
    }
}
