package app.navigation

import app.databinding.CategoryScreenBinding
import com.obrinex.wallpaper.background.ui.category.CategoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Loads the paged wallpapers of the fragment's category into its adapter and stops the refresh indicator.
suspend fun CoroutineScope.CategoryDataNetworkCoroutine2(fragment: CategoryFragment) {
    // If no category type is set, nothing is collected and the refresh indicator is left
    // unchanged.
    fragment.typeApiInCategory?.apply {
        // collectLatest cancels work on older paging data when newer data arrives. The binding
        // must be set at that point, or !! throws.
        fragment.viewModel.loadInCategoryAlt(this@apply).distinctUntilChanged()
            .collectLatest { pagingData ->
                fragment.categoryAdapter.submitData(pagingData)
                (fragment.binding!! as CategoryScreenBinding).swfLayout.isRefreshing = false
            }
    }
}
