/*
 * Shows paged wallpaper thumbnails in a RecyclerView and passes a tapped wallpaper to a callback
 * the caller supplies. Paging hands items to onBindViewHolder, which gives each non-null model to
 * the view holder, and bind loads the thumbnail and installs the tap handler. One clickItem flag
 * is shared by every row of an adapter, so after a forwarded tap the caller must set it back to
 * false to receive more taps.
 */
package com.obrinex.wallpaper.ui.fragment.tabCityScape.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class TabCityScapeAdapter :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Set true by the first forwarded tap and never cleared in this class; while true, taps on any
     * row are dropped.
     */
    var clickItem: Boolean = false
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            /**
             * Both checks use equals, so an edited wallpaper counts as a different item and is
             * replaced rather than updated in place.
             */
            override fun areItemsTheSame(old: WallpaperModel, model: WallpaperModel): Boolean {
                return old == model
            }

            override fun areContentsTheSame(old: WallpaperModel, model: WallpaperModel): Boolean {
                return old == model
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a placeholder, skips bind and leaves the holder's earlier image and
        // handler.
        when (holder) {
            is TabCityScapeViewHolder -> getItem(position)?.let { wallpaperModel ->
                holder.bind(wallpaperModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabCityScapeViewHolder {
        val binding = ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabCityScapeViewHolder(binding)
    }

    inner class TabCityScapeViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null
        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            // The thumb path is appended unchanged after the fixed base, so it needs its own
            // leading slash.
            binding.image.loadImageUri("https://images.example/api${wallpaperModel.thumb.path}")
            itemView.click {
                // Only the first tap is forwarded until clickItem is reset
                if (!clickItem) {
                    clickItem = true
                    // The position is read when the tap happens, not at bind time, and can be
                    // NO_POSITION if the row was removed meanwhile.
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }
        }
    }

}
