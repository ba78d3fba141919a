/*
 * Shows paged DataX entries in a RecyclerView, each with an icon, title and description. The owner
 * assigns showItemCross and clickItemCross. bind calls the first each time a row is bound and sets
 * a click handler that calls the second, both with the item and its adapter position. DiffCallback
 * decides how old and new items are matched.
 */
package com.obrinex.wallpaper.ui.activity.moreApp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageUriCross
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.example.crossadseco.databinding.LayoutItemCrossListAppBinding

class MoreAppPagingAdapter :
    PagingDataAdapter<DataX, RecyclerView.ViewHolder>(DiffCallback) {


    /**
     * Both callbacks are optional; while they are null, rows still bind and clicks still register,
     * but nothing is reported.
     */
    var clickItemCross: ((item: DataX, pos: Int) -> Unit)? = null
    var showItemCross: ((item: DataX, pos: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemCrossViewHolder) {
            val item = getItem(position)
            // getItem returns null for a placeholder that is not yet loaded, and such a row is
            // left unbound.
            if (item != null) holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCrossViewHolder {
        val binding =
            LayoutItemCrossListAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCrossViewHolder(binding)
    }


    inner class ItemCrossViewHolder(val binding: LayoutItemCrossListAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(datax: DataX) {
            binding.apply {
                // This runs on every bind, so an item scrolled off and back reports again.
                showItemCross?.invoke(datax, bindingAdapterPosition)
                ivIcon.loadImageUriCross(datax.link_icon)
                tvNameApp.text = datax.title
                tvDes.text = datax.describes
                itemView.click {
                    // The position is read when the click happens, so it follows any later move of
                    // the row.
                    clickItemCross?.invoke(datax, bindingAdapterPosition)
                }
            }
        }
    }

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<DataX>() {
            /**
             * Both checks use ==, so an item counts as the same only when it is fully equal, and
             * any change shows up as a removal plus an insert rather than an update.
             */
            override fun areItemsTheSame(old: DataX, new: DataX): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: DataX, new: DataX): Boolean {
                return old == new
            }
        }
    }
}
