/*
 * Shows the saved search history as a RecyclerView list and reports the tapped entry's key to a
 * callback set by the caller. Assigning listHistory stores the new list and redraws every row.
 * Each holder puts its model into the data-binding layout and sets a click listener on every bind,
 * so a recycled row always forwards the key of the entry it currently shows.
 */
package com.obrinex.wallpaper.ui.activity.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.database.model.SearchHistoryModel
import com.obrinex.wallpaper.background.extension.click
import com.example.myapplication.databinding.ItemHistoryBinding

class SearchHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when the row is tapped, not when it is bound, so a callback assigned after binding
     * still applies; while it is null, taps do nothing.
     */
    var clickItem: ((String) -> Unit)? = null

    var listHistory: List<SearchHistoryModel> = arrayListOf()
        set(value) {
            field = value
            // Full redraw with no diffing, so even a one-entry change rebinds every visible row.
            notifyDataSetChanged()
        }

    inner class SearchHistoryViewHolder(val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(searchHistoryModel: SearchHistoryModel) {
            binding.searchHistoryModel = searchHistoryModel
            binding.root.click {
                // The key must be non-null; the !! throws NullPointerException on tap otherwise.
                clickItem?.invoke(searchHistoryModel.key!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SearchHistoryViewHolder.
        val imageModel = listHistory[position]
        (holder as SearchHistoryViewHolder).bind(imageModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        return SearchHistoryViewHolder(
            ItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }
}
