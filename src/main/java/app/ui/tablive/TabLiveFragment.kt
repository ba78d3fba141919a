/*
 * Wires one paged grid of live wallpapers to the view lifecycle. initViews marks the list as
 * pending and builds the request; the first onResume after that attaches the grid, click and
 * load-state listeners and starts loading through getDataLiveWallpaper. The paged flow is built
 * once per fragment and cached, so later loads, including the one after reconnecting, re-collect
 * the same flow.
 */
package app.ui.tablive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FavoriteScreenBaseBinding
import app.ui.util.ViewUtils
import app.ui.util.pageSizeFor
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Inflates fragment_tab_live for BaseHiltFragment.
 */
object TabLiveBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FavoriteScreenBaseBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FavoriteScreenBaseBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tab_live, container, attachToRoot)
}

/**
 * The home live tab: the wallpapers of category 53 (live, content type single_video) in a grid,
 * each marked with a play icon by WallpaperAdapter. A tap opens details (SelectWallpaperAction).
 */
class TabLiveFragment : BaseHiltFragment<FavoriteScreenBaseBinding>() {
    /**
     * Belongs to the fragment and outlives each view, so listeners added to it in onResume must be
     * removed in onDestroyView.
     */
    lateinit var adapter: WallpaperAdapter

    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * The request of this tab; SelectWallpaperAction stores the tapped position on it before
     * details open.
     */
    @JvmField
    var selectedCategory: TypeApiInCategory? = null

    /**
     * Starts true, so only a change from disconnected to connected reloads.
     */
    @JvmField
    var isConnected = true

    /**
     * Set by initViews and consumed by the next onResume, so setup runs once per view and not on
     * every resume.
     */
    private var pendingSetup = false

    private var liveFlow: Flow<PagingData<WallpaperModel>>? = null

    private var liveJob: Job? = null

    /**
     * Kept so onDestroyView can remove exactly the listener this view added.
     */
    private var loadStateObserver: ObserveLoadStateAction? = null

    override fun onDestroyView() {
        // Until initViews sets it again for the next view, getDataLiveWallpaper loads nothing.
        selectedCategory = null
        // Without this, each recreated view would add one more listener to the same adapter, and
        // every load-state change would run all of them.
        loadStateObserver?.let { adapter.removeLoadStateListener(it) }
        loadStateObserver = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The list is set up once per created view, on its first resume.
        if (pendingSetup) {
            pendingSetup = false
            binding.rvTabBoarding1.apply {
                setHasFixedSize(false)
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = this@TabLiveFragment.adapter
            }
            adapter.onItemClick = SelectWallpaperAction(this)
            loadStateObserver = ObserveLoadStateAction(this).also { adapter.addLoadStateListener(it) }
            // adapter.refresh reloads the paging source from the start; the new pages arrive
            // through the flow collected in getDataLiveWallpaper.
            binding.swfLayout.setOnRefreshListener { adapter.refresh() }
            ViewUtils.setDebouncedClickListener(binding.tvGoToSetting, OpenNetworkSettingsAction(this))
            getDataLiveWallpaper()
        }
    }

    override fun initViews(view: View) {
        pendingSetup = true
        binding.swfLayout.isRefreshing = true
        selectedCategory = TypeApiInCategory(
            idCategory = 53,
            typeFilter = TypeFilter.NEW,
            idTabFm = 3,
            position = 0,
        )
    }

    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) { connected ->
            if (connected && !isConnected && adapter.snapshot().isEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    getDataLiveWallpaper()
                }
            }
            isConnected = connected
        }
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) { scroll ->
            if (scroll == true) {
                binding.rvTabBoarding1.scrollToPosition(0)
                // Reset because LiveData hands its last value to each new observer; left true, a
                // recreated view would jump to the top again.
                viewModel.scrollToTopEvent.value = false
            }
        }
    }

    private fun getDataLiveWallpaper() {
        // Stops the previous collection so two collectors never submit to the same adapter.
        liveJob?.cancel()
        liveJob = viewLifecycleOwner.lifecycleScope.launch {
            // Clears the list first, so old items disappear during a reload.
            adapter.submitData(lifecycle, PagingData.empty())
            selectedCategory?.let { category ->
                var flow = liveFlow
                // Built on the first load only; cachedIn uses the fragment's lifecycleScope, since
                // the launch receiver has none, so cached pages survive view recreation.
                if (flow == null) {
                    flow = viewModel.wallpaperRepository
                        .loadWallpapers(category, pageSizeFor(category), null)
                        .cachedIn(lifecycleScope)
                    liveFlow = flow
                }
                // collectLatest cancels the submit of an older PagingData when a newer one
                // arrives; distinctUntilChanged skips the same instance emitted twice.
                flow.distinctUntilChanged().collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                    binding.swfLayout.isRefreshing = false
                }
            }
        }
    }
}
