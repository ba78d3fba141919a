/*
 * Shows a whole list of categories with thumbnails, reports a tap to the owner and logs an event
 * for it. Assigning dataCategoryListAdapter replaces the list and redraws every row;
 * onBindViewHolder passes each entry to the holder, which sets the binding variable, loads the
 * thumbnail and sets up the tap. All rows share the clickedItem flag, so after one tap further
 * taps are ignored until the owner sets it back to false.
 */
package com.obrinex.wallpaper.ui.fragment.tabCategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.getNameCategoryReplace
import com.obrinex.wallpaper.extension.loadImageAsCategories
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.databinding.ItemCategoriesBinding

class TabCategoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickedItem = false

    /**
     * Each assignment redraws all rows with no diffing; an empty list shows no rows.
     */
    var dataCategoryListAdapter: List<CategoriesModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var clickItem: ((CategoriesModel) -> Unit)? = null


    override fun getItemCount(): Int {
        return dataCategoryListAdapter.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemCategoriesViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemCategoriesViewHolder).onBind(dataCategoryListAdapter[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            ItemCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCategoriesViewHolder(view)
    }

    inner class ItemCategoriesViewHolder(var itemCategoriesBinding: ItemCategoriesBinding) :
        RecyclerView.ViewHolder(itemCategoriesBinding.root) {
        fun onBind(categories: CategoriesModel) {
            itemCategoriesBinding.categoriesModel = categories
            // The favorite category thumb path is used as is, others are relative to the API host
            val thumbPathUrl =
                if (categories.id == Constants.FAVORITE_CATEGORY_ID) categories.thumb?.path else "https://images.example/api" + categories.thumb?.path
            itemCategoriesBinding.ivThumbCategories.loadImageAsCategories(thumbPathUrl)
            // Applies the binding variable now, so a recycled row shows this category at once
            // instead of its previous one until the next frame.
            itemCategoriesBinding.executePendingBindings()
            itemCategoriesBinding.itemCategories.click {
                // Only the first tap is handled while the flag is set
                if (!clickedItem) {
                    clickedItem = true
                    clickItem?.invoke(categories)
                    // The event name is picked by position, not id: row 0 logs the prefix plus
                    // "Favorite", and other rows log the prefix plus the name after
                    // getNameCategoryReplace.
                    if (bindingAdapterPosition == 0) {
                        AppLogEvent.logEvent(EventKey.V2_Cat_ + "Favorite")
                    } else {
                        AppLogEvent.logEvent(EventKey.V2_Cat_ + categories.name.getNameCategoryReplace())
                    }
                }
            }
        }
    }
}
