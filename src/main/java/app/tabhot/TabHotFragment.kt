package app.tabhot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import bh.a_2
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import dagger.hilt.android.AndroidEntryPoint
import f7.TypeFilter
import g7.ConnectionLiveData
import h3.a1_2
import h3.a2_2
import h3.b2_2
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.base.BaseBindingFragment
import app.databinding.FragmentTabHotBinding
import app.ui.util.ViewUtils
import s6.HistoryStore
import ve.t_2
import zh.g_2

@AndroidEntryPoint
class TabHotFragment : BaseBindingFragment<FragmentTabHotBinding>(TabHotInflater) {
    @Inject
    lateinit var tabHotAdapter: HistoryStore
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    var typeApiHome: TypeApiHome? = null
    /**
     * Starts true so the first connectivity value never triggers a reload. Only a change from
     * disconnected to connected does.
     */
    private var wasConnected = true
    private var pendingSetup = false
    override fun onDestroyView() {
        // With this null, getDataWallpaper loads nothing until initViews creates a new
        // TypeApiHome.
        typeApiHome = null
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
            binding.tabRecyclerView.apply {
                setHasFixedSize(false)
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = tabHotAdapter
            }
            tabHotAdapter.itemClickListener = WallpaperItemClickHandler(this@TabHotFragment)
            tabHotAdapter.k(LoadStateObserver(this@TabHotFragment))
            refreshData()
            ViewUtils.setDebouncedClickListener(binding.tvGoToSetting, OpenInternetSettingsAction(this@TabHotFragment))
            getDataWallpaper()
        }
    }

    override fun initViews(view: View) {
        // Setup is deferred to onResume through this flag; it runs once per created view because
        // onResume clears the flag.
        pendingSetup = true
        binding.swipeRefresh.isRefreshing = true
        typeApiHome = TypeApiHome(filter = TypeFilter.HOT)
    }


    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected && !wasConnected && tabHotAdapter.n().isEmpty()) {
                lifecycleScope.launch {
                    // The reload starts 3000 ms after the connection returns. It only happens when
                    // n() on the adapter is empty.
                    delay(3000)
                    getDataWallpaper()
                }
            }
            // Updated after the check, so the next emission is compared with the previous state.
            wasConnected = isConnected
        }
        viewModel.n.observe(viewLifecycleOwner) { value ->
            value?.let {
                if (it) {
                    binding.tabRecyclerView.f0(0)
                    viewModel.n.h(false)
                }
            }
        }
    }


    fun getDataWallpaper() {
        // Submit an empty list first so the old items are cleared before the new load
        lifecycleScope.launch {
            tabHotAdapter.p(lifecycle, b2_2(g_2(a1_2.d_2(t_2.x, null, null)), b2_2.e, b2_2.f, a2_2.y))
        }
        lifecycleScope.launch {
            typeApiHome?.let {
                a_2.u(a_2.x(viewModel.h(it))) { pagingData ->
                    tabHotAdapter.o(pagingData)
                    // The refresh indicator is cleared on every paging emission, not only the
                    // first.
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
