/*
 * Shows a three-column paged grid of "for you" wallpapers and reloads it on swipe, on
 * reconnection, and on the first resume after the view is created. initViews sets a pending flag
 * and creates the request. The next onResume wires the grid, click handler, load-state listener,
 * refresh and settings actions, then starts the load. getDataForYou cancels any earlier
 * collection, clears the list, and streams paging data from the view model into the adapter.
 */
package app.home.tabhome

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import app.home.tabhome.BaseHiltFragment
import app.ui.util.AppConfig
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.setDebouncedClickListener
import app.ui.wallpaper.WallpaperAdapter
import com.obrinex.wallpaper.background.databinding.FragmentTabHomeBinding
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabHomeFragment :
    BaseHiltFragment<FragmentTabHomeBinding>(FragmentTabHomeBinding::inflate) {

    @Inject
    lateinit var tabHomeAdapter: WallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @JvmField
    var forYouRequest: TypeApiForYou? = null
    /**
     * Set in initViews and cleared on the next onResume, so grid setup and the first load run once
     * per view, not on every resume.
     */
    private var pendingRefresh = false
    /**
     * Kept so onDestroyView can remove this exact listener; otherwise each recreated view would
     * add another listener to the injected adapter.
     */
    private var loadStateObserver: LoadStateObserver? = null
    /**
     * Holds the running collection so getDataForYou can cancel it first, leaving only one stream
     * feeding the adapter.
     */
    private var loadJob: Job? = null
    @JvmField
    var wasConnected: Boolean = true

    /**
     * Set by a swipe refresh; LoadStateObserver scrolls back to the top once the reload is done
     * and clears it.
     */
    @JvmField
    var needsReload = false

    override fun onDestroyView() {
        forYouRequest = null
        loadStateObserver?.let { tabHomeAdapter.removeLoadStateListener(it) }
        loadStateObserver = null
        super.onDestroyView()
    }

    // -----------------------------
    // Lifecycle Overrides
    // -----------------------------

    override fun onResume() {
        super.onResume()

        if (pendingRefresh) {
            pendingRefresh = false

            val adapter = tabHomeAdapter

            with(binding.rvTabHome) {
                setHasFixedSize(false)

                layoutManager =
                    GridLayoutManager(requireContext(), 3)
                this.adapter = adapter
            }

            adapter.clickListener = WallpaperClickHandler(this@TabHomeFragment)

            loadStateObserver = LoadStateObserver(this@TabHomeFragment).also {
                adapter.addLoadStateListener(it)
            }

            binding.swfLayout.setOnRefreshListener {
                tabHomeAdapter.refresh()
                binding.swfLayout.isRefreshing = false
                needsReload = true
            }

            binding.tvGoToSetting.setDebouncedClickListener(OpenNetworkSettingsAction(this@TabHomeFragment))

            getDataForYou()
        }
    }

    override fun initViews(view: View) {
        pendingRefresh = true
        binding.swfLayout.isRefreshing = true

        forYouRequest = TypeApiForYou()
    }

    override fun initListeners(view: View) {
        // Reload only when the connection comes back and nothing is shown yet.
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected && !wasConnected && tabHomeAdapter.snapshot().isEmpty()) {
                // The view lifecycle scope drops this delayed reload if the view is destroyed
                // during the wait. For example, offline then online with an empty grid reloads
                // after 3 s, while online followed by online does nothing.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000) // wait for 3s before refresh
                    getDataForYou()
                }
            }
            // Updated after the check, so the next emission is compared with this state.
            wasConnected = isConnected
        }

        viewModel.scrollToTopEvent
            .observe(viewLifecycleOwner) { needsRefresh ->
                if (needsRefresh == true) {
                    // Scroll to top, then reset the flag.
                    binding.rvTabHome.scrollToPosition(START_PAGE)
                    viewModel.scrollToTopEvent.value = false
                }
            }
    }

    private fun getDataForYou() {
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // Empties the grid before the new stream arrives.
            tabHomeAdapter.submitData(lifecycle, PagingData.empty())

            // A count of 3 or more forces a refresh, and the count is reset to 0 when that stream
            // emits.
            val isReload = AppConfig.purchaseCount >= 3

            forYouRequest?.let { req ->
                viewModel.loadForYou(req, forceRefresh = isReload).distinctUntilChanged()
                    .collectLatest { pagingData ->
                        if (isReload) {
                            AppConfig.purchaseCount = 0
                        }
                        tabHomeAdapter.submitData(pagingData)
                        binding.swfLayout.isRefreshing = false
                    }
            }
        }
    }

    companion object {
        /**
         * Adapter position used to scroll back to the first item.
         */
        const val START_PAGE = 0
    }
}
