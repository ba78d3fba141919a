/*
 * Displays paged wallpaper models as RecyclerView rows, with the Paging library supplying items
 * and WallpaperDiffCallback comparing them. Every row is inflated from ItemWallpaperListBinding
 * into the inner holder, and binding fetches the model with getItem. The holder shows a play icon
 * for the live category, starts the loading indicator and loads the thumbnail. Taps go back
 * through clickItemWallpaper, which callers set after Hilt supplies the single shared instance.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding3.adapter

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
import javax.inject.Singleton

@Singleton
class TabBoarding3Adapter
@Inject
constructor(@ApplicationContext var context: Context) : PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(WallpaperDiffCallback()) {

    // Stays null until a caller sets it, and until then taps do nothing; a later assignment
    // replaces the earlier one.
    var clickItemWallpaper: ((WallpaperModel, position: Int) -> Unit)? = null

    var clickItem: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabBoarding1VH {
        val binding =
            ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabBoarding1VH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabBoarding1VH -> {
                // getItem can return null for a position whose page is not loaded yet, and that
                // row is then not rebound.
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }


    inner class TabBoarding1VH(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var categoriesModel: WallpaperModel? = null
        fun bind(categoriesModel: WallpaperModel) {
            this.categoriesModel = categoriesModel
            // Both branches set visibility because a recycled holder keeps the icon state of its
            // previous item.
            if (categoriesModel.category_id == Constants.CATEGORY_ID_LIVE) {
                binding.ivPlay.visible()
            } else {
                binding.ivPlay.gone()
            }
            // The indicator view is also passed into loadImageUriImage together with the thumbnail
            // path.
            binding.aviLoading.smoothToShow()
            binding.ivWallpaper.loadImageUriImage(
                "https://images.example/api" + categoriesModel.thumb.path,
                binding.aviLoading
            )
            binding.root.click {
                // The position is read when the tap happens, not at bind time, so it follows later
                // moves of the row.
                clickItemWallpaper?.invoke(categoriesModel, bindingAdapterPosition)
            }
        }
    }
}
