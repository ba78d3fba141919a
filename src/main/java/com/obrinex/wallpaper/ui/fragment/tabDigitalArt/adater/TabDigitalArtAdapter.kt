/*
 * Binds a paged list of wallpapers to thumbnail rows and reports the wallpaper that was tapped,
 * together with its adapter position. onCreateViewHolder inflates a row, and onBindViewHolder
 * sends each loaded model to bind, which fetches the image and attaches the tap handler. All rows
 * share the clickItem gate, so after one forwarded tap the caller must clear the flag before
 * another is reported.
 */
package com.obrinex.wallpaper.ui.fragment.tabDigitalArt.adater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class TabDigitalArtAdapter :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Raised on the first forwarded tap and not lowered anywhere in this adapter, so it blocks
     * every row until reset.
     */
    var clickItem: Boolean = false
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            /**
             * Equality decides both identity and contents, so any field change makes DiffUtil
             * treat the row as removed and inserted.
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
        // Holders of any other type, or a null item, are left untouched.
        when (holder) {
            is TabDigitalArtViewHolder -> getItem(position)?.let { wallpaperModel ->
                holder.bind(wallpaperModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabDigitalArtViewHolder {
        val binding = ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabDigitalArtViewHolder(binding)
    }

    inner class TabDigitalArtViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null
        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            // The image address is built by concatenation, so a path missing its leading slash
            // produces a malformed address.
            binding.image.loadImageUri("https://images.example/api${wallpaperModel.thumb.path}")
            itemView.click {
                // Only the first tap is forwarded until clickItem is reset
                if (!clickItem) {
                    clickItem = true
                    // bindingAdapterPosition is taken at tap time so it follows moves; a removed
                    // row reports NO_POSITION.
                    clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
                }
            }
        }
    }

}
