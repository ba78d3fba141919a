/*
 * Provides the single loading row a paging list shows at its edge. LoadStateAdapter creates and
 * binds it only while it displays a load state, by default Loading or Error, and every state uses
 * the same item_loading layout.
 */
package com.obrinex.wallpaper.ui.activity.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.R

class WallpaperLoadStateAdapter : LoadStateAdapter<WallpaperLoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.onBind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_loading, parent, false
        )
        return LoadStateViewHolder(view)
    }

    class LoadStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(loadState: LoadState) {

        }
    }
}
