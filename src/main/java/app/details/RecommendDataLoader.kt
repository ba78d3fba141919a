package app.details

import androidx.paging.PagingData
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest

class RecommendDataLoader(
    private val fragment: DetailsFragment,
    private val recommend: TypeApiRecommend
) {
    suspend fun load() {
        val adapter = fragment.detailsPagingAdapter

        // Clear the list before the recommended wallpapers arrive
        adapter.submitData(fragment.lifecycle, PagingData.from(emptyList()))

        val currentFlow = fragment.detailsViewModel.recommendFlow

        // Reuse the cached flow when there is one
        val targetFlow = if (currentFlow == null) {
            fragment.viewModel.getRecommendWallpapers(recommend)
        } else {
            currentFlow
        }

        // Stored so that a later load reuses this flow instead of requesting it again.
        fragment.detailsViewModel.recommendFlow = targetFlow

        // A null flow leaves the list empty after the earlier clear.
        targetFlow?.let { bh.a_2.x(it) }?.collectLatest {
            fragment.detailsPagingAdapter.submitData(it)
        }
    }
}
