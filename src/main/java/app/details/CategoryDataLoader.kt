/*
 * Streams a category's paging data, chosen by idTabFm, into the details fragment's adapter until
 * the flow ends or the caller is cancelled.
 */
package app.details

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class CategoryDataLoader(
    private val category: TypeApiInCategory,
    private val fragment: DetailsFragment
) {
    suspend fun load() {
        // Any idTabFm other than 3 or -1 yields null, so nothing is submitted.
        val flow = when (category.idTabFm) {
            3 -> fragment.viewModel.loadInCategory(category)
            -1 -> fragment.viewModel.loadInCategoryAlt(category)
            else -> null
        }

        flow?.distinctUntilChanged()?.collectLatest {
            fragment.detailsPagingAdapter.submitData(it)
        }
    }
}
