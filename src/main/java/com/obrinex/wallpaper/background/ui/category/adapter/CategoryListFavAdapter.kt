/*
 * A plain RecyclerView adapter shows a list of favourite wallpapers as thumbnails and passes taps
 * to clickItemWallpaper. Callers set listFavWallpaper, and the whole list is redrawn. Each row
 * gets a play icon when its content's mime type is a video type and loads its thumbnail from a
 * fixed base plus the thumb path.
 */
package com.obrinex.wallpaper.background.ui.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.databinding.ItemWallpaperListBinding
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.loadImageUriImage
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import javax.inject.Inject

class CategoryListFavAdapter @Inject constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickItemWallpaper: ((WallpaperModel, Int) -> Unit)? = null
    /**
     * Assigning a new list refreshes every row through notifyDataSetChanged, even when only one
     * item differs.
     */
    var listFavWallpaper: List<WallpaperModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class CategoryFavViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var wallpaperModel: WallpaperModel? = null

        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel

            // Show the play icon for video wallpapers
            if(wallpaperModel.content.mimetype?.substring(0, wallpaperModel.content.mimetype.lastIndexOf('/'))== "video"){
                // For "video/mp4", the text before the last '/' is "video". A null mimetype gives
                // null, which fails the comparison and hides the icon.
                binding.ivPlay.visible()
            }else{
                binding.ivPlay.gone()
            }
            val url = "https://images.example/api" + wallpaperModel.thumb.path

            binding.ivWallpaper.loadImageUriImage(
                url,
                binding.aviLoading
            )

            // The tap passes the bound model and the holder's current adapter position.
            itemView.click {
                clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryFavViewHolder {
        return CategoryFavViewHolder(
            ItemWallpaperListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only creates CategoryFavViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryFavViewHolder).bind(listFavWallpaper[position])
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return listFavWallpaper.size
    }


}
