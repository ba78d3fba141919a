/*
 * Feeds paged WallpaperModel items into a RecyclerView, inflating one list-item binding per holder
 * and loading each thumbnail from a fixed base string plus the item's thumb path. A tap on a row
 * passes its model and current adapter position to the clickItemWallpaper callback. One
 * adapter-wide clickItem flag gates those taps for all rows, and each bind clears it.
 */
package com.obrinex.wallpaper.ui.fragment.tabLive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class TabLiveAdapter : PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null
    /**
     * Shared by every holder: after one tap, taps on all rows are ignored until any row is bound
     * again, for example by scrolling.
     */
    var clickItem = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabLiveViewHolder -> {
                // getItem returns null for placeholders, and such holders are not bound, so they
                // keep their previous content.
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabLiveViewHolder {
        val binding =
            ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabLiveViewHolder(binding)
    }

    inner class TabLiveViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var wallpaperModel: WallpaperModel
        fun bind(wallpaperModel: WallpaperModel) {
            clickItem = false
            this.wallpaperModel = wallpaperModel
            binding.ivPlay.visible()
            binding.image.loadImageUri("https://images-service.example/api" + wallpaperModel.thumb.path)
            binding.root.click {
                // Only the first click is handled until the next bind resets the flag
                if (!clickItem) {
                    clickItem = true
                    // The position is read at tap time, so it follows moves since binding and can
                    // be NO_POSITION (-1) if the item has been removed.
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }
        }
    }

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            override fun areItemsTheSame(old: WallpaperModel, new: WallpaperModel): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: WallpaperModel, new: WallpaperModel): Boolean {
                return old == new
            }
        }
    }
}
