/*
 * Shows a paged wallpaper list for one category inside a parent home screen. init builds the list
 * and click handling, then subscribeObserver starts the first load and both observers. Every load
 * goes through getDataWallpaper, which blanks the adapter, cancels the previous collection and
 * collects a fresh paging flow for typeApiInCategory. Filter state comes from the HomeViewModel
 * scoped to the parent fragment, so this tab reads the same value as its parent.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding1

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding1Binding
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.home.HomeViewModel
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding1.adapter.TabBoarding1Adapter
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
class TabBoarding1Fragment :
    Hilt_TabBoarding1Fragment<FragmentTabBoarding1Binding>(FragmentTabBoarding1Binding::inflate) {
    private val homeViewModel by viewModels<HomeViewModel>({ requireParentFragment() })

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @Inject
    lateinit var tabBoarding1Adapter: TabBoarding1Adapter

    @Inject
    lateinit var prefUtil: PrefUtil

    /**
     * Must be set before subscribeObserver runs, because getDataWallpaper dereferences it with !!;
     * filter changes write into it in place.
     */
    var typeApiInCategory: TypeApiInCategory? = null


    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick

    override fun init(view: View) {
        setupRv()
        refreshData()
        onClickItem()

    }

    var idCategoryData = -1
    override fun subscribeObserver(view: View) {
        getDataWallpaper()
        connectionLiveData.observe(viewLifecycleOwner) { hasInternet ->
            // Reload after the connection comes back if nothing has been shown yet
            if (hasInternet && !isHasNetWork) {
                // isHasNetWork starts true, so only a true that follows a false can reload. For
                // example, false then true waits 3 seconds and reloads only if the adapter still
                // holds no items.
                if (tabBoarding1Adapter.snapshot().isEmpty()) {
                    lifecycleScope.launch {
                        delay(3000)
                        getDataWallpaper()
                    }
                }
            }
            isHasNetWork = hasInternet
        }


        homeViewModel.typeFilter.observe(viewLifecycleOwner) {
            // Only pairs whose first value is 1 apply to this tab, and keyword search is ignored.
            // Cached tab data is cleared before reloading with the new filter.
            if (it.first == 1 && it.second != TypeFilter.SEARCH_KEY_WORD) {
                typeApiInCategory?.typeFilter = it.second
                viewModel.clearDataTabBoarding1()
                getDataWallpaper()
            }
        }
    }

    var isHasNetWork = true

    private var dataJob: Job? = null

    fun getDataWallpaper() {
        binding.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            // Blanks the list at once so old results are not shown while the new flow starts.
            tabBoarding1Adapter.submitData(lifecycle, PagingData.empty())
        }
        // Cancelling the old job keeps two paging flows from feeding the same adapter.
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDataTabBoarding1(typeApiInCategory!!).distinctUntilChanged()
                .collectLatest {
                    tabBoarding1Adapter.submitData(it)
                    binding.swfLayout.isRefreshing = false
                }
        }

    }

    private fun onClickItem() {
        binding.tvGoToSetting.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_NoWifi_GoTo_Clicked)
            try {
                // Android 10 and later get the connectivity panel; older versions open the full
                // Wi-Fi settings screen.
                val panelIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)

                } else {
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                }
                startActivity(panelIntent)
            } catch (e: Exception) {
            }

        }
    }
}
