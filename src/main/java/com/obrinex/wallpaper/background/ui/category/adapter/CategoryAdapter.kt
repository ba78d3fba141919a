/*
 * A paging adapter shows wallpaper thumbnails for a category and reports taps to
 * clickItemWallpaper. PagingDataAdapter supplies items page by page and uses WallpaperDiffCallback
 * to work out which rows changed. Each row marks live-category wallpapers with a play icon and
 * loads its thumbnail from a fixed base plus the model's thumb path.
 */
package com.obrinex.wallpaper.background.ui.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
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

class CategoryAdapter @Inject constructor(@ApplicationContext var context: Context) :
    PagingDataAdapter<WallpaperModel, ViewHolder>(WallpaperDiffCallback()) {

    /**
     * Receives the tapped model and the holder's bindingAdapterPosition, which is read at tap time
     * rather than at bind time.
     */
    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null
    var clickItem = false


    inner class TabBoarding1VH(val binding: ItemWallpaperListBinding) : ViewHolder(binding.root) {
        private var categoriesModel: WallpaperModel? = null

        fun bind(categoriesModel: WallpaperModel) {
            this.categoriesModel = categoriesModel
            // Both branches set the icon because recycled holders still carry the previous row's
            // state.
            if(categoriesModel.category_id == Constants.CATEGORY_ID_LIVE){
                binding.ivPlay.visible()
            }else{
                binding.ivPlay.gone()
            }
            binding.ivWallpaper.loadImageUriImage(
                "https://images.example/api" + categoriesModel.thumb.path,
                binding.aviLoading
            )
            // The listener is replaced on every bind, so it always captures the model currently
            // shown.
            itemView.click {
                clickItemWallpaper?.invoke(categoriesModel, bindingAdapterPosition)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabBoarding1VH {
        return TabBoarding1VH(
            ItemWallpaperListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is TabBoarding1VH) {
            // getItem returns null for rows that are not loaded yet, and those holders are left
            // unbound.
            getItem(position)?.run { holder.bind(this) }
        }
    }

}
