/*
 * Shows a paged list of wallpapers for the onboarding-2 tab and reloads it when the filter or the
 * network changes. Each load goes through getDataWallpaper, which empties the adapter, cancels the
 * previous collection and collects a fresh paging flow from the view model. The connectivity
 * observer reloads only when the connection returns and the list is still empty. The filter
 * observer writes the new filter into typeApiInCategory before reloading, so the next request uses
 * it.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding2

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding2Binding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.home.HomeViewModel
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding2.adapter.TabBoarding2Adapter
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
class TabBoarding2Fragment : Hilt_TabBoarding2Fragment<FragmentTabBoarding2Binding>(
    FragmentTabBoarding2Binding::inflate
) {


    @Inject
    lateinit var tabBoarding2Adapter: TabBoarding2Adapter


    @Inject
    lateinit var prefUtil: PrefUtil


    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick


    @Inject
    lateinit var connectionLiveData: ConnectionLiveData


    /**
     * Must be set before subscribeObserver runs, because getDataWallpaper dereferences it with !!.
     */
    var typeApiInCategory: TypeApiInCategory? = null

    /**
     * Scoped to the parent fragment, so this tab shares the filter state that the parent holds.
     */
    private val homeViewModel by viewModels<HomeViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Starts true, so a first "connected" emission does not trigger a reload; only a false-to-true
     * change can.
     */
    var isHasNetWork = true

    /**
     * Keeps the current collection so that a new load can cancel it and two flows never feed the
     * adapter at once.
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
            // Reload after the connection comes back if nothing has been loaded yet
            if (it && !isHasNetWork && tabBoarding2Adapter.snapshot().isEmpty()) {
                lifecycleScope.launch {
                    delay(3000L)
                    getDataWallpaper()
                }
            }
            isHasNetWork = it
        }

        homeViewModel.typeFilter.observe(viewLifecycleOwner) {
            // Ignores filter events meant for other tabs and keyword-search filters.
            if (it.first == Constants.TAB_ON_BOARDING_2 && it.second != TypeFilter.SEARCH_KEY_WORD) {
                typeApiInCategory?.typeFilter = it.second
                viewModel.clearDataTabBoarding2()
                getDataWallpaper()
            }
        }

    }



    fun getDataWallpaper() {
        binding.swfLayout.isRefreshing = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Clears the list at once so old items do not stay on screen while the new flow
            // starts.
            tabBoarding2Adapter.submitData(lifecycle, PagingData.empty())
        }
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newer PagingData cancels the submit of an older one;
            // distinctUntilChanged drops repeated equal emissions.
            viewModel.getDataTabBoarding2(typeApiInCategory!!).distinctUntilChanged().collectLatest {
                tabBoarding2Adapter.submitData(it)
                binding.swfLayout.isRefreshing = false
            }
        }

    }


    private fun onClickItem() {
        binding.tvGoToSetting.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_NoWifi_GoTo_Clicked)
            try {
                // On Android Q and later this opens the connectivity panel; earlier versions open
                // the Wi-Fi settings screen, and any exception from starting either is swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            } catch (e: Exception) {
            }
        }
    }

}
