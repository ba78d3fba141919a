/*
 * Shows paged wallpapers as a grid of thumbnails in a RecyclerView, fed by PagingData and diffed
 * with DiffCallback. Each holder loads the thumbnail and shows a play icon for video content. A
 * tap sets the shared clickItem flag and reports the model and its position through
 * clickItemWallpaper. Later taps are ignored until the owner clears the flag.
 */
package com.obrinex.wallpaper.ui.activity.category.adapter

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

class CategoryWallpaperAdapter :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {
    companion object {
        /**
         * Both checks compare with equals, so an item that changes at all is treated as removed
         * and inserted rather than updated in place.
         */
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            override fun areItemsTheSame(oldItem: WallpaperModel, newItem: WallpaperModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WallpaperModel,
                newItem: WallpaperModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Blocks further item clicks once one has been handled; reset by the owner.
    var clickItem = false

    /**
     * Gets the tapped model and its adapter position; while it is null, a tap still sets
     * clickItem.
     */
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null

    inner class CategoryWallpaperViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null

        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel

            // Keeps the text before the last slash, so "video/mp4" gives "video" and "image/jpeg"
            // gives "image".
            val type =
                wallpaperModel.content.mimetype!!.substring(0, wallpaperModel.content.mimetype.lastIndexOf('/'))

            // Both branches are needed because holders are recycled: an icon shown for a video
            // must be hidden when the holder is reused for an image.
            if (type == "video") binding.ivPlay.visible() else binding.ivPlay.gone()

            binding.image.loadImageUri("https://images.example/api" + wallpaperModel.thumb.path)
            itemView.click {
                if (!clickItem) {
                    clickItem = true
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryWallpaperViewHolder) {
            // A null item, such as a paging placeholder, skips bind, so the holder keeps whatever
            // it showed before.
            getItem(position)?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryWallpaperViewHolder {
        return CategoryWallpaperViewHolder(
            ItemWallpaperListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
