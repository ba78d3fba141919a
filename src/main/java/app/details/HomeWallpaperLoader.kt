/*
 * Collects the home paging flow for the given tab and pushes each distinct PagingData into the
 * details adapter; collectLatest drops an unfinished submit when a newer one arrives.
 */
package app.details

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class HomeWallpaperLoader(
    private val fragment: DetailsFragment,
    private val home: TypeApiHome
) {
    suspend fun load() {
        fragment.viewModel.loadHome(home).distinctUntilChanged().collectLatest {
            fragment.detailsPagingAdapter.submitData(it)
        }
    }
}
