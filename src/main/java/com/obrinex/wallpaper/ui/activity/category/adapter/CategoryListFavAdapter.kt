/*
 * Shows favourite wallpapers as thumbnails in a RecyclerView. Video items get a play icon, and
 * taps are passed to the clickItemWallpaper callback. Assigning listFavWallpaper redraws the whole
 * list. The clickItem flag is shared by all holders: the first tap sets it, and later taps are
 * ignored until the owner sets it back to false.
 */
package com.obrinex.wallpaper.ui.activity.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class CategoryListFavAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listFavWallpaper: List<WallpaperModel> = ArrayList()
        set(value) {
            // Replacing the list always triggers a full rebind instead of item-level animations.
            field = value; notifyDataSetChanged()
        }
    var clickItemWallpaper: ((wallpaperModel: WallpaperModel, position: Int) -> Unit)? = null
    /**
     * Guards against repeated taps across all rows, and only the adapter's owner can reset it.
     */
    var clickItem = false

    override fun getItemCount() = listFavWallpaper.size

    /**
     * The cast holds because onCreateViewHolder only creates CategoryFavViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryFavViewHolder).bind(listFavWallpaper[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryFavViewHolder {
        val binding =
            ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryFavViewHolder(binding)
    }

    inner class CategoryFavViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null
        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel

            // Top-level media type, e.g. "video" from "video/mp4"
            val mimeType = wallpaperModel.content.mimetype!!.substring(
                0,
                wallpaperModel.content.mimetype.lastIndexOf('/')
            )

            if (mimeType == "video") {
                binding.ivPlay.visible()
            } else binding.ivPlay.gone()

            // Offline items already hold a usable path, while online thumbs are relative and get
            // the base URL prepended.
            val pathThumb = if (wallpaperModel.isOffline) {
                wallpaperModel.thumb.path
            } else {
                "https://media.example/api" + wallpaperModel.thumb.path
            }

            binding.image.loadImageUri(pathThumb)
            // Each bind replaces the listener, so the tap always reports the model bound last.
            itemView.click {
                if (!clickItem) {
                    clickItem = true
                    // bindingAdapterPosition can be RecyclerView.NO_POSITION if the row is being
                    // removed when tapped.
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }
        }
    }
}
