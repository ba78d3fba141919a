/*
 * Runs the wallpaper search screen. initViews builds three lists (categories, search results and
 * history) and hands the search bar, back press and buttons to helper objects that each get this
 * fragment, and initListeners streams paged categories and search history into their adapters and
 * tracks connectivity. getDataSearch cancels any running search, hides history and categories,
 * clears the results and then streams the paged results for the current search-bar text. searchKey
 * exists from initViews until onDestroyView, and getDataSearch loads results only while it is set.
 */
package com.obrinex.wallpaper.background.ui.search

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CategoriesAdapter
import app.adapters.SearchHistoryAdapter
import app.adapters.WallpaperAdapter
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.ads.natives.NativeBannerSearchAdsUtil
import app.model.NamedIndex
import app.search.BackPressCallback
import app.search.DismissHistoryAction
import app.search.FocusSearchAction
import app.search.HideHistoryAction
import app.search.HiltSearchFragment
import app.search.HistoryDeleteCallback
import app.search.HistoryQueryCallback
import app.search.OutsideHistoryAction
import app.search.ResultsObserver
import app.search.SearchBarEditorActionListener
import app.search.SearchCategoryCallback
import app.search.SearchFocusListener
import app.search.SearchKeyListener
import app.search.SearchTextWatcher
import app.search.SearchTouchAction
import app.search.SearchViewClickAction
import app.search.TagClickListener
import app.search.TagViewSetup
import app.search.WallpaperClickCallback
import app.ui.util.ActionTouchListener
import app.ui.util.AppConfig
import app.ui.util.clearLightStatusBar
import app.ui.util.setThrottledClickListener
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SearchFragment :
    HiltSearchFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate) {

    /**
     * A second view model kept apart from the inherited viewModel; here it is used only to read
     * search history.
     */
    val searchViewModel by viewModels<SearchViewModel>()

    @JvmField var isInitialized = false
    /**
     * Starts as true, so the fragment counts as online until connectionLiveData first emits.
     */
    @JvmField var isConnected = true

    /**
     * Null before initViews and after onDestroyView; getDataSearch skips the load while it is
     * null.
     */
    @JvmField var searchKey: TypeApiSearchKey? = null
    @JvmField var hasSearched: Boolean = false

    /**
     * Holds the latest search coroutine so the next getDataSearch call can cancel it, which leaves
     * at most one search collecting at a time.
     */
    private var searchJob: Job? = null

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @Inject
    lateinit var categoryInSearchAdapter: CategoriesAdapter

    @Inject
    lateinit var wallpaperSearchAdapter: WallpaperAdapter

    @Inject
    lateinit var searchHistoryAdapter: SearchHistoryAdapter

    @Inject
    lateinit var nativeBannerSearchAdsUtil: NativeBannerSearchAdsUtil

    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick

    override fun onDestroyView() {
        // Once the key is cleared, a later getDataSearch call clears the results but starts no new
        // load.
        searchKey = null
        super.onDestroyView()
    }

    override fun initViews(view: View) {
        // Each new view starts with an empty query at position 0, so the key is never carried over
        // from an earlier view.
        searchKey = TypeApiSearchKey(key = "", position = 0)
        activity?.let {
            // Colours the status bar with the screen background colour.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.bg_main)
            it.clearLightStatusBar()
        }
        context?.let { context ->
            lifecycleScope.launch { TagViewSetup(this, context, this@SearchFragment).run() }
            binding.tagContainerLayout.setOnTagClickListener(TagClickListener(this))
        }


        // Set up the RecyclerView
        val firstList = binding.rvCategory
        firstList.setHasFixedSize(false)
        // Categories show in three columns, the same as the search results below.
        firstList.layoutManager = GridLayoutManager(requireContext(), 3)
        firstList.adapter = categoryInSearchAdapter
        // Set click listener for category items
        categoryInSearchAdapter.onItemClickListener = SearchCategoryCallback(this) as (CategoriesModel, Int) -> Unit

        val thirdList = binding.rvWallpaperSearch
        thirdList.setHasFixedSize(false)
        thirdList.layoutManager =
            GridLayoutManager(requireContext(), 3)
        thirdList.adapter = wallpaperSearchAdapter
        wallpaperSearchAdapter.onWallpaperClickListener = WallpaperClickCallback(this) as (WallpaperModel, Int) -> Unit

        val secondList = binding.rvHistory
        secondList.setHasFixedSize(false)
        secondList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        secondList.adapter = searchHistoryAdapter
        searchHistoryAdapter.onQueryClickListener = HistoryQueryCallback(this) as (String) -> Unit
        // Set up deletion for search item history
        searchHistoryAdapter.onDeleteClickListener = HistoryDeleteCallback(this) as (NamedIndex, Int) -> Unit

        // Receives every combined load-state change of the search results, including refresh,
        // append and error states.
        wallpaperSearchAdapter.addLoadStateListener(ResultsObserver(this) as (CombinedLoadStates) -> Unit)


        // Add back press callback
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // The no-result layout starts hidden on each new view.
        binding.layoutNotResult.isVisible = false

        // Handle search view interactions
        binding.edtSearch.apply {
            onFocusChangeListener = SearchFocusListener(this@SearchFragment, this)
            setOnEditorActionListener(SearchBarEditorActionListener(this@SearchFragment, this))
            setOnKeyListener(SearchKeyListener(this@SearchFragment))
            setOnTouchListener(
                ActionTouchListener(
                    0,
                    SearchTouchAction(
                        this@SearchFragment,
                        this
                    )
                )
            )

            // Handle text changes in the search bar
            addTextChangedListener(SearchTextWatcher(this@SearchFragment))
        }


        // Set up button click listeners
        binding.ivBack.setThrottledClickListener(SearchViewClickAction(this))


        // The history outside area, the search bar and the edit text each get their own throttled
        // action, so these taps are handled separately.
        binding.layoutHistoryOutSide.setThrottledClickListener(HideHistoryAction(binding))

        binding.layoutSearchBar.setThrottledClickListener(DismissHistoryAction(this, binding))

        binding.edtSearch.setThrottledClickListener(OutsideHistoryAction(this, binding))


        binding.ivSearch.setThrottledClickListener(FocusSearchAction(this, binding))

        // Premium users never see the ad container; for others it keeps the visibility set in the
        // layout.
        if (AppConfig.isPremium) binding.flAds.isVisible = false
    }

    override fun initListeners(view: View) {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        connectionLiveData.observe(viewLifecycleOwner) {
            isConnected = it
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Submitting empty data first clears any categories left from an earlier view before
            // the repository flow emits.
            categoryInSearchAdapter.submitData(lifecycle, PagingData.empty())
            (
                viewModel.wallpaperRepository.loadCategories(false)
                    .cachedIn(viewModel.viewModelScope)
            ).distinctUntilChanged()
                .collectLatest { pagingData ->
                    categoryInSearchAdapter.submitData(pagingData)
                }
        }
        // cachedIn keeps the paged categories in the view model's scope, and collectLatest drops
        // the handling of older page data when newer data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.mainRepository.value.observeSearchHistory()
                .collectLatest {
                    // The adapter gets a plain list copy, so the whole list is redrawn instead of
                    // changes being diffed.
                    searchHistoryAdapter.historyItems = it.toMutableList()
                    searchHistoryAdapter.notifyDataSetChanged()
                }
        }
    }

    fun getDataSearch() {
        // Without this cancel, results from an older query could still be submitted after a newer
        // search starts.
        searchJob?.cancel()
        // Launched on the fragment's lifecycleScope rather than the view's, so the job is not
        // cancelled by onDestroyView.
        searchJob = lifecycleScope.launch {
            binding.layoutHistory.isVisible = false
            binding.rvCategory.isVisible = false
            viewModel.searchKeyFlow = null
            // Clears the previous query's wallpapers at once, so they do not stay on screen while
            // the new load starts.
            wallpaperSearchAdapter.submitData(lifecycle, PagingData.empty())
            searchKey?.let {
                // The query is read from the search bar at call time; the position on the key
                // is left as it is.
                it.key = binding.edtSearch.text.toString()
                // For example, typing "cats" after initViews gives key "cats" at position 0.
                // distinctUntilChanged skips repeated emissions of the same PagingData, and
                // collectLatest keeps only the newest one.
                viewModel.loadSearchKey(it).distinctUntilChanged()
                    .collectLatest { pagingData ->
                        wallpaperSearchAdapter.submitData(pagingData)
                    }
            }
        }
    }
}
