/*
 * Shows category tiles in a RecyclerView and lets the user pick up to six of them. The picks live
 * in companion state, so every instance of the adapter shares them: hashMap records which ids are
 * picked, and list keeps the picks in the order they were made. On its first bind, position 0 is
 * picked automatically. Each tap toggles a pick, and onClick then receives the new count and the
 * category name.
 */
package com.obrinex.wallpaper.ui.activity.boarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.extension.loadImageAsCategories
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.example.myapplication.databinding.ItemBoardingBinding

class BoardingAdapter(private val onClick: (Int,String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This state lives on the class rather than on an adapter object, so it outlives any single
     * adapter and is seen by all of them.
     */
    companion object {
        var hashMap: HashMap<Int, CategoriesModel> = HashMap()
        var list: MutableList<CategoriesModel> = ArrayList()
    }

    var clickItem: ((Int) -> Unit)? = null
    /**
     * Ensures position 0 is auto-picked only on its first bind, so scrolling back to it does not
     * re-pick it after the user cleared it.
     */
    private var firstSelectionApplied = false
    /**
     * Assigning a new list redraws every row; changing the current list in place triggers no
     * redraw.
     */
    var dataCategoryListAdapter: MutableList<CategoriesModel> = ArrayList<CategoriesModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return dataCategoryListAdapter.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemCategoriesViewHolder).onBind(dataCategoryListAdapter[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            ItemBoardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemCategoriesViewHolder(view)
    }


    inner class ItemCategoriesViewHolder(var itemCategoriesBinding: ItemBoardingBinding) :
        RecyclerView.ViewHolder(itemCategoriesBinding.root) {

        fun onBind(categories: CategoriesModel, position: Int) {
            itemCategoriesBinding.apply {
                // The first category starts out selected
                if (position == 0 && !firstSelectionApplied) {
                    firstSelectionApplied = true
                    // The containsKey check stops list from gaining a duplicate when this id is
                    // already picked.
                    if (!hashMap.containsKey(categories.id)) list.add(categories)
                    hashMap[categories.id] = categories
                    ivStroke.visible()
                    onClick(hashMap.size,categories.name)
                }
                // The stroke shows only when the stored model equals the bound one under ==, which
                // calls equals.
                if (hashMap[categories.id] == categories) ivStroke.visible() else ivStroke.invisible()
                categoriesModel = categories
                // The favorite category's thumb path is used as given, while every other path gets
                // a base address prepended.
                val path = if (categories.id == Constants.FAVORITE_CATEGORY_ID) {
                    categories.thumb?.path
                } else {
                    "https://images.example/api" + categories.thumb?.path
                }
                ivThumbCategories.loadImageAsCategories(path)
                executePendingBindings()
                itemCategories.click {
                    // New selections are only accepted while fewer than 6 are selected
                    if (hashMap.size < 6) {
                        if (hashMap[categories.id] == categories) {
                            hashMap.remove(categories.id)
                            list.removeAll { it.id == categories.id }
                            ivStroke.invisible()
                        } else {
                            hashMap[categories.id] = categories
                            list.add(categories)
                            ivStroke.visible()
                        }
                    } else {
                        if (hashMap[categories.id] == categories) {
                            hashMap.remove(categories.id)
                            list.removeAll { it.id == categories.id }
                            ivStroke.invisible()
                        }
                    }
                   // This runs after every tap, even one that changed nothing, and reports the
                   // current count.
                   onClick (hashMap.size,categories.name)
                }
            }
        }
    }

}
