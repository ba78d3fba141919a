/*
 * Shows paged wallpaper search results as thumbnail tiles. Paging feeds the items through the diff
 * callback from the home adapter package. Each bind shows a play icon only for live-category
 * wallpapers. It then builds the thumbnail address from the model's path and hands it, with the
 * loading indicator view, to an image-loading extension. Finally it wires the tile's tap to
 * clickItemWallpaper with the model and its current adapter position.
 */
package com.obrinex.wallpaper.background.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.databinding.ItemWallpaperListBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.loadImageUriImage
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WallpaperSearchAdapter @Inject constructor(@ApplicationContext var context: Context) :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(WallpaperDiffCallback()) {

    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null
    var clickItem = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabBoarding1VH {
        val binding = ItemWallpaperListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabBoarding1VH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabBoarding1VH -> {
                // getItem can return null for a placeholder whose page is not loaded yet; such a
                // tile is left unbound.
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    inner class TabBoarding1VH(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var wallpaperModel: WallpaperModel? = null

        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            // Live wallpapers show a play icon over the thumbnail
            if (wallpaperModel.category_id == Constants.CATEGORY_ID_LIVE) {
                binding.ivPlay.visible()
            } else {
                // Holders are recycled, so without this branch a tile that last showed a live
                // wallpaper would keep its play icon.
                binding.ivPlay.gone()
            }
            // thumb is dereferenced directly, unlike the thumb?.path in the category adapter,
            // which the compiler allows only because its type is non-null.
            val urlAvatar =
                "https://wallpaper.example/api${wallpaperModel.thumb.path}"
            binding.ivWallpaper.loadImageUriImage(urlAvatar, binding.aviLoading)
            binding.root.click {
                // bindingAdapterPosition is read at tap time rather than bind time, so it follows
                // later moves and is -1 once the tile is removed.
                clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
            }
        }
    }
}
