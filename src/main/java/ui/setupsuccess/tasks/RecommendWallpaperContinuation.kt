/*
 * Points the recommendation at the given id and streams paged wallpapers into the details adapter.
 * It reuses the alternate flow when one exists. Otherwise it clears the adapter on the main thread
 * and loads a new flow.
 */
package ui.setupsuccess.tasks

import androidx.paging.PagingData
import kotlinx.coroutines.flow.distinctUntilChanged
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal suspend inline fun SetUpSuccessFragment.recommendWallpaper(
    recommendId: Int
) {
    viewModel.recommendFlow = null
    typeApiRecommend?.id = recommendId
    var flow = detailsViewModel.wallpaperFlowAlt
    if (flow == null) {
        withContext(Dispatchers.Main) {
            detailsRecommendAdapter.submitData(
                lifecycle,
                PagingData.empty()
            )
        }
        flow = typeApiRecommend?.let { viewModel.loadRecommend(it) }
    }
    // collectLatest cancels a pending delay or submission when newer paging data arrives.
    // distinctUntilChanged skips values equal to the previous one.
    flow?.distinctUntilChanged()?.collectLatest {
        delay(100L)
        withContext(Dispatchers.Main) {
            detailsRecommendAdapter.submitData(
                it
            )
        }
    }
}
