/*
 * Shows wallpaper thumbnails from listHomeWallpaper, with a "see more" layout on the last row
 * only. Assigning the list rebinds all rows. A tap reports the position, and whether it is the
 * last row, to clickItemWallpaper. The shared clickItem flag then blocks taps on every row until
 * someone sets it back to false.
 */
package com.obrinex.wallpaper.ui.fragment.tabHome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class HomeWallpaperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listHomeWallpaper: List<WallpaperModel> = ArrayList()
        set(value) {
            field = value
            // Nothing is diffed, so every visible row is rebound even when only one item changed.
            notifyDataSetChanged()
        }
    var clickItemWallpaper: ((position: Int, isSeeMore: Boolean) -> Unit)? = null
    var clickItem = false

    override fun getItemCount(): Int {
        return listHomeWallpaper.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWallpaperViewHolder {
        val binding = ItemWallpaperListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeWallpaperViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeWallpaperViewHolder).bind(listHomeWallpaper[position])
    }

    inner class HomeWallpaperViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel: WallpaperModel? = null

        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            wallpaperModel.thumb.path.let { binding.image.loadImageUri(it) }
            // With 5 items, only position 4 shows layoutSeeMore; the else branch hides it again
            // when a recycled holder is bound to another position.
            if (bindingAdapterPosition == listHomeWallpaper.size - 1) {
                binding.layoutSeeMore.visible()
            } else {
                binding.layoutSeeMore.gone()
            }
            itemView.click {
                // Further taps are ignored until clickItem is reset
                if (!clickItem) {
                    clickItem = true
                    // bindingAdapterPosition is read at tap time, so the reported position follows
                    // the holder's current place rather than the one it had when bound.
                    if (bindingAdapterPosition == listHomeWallpaper.size - 1) clickItemWallpaper?.invoke(
                        bindingAdapterPosition,
                        true
                    )
                    else clickItemWallpaper?.invoke(bindingAdapterPosition, false)
                }
            }
        }
    }
}
