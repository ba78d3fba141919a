/*
 * Shows a paged list of wallpapers as thumbnails and reports taps to the owner. Pages arrive
 * through PagingDataAdapter and are compared with DiffCallback; onCreateViewHolder inflates a row
 * and onBindViewHolder hands its item to the holder, which loads the image and sets up the tap.
 * Every holder shares the adapter's clickItem flag, so after one tap later taps are ignored until
 * the owner sets it back to false.
 */
package com.obrinex.wallpaper.ui.fragment.tabBlackAndWhite.adater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class TabBlackAndWhiteAdapter :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {
    companion object{
        /**
         * Both checks use full equality, so areContentsTheSame only runs on equal items and is
         * then true, and an item with any changed field is treated as removed and inserted rather
         * than updated.
         */
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            override fun areItemsTheSame(
                oldItem: WallpaperModel,
                newItem: WallpaperModel
            ): Boolean {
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
    /**
     * Gets the tapped item and its adapter position as read at tap time; when null, a tap only
     * sets the flag.
     */
    var clickItemWallpaper : ((WallpaperModel, position : Int)->Unit) ?= null
    /**
     * Nothing in this class sets it back to false.
     */
    var clickItem = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabBlackAndWhiteViewHolder) {
            // Paging returns null for placeholders, and the row is then left as it was.
            getItem(position)?.let {
                holder.bind(
                    it
                )
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabBlackAndWhiteViewHolder {
        return TabBlackAndWhiteViewHolder(
            ItemWallpaperListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class TabBlackAndWhiteViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null
        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            // The thumb path is appended to the host prefix, so a path of "/a.jpg" loads the
            // prefix followed by "/a.jpg".
            binding.image.loadImageUri("https://images.example/api" + wallpaperModel.thumb.path)
            itemView.click {
                // Only the first tap is handled while the flag is set
                if (!clickItem) {
                    clickItem = true
                    // The position is read when tapped rather than at bind time, so it reflects
                    // later inserts or removals.
                    clickItemWallpaper?.invoke(wallpaperModel,bindingAdapterPosition)
                }
            }
        }

    }

}
