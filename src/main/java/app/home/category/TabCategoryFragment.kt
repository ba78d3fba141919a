/*
 * Shows categories in a two-column paged grid, with a favourites category whose position depends
 * on whether any favourites exist. initViews flags a one-time setup and starts the refresh
 * spinner, and the next onResume then wires the grid, the adapter listeners, pull-to-refresh and
 * the settings button, and starts loading. Loading clears the adapter, rebuilds the favourites
 * entry on each favourites emission, sends it to viewModel, and passes one following paging
 * emission to the adapter. A connectivity observer reloads after 3 seconds when the connection
 * returns while the list is empty.
 */
package app.home.category

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.util.ViewUtils
import app.home.category.BaseViewBindingFragment
import categories.CategoriesAdapter
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentTabCategoryBinding
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.categories.ThumbCategories
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabCategoryFragment :
    BaseViewBindingFragment<FragmentTabCategoryBinding>(FragmentTabCategoryBinding::inflate) {
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    @Inject
    lateinit var tabCategoryAdapter: CategoriesAdapter
    /**
     * Set by initViews and cleared by the next onResume, so setup runs once per created view.
     */
    private var shouldRefresh = false
    /**
     * Last connectivity value seen; starting at true means a reload needs a change from false to
     * true.
     */
    @JvmField
    var isConnected = true
    private var categoriesModel: CategoriesModel? = null
    /**
     * Kept so onDestroyView removes the same instance that onResume added.
     */
    private var loadStateListener: ConnectivityStateHandler? = null
    /**
     * Held so that getDataWallpaper can cancel a previous load before starting another.
     */
    private var dataJob: Job? = null

    override fun onDestroyView() {
        loadStateListener?.let { tabCategoryAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        categoriesModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The list is set up once, on the first resume after the view was created.
        if (shouldRefresh) {
            shouldRefresh = false
            binding.rvTabCategory.apply {
                setHasFixedSize(false)
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = tabCategoryAdapter
            }
            tabCategoryAdapter.onItemClick = CategoryClickLambda(this, tabCategoryAdapter)
            loadStateListener = ConnectivityStateHandler(this).also {
                tabCategoryAdapter.addLoadStateListener(it)
            }
            refreshData()
            ViewUtils.setDebouncedClickListener(binding.tvGoToSetting, OpenNetworkSettingsAction(this))
            getDataWallpaper()
        }
    }

    override fun initViews(view: View) {
        shouldRefresh = true
        binding.swfLayout.isRefreshing = true
    }

    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) { isConnectedValue ->
            if (isConnectedValue && !isConnected && tabCategoryAdapter.snapshot().isEmpty()) {
                lifecycleScope.launch {
                    delay(3000)
                    getDataWallpaper()
                }
            }
            // Updated after the check so the comparison uses the previous value.
            isConnected = isConnectedValue
        }
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.rvTabCategory.scrollToPosition(START_INDEX)
                // Reset so the same event is not handled again.
                viewModel.scrollToTopEvent.value = false
            }
        }
    }

    /** Updates the favourite category from the stored favourites and submits the category pages to the adapter. */
    private fun getDataWallpaper() {
        // Set after each favourites update so that only the next page data is submitted.
        var shouldSubmit = false
        dataJob?.cancel()
        dataJob = lifecycleScope.launch {
            // Clears old pages before the new stream starts.
            tabCategoryAdapter.submitData(lifecycle, PagingData.empty())
            // collectLatest cancels the inner paging collection on each new favourites emission,
            // restarting the chain below.
            viewModel.mainRepository.value.observeFavourites().collectLatest { data ->
                if (!isResumed) return@collectLatest
                categoriesModel = context?.let {
                    val thumbCategories = ThumbCategories(
                        "FavoriteCategory",
                        "image/jpeg",
                        "file:///android_asset/category_fav.png",
                        1
                    )
                    val name = it.resources.getString(R.string.favorite)
                    CategoriesModel(20000, name, thumbCategories, 0)
                }
                // Example: three stored favourites give total_wallpapers = 3.
                categoriesModel?.total_wallpapers = data.size
                // Removing before inserting keeps a single favourites entry across repeated
                // emissions.
                viewModel.addFavourite(CategoryAction.RemoveCategory(categoriesModel!!))
                shouldSubmit = true
                val hasMore: Boolean = data.isNotEmpty()
                // Any favourites put the entry as a header; none put it as a footer.
                viewModel.addFavourite(
                    if (hasMore) CategoryAction.InsertHeader(categoriesModel!!)
                    else CategoryAction.InsertFooter(categoriesModel!!)
                )
                // distinctUntilChanged drops repeated paging values, and shouldSubmit lets only
                // the first one after each favourites update reach the adapter.
                viewModel.categoriesPagingFlow.distinctUntilChanged().collectLatest { pagingData ->
                    if (shouldSubmit) {
                        shouldSubmit = false
                        tabCategoryAdapter.submitData(pagingData)
                        // Stops the spinner started in initViews.
                        binding.swfLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
