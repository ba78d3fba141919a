/*
 * Shows a paged list of WallpaperModel items in a RecyclerView, with each row inflated from
 * ItemWallpaperListBinding and filled by TabRecommendViewHolder.bind. DiffCallback lets the paging
 * adapter work out which rows changed when new pages arrive. Row clicks go out through the
 * clickItemWallpaper callback. All rows share the clickItem flag, so only the first tap is
 * forwarded until a caller clears it.
 */
package com.obrinex.wallpaper.ui.fragment.tabRecommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class TabRecommendAdapter : PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {



    companion object {
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {

            /**
             * Items match only when the whole models are equal, so an item whose data changed is
             * treated as removed and re-inserted rather than updated in place.
             */
            override fun areItemsTheSame(
                oldItem: WallpaperModel,
                newItem: WallpaperModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: WallpaperModel,
                newItem: WallpaperModel
            ): Boolean = oldItem == newItem

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabRecommendViewHolder) {
            // getItem returns null for a placeholder or a position whose page is not loaded yet,
            // and such rows are left unbound.
            var item = getItem(position)
            item?.let { holder.bind(it) }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabRecommendViewHolder {
        val binding = ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabRecommendViewHolder(binding)
    }
    /**
     * Every row shares this flag: the first forwarded click sets it to true and blocks all later
     * clicks until a caller sets it back to false.
     */
    var clickItem = false
    var clickItemWallpaper : ((wallpaper: WallpaperModel, position: Int) -> Unit)? = null
    inner class TabRecommendViewHolder(val binding: ItemWallpaperListBinding) : RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null
        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            // The play icon is shown only when category_id is 53 and hidden for every other value,
            // so a recycled row never keeps a stale icon.
            if (wallpaperModel.category_id == 53) {
                binding.ivPlay.visible()
            } else {
                binding.ivPlay.gone()
            }
            // The thumbnail is loaded from a fixed base URL with thumb.path appended, so the path
            // must begin with the separator it needs.
            binding.image.loadImageUri("https://wallpaper-api.example/api" + wallpaperModel.thumb.path)
            itemView.click {
                if (!clickItem) {
                    clickItem = true
                    // bindingAdapterPosition is read when the click happens rather than at bind
                    // time, so it reflects the row's current position.
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }
        }
    }
}
