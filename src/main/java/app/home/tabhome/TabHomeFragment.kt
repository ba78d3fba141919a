package app.home.tabhome

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import app.home.tabhome.BaseHiltFragment
import app.common.ReloadCounter
import app.core.DispatchAdapter
import app.network.ConnectionLiveData
import app.ui.util.setDebouncedClickListener
import app.ui.wallpaper.WallpaperAdapter
import bh.a_2
import com.obrinex.wallpaper.background.databinding.FragmentTabHomeBinding
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabHomeFragment :
    BaseHiltFragment<FragmentTabHomeBinding>(FragmentTabHomeBinding::inflate) {

    @Inject
    lateinit var tabHomeAdapter: WallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    private var forYouRequest: TypeApiForYou? = null
    private var pendingRefresh = false
    private var wasConnected: Boolean = true

    override fun onDestroyView() {
        // With the request cleared, getDataForYou loads nothing until initViews creates a new one.
        forYouRequest = null
        super.onDestroyView()
    }

    // -----------------------------
    // Lifecycle Overrides
    // -----------------------------

    override fun onResume() {
        super.onResume()

        // Set only by initViews, so the list is wired up and loaded once per created view, on its
        // first resume. Later resumes skip this.
        if (pendingRefresh) {
            pendingRefresh = false

            val adapter = tabHomeAdapter

            with(binding.recyclerView) {
                setHasFixedSize(false)

                layoutManager =
                    GridLayoutManager(requireContext(), 3)
                this.adapter = adapter
            }

            adapter.clickListener = WallpaperClickHandler(this@TabHomeFragment)

            adapter.addLoadStateListener(LoadStateObserver(this@TabHomeFragment))

            binding.refreshLayout.setOnRefreshListener(DispatchAdapter(8, this@TabHomeFragment))

            binding.tvGoToSetting.setDebouncedClickListener(OpenNetworkSettingsAction(this@TabHomeFragment))

            getDataForYou()
        }
    }

    override fun initViews(view: View) {
        pendingRefresh = true
        binding.refreshLayout.isRefreshing = true

        forYouRequest = TypeApiForYou()
    }

    override fun subscribeObserver(view: View) {
        // Reload only when the connection comes back and nothing is shown yet.
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected && !wasConnected && tabHomeAdapter.snapshot().isEmpty()) {
                lifecycleScope.launch {
                    delay(3000) // wait for 3s before refresh
                    getDataForYou()
                }
            }
            // Keeping the previous state means only a false-to-true change triggers a reload, not
            // repeated true values.
            wasConnected = isConnected
        }

        viewModel.scrollToTop
            .observe(viewLifecycleOwner) { needsRefresh ->
                if (needsRefresh == true) {
                    // Scroll to top, then reset the flag.
                    binding.recyclerView.f0(START_PAGE)
                    viewModel.scrollToTop.h(false)
                }
            }
    }

    private fun getDataForYou() {
        lifecycleScope.launch {
            // Clears the list before loading, so old items are not shown under the spinner and the
            // empty-snapshot check in the connection observer sees nothing loaded.
            tabHomeAdapter.submitData(lifecycle, PagingData.empty())

            // At three or more counted reloads the request is sent as a reload. The counter resets
            // to 0 once a page arrives.
            val isReload = ReloadCounter.count >= 3

            forYouRequest?.let { req ->
                a_2.x(viewModel.getWallpapersForYou(req, isReload))
                    .collectLatest { pagingData ->
                        if (isReload) {
                            ReloadCounter.count = 0
                        }
                        tabHomeAdapter.submitData(pagingData)
                        // Stops the spinner started in initViews.
                        binding.refreshLayout.isRefreshing = false
                    }
            }
        }
    }

    companion object {
        const val START_PAGE = 0
    }
}
