package app.zalsafen

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.filter.TypeFilter
import app.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.ui.util.pageSizeFor
import app.wallpaper.SpacingDecoration
import bh.a_2
import com.obrinex.wallpaper.background.databinding.FragmentZalsaFenBinding
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ZalsaFenFragment :
    BaseHiltFragment<FragmentZalsaFenBinding>(FragmentZalsaFenBinding::inflate) {
    lateinit var zalsaFenAdapter: WallpaperAdapter
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * Set by initViews, so each new view runs setup once, on its first onResume.
     */
    private var needsSetup = false
    private var shouldRefreshOnResume = false
    private var isNetworkAvailable = true
    private var category: TypeApiInCategory? = null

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
        // The spinner stays on until the first PagingData arrives.
        binding.swipeRefresh.isRefreshing = true

        category =
            TypeApiInCategory(
                categoryID = 58,
                filterTypeMethod = TypeFilter.NEW,
                purchaseState = 4,
                page = 0,
            )
    }

    override fun onDestroyView() {
        // With category cleared, a load started after the view is gone does nothing.
        category = null
        super.onDestroyView()
    }

    override fun initListeners(view: View) {
        // isNetworkAvailable starts true, so only a change from disconnected to connected can
        // trigger a reload.
        connectionLiveData.observe(viewLifecycleOwner) { connected ->
            // Reload once the connection comes back while the list is still empty
            if (connected && !isNetworkAvailable && zalsaFenAdapter.n().isEmpty()) {
                lifecycleScope.launch {
                    // Waits 3000 ms before reloading.
                    delay(3000)
                    getDataParallaxWallpaper()
                }
            }
            isNetworkAvailable = connected
        }

        getViewModel().scrollToTopEvent.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh == true) {
                binding.parallaxList.f0(START_INDEX)
                getViewModel().scrollToTopEvent.h(false)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.parallaxList.apply {
            addItemDecoration(SpacingDecoration())
            setHasFixedSize(false)
            setLayoutManager(GridLayoutManager(requireContext(), 2))
            adapter = zalsaFenAdapter
        }
        zalsaFenAdapter.setItemClickListener(
            WallpaperSelectionHandler(
                adapter = zalsaFenAdapter,
                fragment = this,
            ),
        )
        zalsaFenAdapter.k(LoadStateObserver(this))
    }

    private fun setupClickListeners() {
        ViewUtils.setDebouncedClickListener(
            binding.tvGoToSetting,
            listener = OpenNetworkSettingsAction(this),
        )

        binding.swipeRefresh.setOnRefreshListener {
            getDataParallaxWallpaper()
        }
    }

    /**
     * Empties the list first, so old items disappear during a reload.
     */
    private fun getDataParallaxWallpaper() {
        lifecycleScope.launch {
            // Clear the list before loading
            zalsaFenAdapter.submitData(lifecycle, PagingData.empty())
            category?.let { filter ->
                val viewModel = getViewModel()
                var parallaxFlow = viewModel.parallaxPagingFlow
                // The flow is built once, cached in viewModelScope and stored on the view model.
                // It outlives the view, and later calls reuse it.
                if (parallaxFlow == null) {
                    parallaxFlow =
                        viewModel.repository
                            .getPagingData(filter, pageSizeFor(filter), null)
                            .cachedIn(viewModel.viewModelScope)
                    viewModel.parallaxPagingFlow = parallaxFlow
                }
                // collectLatest cancels a pending submit when newer data arrives.
                a_2.x(parallaxFlow).collectLatest { pagingData ->
                    zalsaFenAdapter.submitData(pagingData)
                    // Stops the spinner after every submitted PagingData, including one from a
                    // swipe refresh.
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
