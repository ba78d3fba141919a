/*
 * Fills the details adapter with recommended wallpapers. It first clears the adapter, then reuses
 * the flow cached on detailsViewModel, or creates and caches a new one so later loads share it.
 */
package app.details

import androidx.paging.PagingData
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class RecommendDataLoader(
    private val fragment: DetailsFragment,
    private val recommend: TypeApiRecommend
) {
    suspend fun load() {
        val adapter = fragment.detailsPagingAdapter

        // Clear the list before the recommended wallpapers arrive
        adapter.submitData(fragment.lifecycle, PagingData.from(emptyList()))

        val currentFlow = fragment.detailsViewModel.wallpaperFlowAlt

        // Reuse the cached flow when there is one
        val targetFlow = if (currentFlow == null) {
            fragment.viewModel.loadRecommend(recommend)
        } else {
            currentFlow
        }

        fragment.detailsViewModel.wallpaperFlowAlt = targetFlow

        // A null flow leaves the list empty.
        targetFlow?.distinctUntilChanged()?.collectLatest {
            fragment.detailsPagingAdapter.submitData(it)
        }
    }
}
