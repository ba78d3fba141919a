package com.obrinex.wallpaper.ui.fragment.tabFavorite

import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** Shows the collected favourites on the main thread and toggles the empty state. */
internal class FavoriteCollector(private val fragment: TabFavoriteFragment) :
    FlowCollector<List<WallpaperModel>> {
    override suspend fun emit(value: List<WallpaperModel>) {
        // Switches to Main because the collector touches views and the adapter.
        withContext(Dispatchers.Main) {
            val list = value
            // An empty list clears listFav and shows the empty layout.
            if (list.isNotEmpty()) {
                list.forEach { item ->

                }
                fragment.listFav = list

                fragment.binding?.layoutEmptyFav?.gone()
            } else {
                fragment.listFav = list
                fragment.binding?.layoutEmptyFav?.visible()
            }
            fragment.categoryListFavAdapter.listFavWallpaper = fragment.listFav
            // Stops the spinner after every emission, including an empty one.
            fragment.binding?.swfLayout!!.isRefreshing = false
        }
    }
}
