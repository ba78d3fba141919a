/*
 * Shows a three-column grid of paged wallpapers filtered as hot, loaded through the view model
 * into the injected adapter. initViews marks setup as pending and builds the query, and the next
 * onResume wires the grid, click and load-state listeners, pull-to-refresh and the settings
 * button, then starts the load. getDataWallpaper clears the adapter and restarts one collection
 * job, which turns off the refresh spinner when data arrives. onDestroyView cancels that job and
 * detaches the load-state listener from the adapter.
 */
package app.tabhot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import dagger.hilt.android.AndroidEntryPoint
import androidx.paging.PagingData
import app.ui.wallpaper.WallpaperAdapter
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.databinding.FragmentTabHotBinding
import app.ui.util.ViewUtils

@AndroidEntryPoint
class TabHotFragment : HiltTabHotFragment<FragmentTabHotBinding>() {
    @Inject
    lateinit var tabHotAdapter: WallpaperAdapter
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    @JvmField
    var typeApiHome: TypeApiHome? = null
    /**
     * Starts true, so a reload fires only after the connection has dropped and then come back.
     */
    @JvmField
    var wasConnected = true
    /**
     * Set by initViews and cleared by the next onResume, so setup runs once per created view
     * instead of on every resume.
     */
    private var pendingSetup = false
    private var loadStateObserver: LoadStateObserver? = null
    /**
     * Holds the running collection of paged data; each getDataWallpaper call replaces it, and it
     * is cancelled when the view is destroyed.
     */
    private var loadJob: Job? = null
    override fun onDestroyView() {
        typeApiHome = null
        loadJob?.cancel()
        loadJob = null
        // The adapter field is not cleared when the view goes, so the observer is removed here to
        // stop it being called for a destroyed view.
        loadStateObserver?.let { tabHotAdapter.removeLoadStateListener(it) }
        loadStateObserver = null
        super.onDestroyView()
    }

    object TabHotInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTabHotBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentTabHotBinding = FragmentTabHotBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onResume() {
        super.onResume()
        if (pendingSetup) {
            pendingSetup = false
            binding.rvTabBoarding1.apply {
                setHasFixedSize(false)
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = tabHotAdapter
            }
            tabHotAdapter.clickListener = WallpaperItemClickHandler(this@TabHotFragment)
            loadStateObserver = LoadStateObserver(this@TabHotFragment).also {
                tabHotAdapter.addLoadStateListener(it)
            }
            refreshData()
            ViewUtils.setDebouncedClickListener(binding.tvGoToSetting, OpenInternetSettingsAction(this@TabHotFragment))
            getDataWallpaper()
        }
    }

    override fun initViews(view: View) {
        pendingSetup = true
        binding.swfLayout.isRefreshing = true
        typeApiHome = TypeApiHome(typeFilter = TypeFilter.HOT)
    }


    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected && !wasConnected && tabHotAdapter.snapshot().isEmpty()) {
                lifecycleScope.launch {
                    // The reload starts 3000 ms after the connection returns. It only happens when
                    // the adapter's snapshot is empty.
                    delay(3000)
                    getDataWallpaper()
                }
            }
            wasConnected = isConnected
        }
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) { value ->
            value?.let {
                if (it) {
                    binding.rvTabBoarding1.scrollToPosition(0)
                    // Setting the event back to false keeps the jump from repeating when the
                    // observer fires again, since only true scrolls.
                    viewModel.scrollToTopEvent.value = false
                }
            }
        }
    }


    fun getDataWallpaper() {
        // Submit an empty list first so the old items are cleared before the new load
        lifecycleScope.launch {
            tabHotAdapter.submitData(lifecycle, PagingData.empty())
        }
        // Cancelling the previous job first means only one paged flow feeds the adapter at a time.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            typeApiHome?.let {
                // distinctUntilChanged skips an equal emission, and collectLatest abandons
                // handling of an older page set when a newer one arrives.
                viewModel.loadHome(it).distinctUntilChanged().collectLatest { pagingData ->
                    tabHotAdapter.submitData(pagingData)
                    binding.swfLayout.isRefreshing = false
                }
            }
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
