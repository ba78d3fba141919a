package app.details

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest

class CategoryDataLoader(
    private val category: TypeApiInCategory,
    private val fragment: DetailsFragment
) {
    suspend fun load() {
        // Only idTabFm 3 and -1 load wallpapers. Any other value leaves flow null, so nothing is
        // submitted.
        val flow = when (category.idTabFm) {
            3 -> fragment.viewModel.getCategoryTabWallpapers(category)
            -1 -> fragment.viewModel.getCategoryWallpapers(category)
            else -> null
        }

        flow?.let { bh.a_2.x(it) }?.collectLatest {
            fragment.detailsPagingAdapter.submitData(it)
        }
    }
}
