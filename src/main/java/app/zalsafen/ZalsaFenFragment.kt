/*
 * Shows a two-column, pull-to-refresh grid of paged wallpapers for one fixed category. initViews
 * marks the fragment for setup, and the next onResume wires the RecyclerView, click handlers and
 * first load, so that work runs once per created view. Each load cancels any earlier collection,
 * clears the adapter, then collects a paging flow cached on the view model, building it only the
 * first time. Connectivity changes and a view-model scroll-to-top event are observed from
 * initListeners, and onDestroyView tears down the job, the listener and the category.
 */
package app.zalsafen

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.ui.util.pageSizeFor
import app.wallpaper.SpacingDecoration
import com.obrinex.wallpaper.background.databinding.FragmentZalsaFenBinding
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ZalsaFenFragment :
    BaseHiltFragment<FragmentZalsaFenBinding>(FragmentZalsaFenBinding::inflate) {
    lateinit var zalsaFenAdapter: WallpaperAdapter
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * Set by initViews and consumed by onResume, so setup runs once per view rather than on every
     * resume.
     */
    private var needsSetup = false
    /**
     * Kept so onDestroyView can detach the same listener instance that setupRecyclerView added.
     */
    private var loadStateObserver: LoadStateObserver? = null
    private var parallaxJob: Job? = null
    @JvmField var shouldScrollToTop = false
    @JvmField var isNetworkAvailable = true
    @JvmField var category: TypeApiInCategory? = null

    override fun onResume() {
        super.onResume()
        if (needsSetup) {
            needsSetup = false
            setupRecyclerView()
            setupClickListeners()
            getDataParallaxWallpaper()
        }
    }

    override fun initViews(view: View) {
        needsSetup = true
        binding.swfLayout.isRefreshing = true

        // Fixed filter for this screen; getDataParallaxWallpaper loads nothing while it is null,
        // as it is after onDestroyView.
        category =
            TypeApiInCategory(
                idCategory = 58,
                typeFilter = TypeFilter.NEW,
                idTabFm = 4,
                position = 0,
            )
    }

    override fun onDestroyView() {
        category = null
        parallaxJob?.cancel()
        parallaxJob = null
        loadStateObserver?.let { zalsaFenAdapter.removeLoadStateListener(it) }
        loadStateObserver = null
        super.onDestroyView()
    }

    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) { connected ->
            // Reload once the connection comes back while the list is still empty
            if (connected && !isNetworkAvailable && zalsaFenAdapter.snapshot().isEmpty()) {
                // Reloads after a 3000 ms delay; the check above uses the previous value of
                // isNetworkAvailable, so only a change from disconnected to connected triggers it.
                lifecycleScope.launch {
                    delay(3000)
                    getDataParallaxWallpaper()
                }
            }
            // Updated after the check so the next emission is compared against this one.
            isNetworkAvailable = connected
        }

        getViewModel().scrollToTopEvent.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh == true) {
                binding.rvZalsaFen.scrollToPosition(START_INDEX)
                // Resetting the event to false keeps a re-observed or repeated value from
                // scrolling again.
                getViewModel().scrollToTopEvent.value = false
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvZalsaFen.apply {
            addItemDecoration(SpacingDecoration())
            setHasFixedSize(false)
            setLayoutManager(GridLayoutManager(requireContext(), 2))
            adapter = zalsaFenAdapter
        }
        zalsaFenAdapter.itemClickListener =
            WallpaperSelectionHandler(
                zalsaFenAdapter,
                this,
            )
        val observer = LoadStateObserver(this)
        loadStateObserver = observer
        zalsaFenAdapter.addLoadStateListener(observer)
    }

    private fun setupClickListeners() {
        ViewUtils.setDebouncedClickListener(
            binding.tvGoToSetting,
            OpenNetworkSettingsAction(this),
        )

        // A swipe reruns the full load, which first empties the grid and then re-collects the view
        // model's flow.
        binding.swfLayout.setOnRefreshListener {
            getDataParallaxWallpaper()
        }
    }

    private fun getDataParallaxWallpaper() {
        // Cancelling the earlier job stops its collectLatest, so only one collection feeds the
        // adapter at a time.
        parallaxJob?.cancel()
        parallaxJob = lifecycleScope.launch {
            // Clear the list before loading
            zalsaFenAdapter.submitData(lifecycle, PagingData.empty())
            category?.let { filter ->
                val viewModel = getViewModel()
                // The flow is cached in viewModelScope and stored on the view model, so it
                // outlives this view, and later loads re-collect the same cached pages instead of
                // building a new source.
                var parallaxFlow = viewModel.parallaxPagingFlow
                if (parallaxFlow == null) {
                    parallaxFlow =
                        viewModel.wallpaperRepository
                            .loadWallpapers(filter, pageSizeFor(filter), null)
                            .cachedIn(viewModel.viewModelScope)
                    viewModel.parallaxPagingFlow = parallaxFlow
                }
                parallaxFlow.distinctUntilChanged().collectLatest { pagingData ->
                    zalsaFenAdapter.submitData(pagingData)
                    binding.swfLayout.isRefreshing = false
                }
            }
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
