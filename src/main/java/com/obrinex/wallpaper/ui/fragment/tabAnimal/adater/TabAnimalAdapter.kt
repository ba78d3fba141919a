/*
 * Lists paged wallpaper thumbnails and passes the first tapped item and its position to
 * clickItemWallpaper. Each bind loads the thumbnail into the holder's image and replaces the
 * root's click listener. Every holder shares the adapter-level clickItem flag, so one tap locks
 * out all others until the caller clears it.
 */
package com.obrinex.wallpaper.ui.fragment.tabAnimal.adater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class TabAnimalAdapter : PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Assign this before the user can tap, because a tap made while it is null still sets
     * clickItem and is lost.
     */
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null

    /**
     * Only the click handler reads or sets this, and nothing here resets it to false.
     */
    var clickItem : Boolean = false
    inner class TabAnimalViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null
        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            binding.image.loadImageUri("https://wallpaper.example/api" + wallpaperModel.thumb.path)
            binding.root.click {
                if (!clickItem){
                    clickItem = true
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabAnimalViewHolder -> {
                // Skips binding when getItem returns a placeholder (null) for a page that has not
                // loaded yet.
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabAnimalViewHolder {
        val binding =
            ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabAnimalViewHolder(binding)
    }

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            override fun areItemsTheSame(old: WallpaperModel, new: WallpaperModel): Boolean {
                return old == new
            }

            /**
             * DiffUtil only calls this after areItemsTheSame returned true for the same == check,
             * so in practice it reports the contents as unchanged.
             */
            override fun areContentsTheSame(
                old: WallpaperModel,
                new: WallpaperModel
            ): Boolean {
                return old == new
            }
        }
    }

}
