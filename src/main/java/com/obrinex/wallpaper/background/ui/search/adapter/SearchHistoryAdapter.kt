/*
 * Lists past search keys in a plain RecyclerView adapter backed by a list that the owner replaces
 * whole. Assigning listHistory redraws every row. Tapping a row passes that entry's key to
 * clickItem.
 */
package com.obrinex.wallpaper.background.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.databinding.ItemHistoryBinding
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.room.model.SearchHistoryModel
import javax.inject.Inject

class SearchHistoryAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assign a new list rather than mutating this one, because only assignment runs the setter
     * that triggers the redraw.
     */
    var listHistory: List<SearchHistoryModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var clickItem: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val binding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHistoryViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates SearchHistoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchHistoryViewHolder).bind(listHistory[position])
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    inner class SearchHistoryViewHolder(val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(searchHistoryModel: SearchHistoryModel) {
            binding.tvText.text = searchHistoryModel.key
            binding.root.click {
                // The key is asserted non-null here, so an entry with a null key still shows as a
                // row and throws only when it is tapped.
                clickItem?.invoke(searchHistoryModel.key!!)
            }
        }
    }
}
