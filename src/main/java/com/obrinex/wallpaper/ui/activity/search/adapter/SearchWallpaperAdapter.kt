/*
 * Shows paged wallpaper search results as thumbnails and passes a tapped wallpaper and its
 * position to a callback. PagingDataAdapter supplies items and uses DiffCallback to compare them.
 * Each holder builds a thumbnail URL from thumb.path and loads it into its image. The clickItem
 * flag is shared by all holders: the first tap sets it and fires the callback, and later taps are
 * ignored until the owner sets it back to false.
 */
package com.obrinex.wallpaper.ui.activity.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class SearchWallpaperAdapter :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * This is a one-shot guard across the whole adapter. Only the tap handler sets it to true, and
     * nothing here resets it.
     */
    var clickItem = false
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchWallpaperViewHolder) {
            val wallpaperModel = getItem(position)
            // getItem returns null for a placeholder that has not loaded yet, and such a row is
            // left unbound.
            if (wallpaperModel != null) {
                holder.bind(wallpaperModel)
            }
        }

    }

    inner class SearchWallpaperViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var wallpaperModel: WallpaperModel? = null

        fun bind(wallpaperModel: WallpaperModel) {

            this.wallpaperModel = wallpaperModel

            // The two parts are joined as they are with no separator added, so path must carry any
            // leading slash.
            val url = "https://images.example/api" + wallpaperModel.thumb.path
            binding.image.loadImageUri(url)
            itemView.click {
                if (!clickItem) {
                    clickItem = true
                    // The position is read when the tap happens, so it is the current one. It can
                    // be RecyclerView.NO_POSITION (-1) if the item was removed before the tap.
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchWallpaperViewHolder {
        return SearchWallpaperViewHolder(
            ItemWallpaperListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        /**
         * Both checks use ==, so an item whose fields changed is not treated as the same item. It
         * is diffed as a removal plus an insertion, not as a content update.
         */
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            override fun areContentsTheSame(
                old: WallpaperModel,
                new: WallpaperModel,
            ): Boolean {
                return old == new
            }

            override fun areItemsTheSame(
                old: WallpaperModel,
                new: WallpaperModel,
            ): Boolean {
                return old == new
            }
        }
    }
}
