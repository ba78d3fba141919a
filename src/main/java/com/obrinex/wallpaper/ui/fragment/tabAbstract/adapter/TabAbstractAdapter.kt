/*
 * Shows paged wallpaper thumbnails in a RecyclerView and reports only the first tap.
 * PagingDataAdapter passes items to onBindViewHolder, and the view holder loads the thumbnail and
 * sets a click listener. The first tap sets the shared clickItem flag, and from then on every tap
 * is ignored until code outside this class sets it back to false.
 */
package com.obrinex.wallpaper.ui.fragment.tabAbstract.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUri
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.example.myapplication.databinding.ItemWallpaperListBinding

class TabAbstractAdapter : PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Gets the tapped model and its adapter position. The position is RecyclerView.NO_POSITION if
     * the item left the list before the tap.
     */
    var clickItemWallpaper : ((WallpaperModel, Int) -> Unit)? = null

    /**
     * All holders share this tap lock, and nothing in this class resets it.
     */
    var clickItem : Boolean = false

    inner class TabAbstractViewHolder(val binding: ItemWallpaperListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var wallpaperModel : WallpaperModel?= null
        fun bind(wallpaperModel: WallpaperModel) {
            this.wallpaperModel = wallpaperModel
            binding.image.loadImageUri("https://wallpaper.example/api" + wallpaperModel.thumb.path)
            binding.root.click {
                if (clickItem){
                    return@click
                }else{
                    clickItem = true
                }
                clickItemWallpaper?.invoke(wallpaperModel, bindingAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabAbstractViewHolder -> {
                // A null item is a paging placeholder, so the recycled holder keeps its old image
                // and listener.
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabAbstractViewHolder {
        val binding =
            ItemWallpaperListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabAbstractViewHolder(binding)
    }



    companion object {
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            /**
             * Identity uses ==, so an edited model counts as a new item and DiffUtil removes and
             * inserts it instead of rebinding it.
             */
            override fun areItemsTheSame(old: WallpaperModel, new: WallpaperModel): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: WallpaperModel, new: WallpaperModel): Boolean {
                return old == new
            }
        }
    }
}
