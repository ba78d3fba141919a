/*
 * Shows a paged wallpaper list that reloads whenever its filter changes, and retries after
 * connectivity comes back. The home view model is shared with the parent fragment, which publishes
 * filter changes. Each load first empties the adapter and then collects a fresh paging flow built
 * from typeApiHome. A settings button opens the device's network settings.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabHome

import com.obrinex.wallpaper.background.base.BaseFragment
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.databinding.FragmentTabHomeBinding
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.ui.home.HomeViewModel
import com.obrinex.wallpaper.background.ui.home.child.tabHome.adater.TabHomeAdapter
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabHomeFragment : BaseFragment<FragmentTabHomeBinding>(FragmentTabHomeBinding::inflate) {
    /**
     * Scoped to the parent fragment, so the filter LiveData is shared with the parent rather than
     * owned by this tab.
     */
    val homeViewModel: HomeViewModel by viewModels({requireParentFragment()})
    @Inject
    lateinit var tabHomeAdapter: TabHomeAdapter
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick

    /**
     * Last known connectivity state. It starts true so that an initial "connected" emission does
     * not trigger a reload.
     */
    var isHasNetWork = true
    var typeApiHome = TypeApiHome(typeFilter = TypeFilter.NEW)

    override fun init(view: View) {
        setupRv()
        refreshData()
        onClickItem()
    }

    override fun subscribeObserver(view: View) {
        getDataWallpaper()

        connectionLiveData.observe(viewLifecycleOwner){ isNetWork ->
            if (isNetWork && !isHasNetWork && tabHomeAdapter.snapshot().isEmpty()) {
                lifecycleScope.launch {
                    delay(3000)
                    getDataWallpaper()
                }
            }
            isHasNetWork = isNetWork
        }

        // Acts only on events tagged with id 0 and ignores keyword-search filters. The filter is
        // mutated in place before the data is cleared and reloaded.
        homeViewModel.typeFilter.observe(viewLifecycleOwner){ (id, typeFilter) ->
            if (id == 0 && typeFilter != TypeFilter.SEARCH_KEY_WORD) {
                typeApiHome.typeFilter = typeFilter
                viewModel.clearDataHome()
                getDataWallpaper()
            }
        }
    }

    fun getDataWallpaper()  {
        binding.swfLayout.isRefreshing = false
        // Empties the list at once so items from the previous filter are not shown while the new
        // flow starts.
        tabHomeAdapter.submitData(lifecycle, PagingData.empty())
        lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives, and
            // distinctUntilChanged skips equal emissions.
            viewModel.getDataHome(typeApiHome).distinctUntilChanged().collectLatest {
                tabHomeAdapter.submitData(it)
                binding.swfLayout.isRefreshing = false
            }
        }
    }

    private fun onClickItem() {
        binding.tvGoToSetting.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_NoWifi_GoTo_Clicked)
            try {
                // Q and later show the inline connectivity panel. Older versions open the full
                // Wi-Fi settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val panelIntent = Intent(
                        Settings.Panel.ACTION_INTERNET_CONNECTIVITY,
                    )
                    startActivity(panelIntent)
                } else {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            } catch (_: Exception) {
                // The settings screen may be unavailable on this device
            }
        }
    }
}
