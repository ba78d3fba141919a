/*
 * Shows a paged wallpaper list for one onboarding tab. It reloads the list when the parent's
 * filter targets this tab, or when the network comes back while the list is empty. A button opens
 * the system connectivity settings. subscribeObserver starts the first load and the observers.
 * getDataWallpaper empties the adapter, cancels any earlier collection and collects the view
 * model's paging flow into the adapter. typeApiInCategory must be set before the first load,
 * because getDataWallpaper dereferences it with !!.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding3

import com.obrinex.wallpaper.background.base.BaseFragment
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding3Binding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.home.HomeViewModel
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding3.adapter.TabBoarding3Adapter
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabBoarding3Fragment :
    BaseFragment<FragmentTabBoarding3Binding>(FragmentTabBoarding3Binding::inflate) {

    /**
     * Scoped to the parent fragment, so this tab reads the same typeFilter that the parent and
     * sibling tabs share.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var tabBoarding3Adapter: TabBoarding3Adapter

    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @Inject
    lateinit var prefUtil: PrefUtil

    var typeApiInCategory: TypeApiInCategory? = null

    /**
     * Holds the last connectivity value seen; it starts true so that a first true emission does
     * not trigger a reload.
     */
    var isHasNetWork = true

    /**
     * Keeps the running collection so that a new load can cancel it before starting another.
     */
    private var dataJob: Job? = null

    override fun init(view: View) {
        setupRv()
        refreshData()
        onClickItem()
    }

    override fun subscribeObserver(view: View) {
        getDataWallpaper()

        connectionLiveData.observe(viewLifecycleOwner) {
            // Reloads only on an offline-to-online change while nothing is loaded, waiting 3
            // seconds before the reload; if items are already shown, nothing happens.
            if (it && !isHasNetWork && tabBoarding3Adapter.snapshot().isEmpty()) {
                lifecycleScope.launch {
                    delay(3000L)
                    getDataWallpaper()
                }
            }
            isHasNetWork = it
        }

        homeViewModel.typeFilter.observe(viewLifecycleOwner) {
            // Ignores filter changes addressed to other tabs and keyword searches; it updates the
            // existing request's filter and clears cached data before reloading.
            if (it.first == Constants.TAB_ON_BOARDING_3 && it.second != TypeFilter.SEARCH_KEY_WORD) {
                typeApiInCategory?.typeFilter = it.second
                viewModel.clearDataTabBoarding3()
                getDataWallpaper()
            }
        }
    }

    fun getDataWallpaper() {
        binding.swfLayout.isRefreshing = false

        // Clears the visible items at once, so results for the old filter are not shown while the
        // new flow loads.
        lifecycleScope.launch {
            tabBoarding3Adapter.submitData(
                lifecycle,
                PagingData.empty()
            )
        }

        dataJob?.cancel()
        // Bound to the view lifecycle; distinctUntilChanged skips equal emissions and
        // collectLatest drops work on an older PagingData when a newer one arrives.
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDataTabBoarding3(typeApiInCategory!!)
                .distinctUntilChanged()
                .collectLatest {
                    tabBoarding3Adapter.submitData(it)
                    binding.swfLayout.isRefreshing = false
                }
        }

    }

    private fun onClickItem() {
        binding.tvGoToSetting.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_NoWifi_GoTo_Clicked)
            try {
                // Android 10 and later get the connectivity panel; older versions fall back to
                // Wi-Fi settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            } catch (e: Exception) {
                // The settings screen may not be available on every device
            }


        }
    }
}
