/*
 * Sets up the first onboarding tab's wallpaper grid and its pull-to-refresh behaviour. setupRv
 * builds a request descriptor for the first onboarding category and attaches the paging adapter to
 * a three-column grid. It also sends item taps to the details screen after a network check and,
 * for early openings, an interstitial. Finally, it reflects the adapter's refresh load state on
 * the swipe spinner and the offline layout. refreshData ties the swipe gesture to the same
 * adapter's refresh.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding1

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.extension.checkNetWork
import com.obrinex.wallpaper.background.extension.getListTabOnBoarding
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.home.HomeFragmentDirections
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TabBoarding1Fragment.setupRv() {

    // Index 0 takes the first onboarding category, so the onboarding list from prefUtil must not
    // be empty or this throws IndexOutOfBoundsException.
    typeApiInCategory = TypeApiInCategory(
        idCategory = getListTabOnBoarding(prefUtil)[0].id,
        typeFilter = TypeFilter.NEW,
        idTabFm = Constants.TAB_ON_BOARDING_1,
        position = 0
    )
    idCategoryData = getListTabOnBoarding(prefUtil)[0].id

    binding.rvTabBoarding1.apply {
        setHasFixedSize(false)
        layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = tabBoarding1Adapter

    }
    tabBoarding1Adapter.clickItemWallpaper = { detailsModel, i ->
        context?.let { mContext ->
            AppLogEvent.postEvent(Event.v4_MainScr_Wallpaper_Tab_2_Clicked)
            checkNetWork(mContext, isHasNetWork) {
                // Taps are ignored until setupRv has assigned typeApiInCategory.
                if (typeApiInCategory != null) {

                    typeApiInCategory?.apply {
                        // The shared descriptor is changed in place, so tapping the fifth cell
                        // sends position 4 to the details screen together with the category and
                        // filter set above.
                        this.position = i
                    }
                    lifecycleScope.launch {
                        // Show the first-click interstitial only for the first few detail openings
                        if (Constants.countShowDetails < 2) {
                            activity?.let {
                                interAdsFirstClick.checkShow(it) {}
                            }
                            // Navigation waits 300 ms after asking the interstitial to show, but
                            // only while countShowDetails is below 2.
                            delay(300)
                        }
                        moveFm(
                            HomeFragmentDirections.actionHomeFragmentToDetailsFragment(
                                typeApiInCategory!!
                            ), R.id.homeFragment
                        )
                    }
                }
            }
        }
    }


    // Reads only source.refresh, so append and prepend loads never move the spinner or the offline
    // layout.
    val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        binding.swfLayout.isRefreshing = loadState.source.refresh is LoadState.Loading
        when (val antState = loadState.source.refresh) {
            is LoadState.NotLoading -> {
                binding.swfLayout.isRefreshing = false
                binding.layoutNotConnect.gone()
            }

            // Loading is a singleton, so it is matched by equality rather than by type.
            LoadState.Loading -> {
                binding.swfLayout.isRefreshing = true
                binding.layoutNotConnect.gone()
            }

            is LoadState.Error -> {
                if (!isHasNetWork) {
                    // Offline with nothing loaded shows the not-connected layout; offline with
                    // cached items keeps them shown until the user refreshes.
                    if (tabBoarding1Adapter.snapshot().isEmpty()) {
                        if (!binding.layoutNotConnect.isVisible()) {
                            binding.layoutNotConnect.visible()
                            binding.ivNotConnect.loadImageDrawable(R.drawable.ic_not_internet)
                        }
                    }
                } else {
                    // With a network, a refresh error just hides the offline layout and stops the
                    // spinner, and recovery is left to another swipe.
                    binding.layoutNotConnect.gone()
                }
                binding.swfLayout.isRefreshing = false
            }
        }
    }
    tabBoarding1Adapter.addLoadStateListener(loadStateListener)
    // The listener captures binding, so it is removed when the view lifecycle is destroyed; a
    // recreated view gets a new listener only if setupRv runs again.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            tabBoarding1Adapter.removeLoadStateListener(loadStateListener)
        }
    })
}

fun TabBoarding1Fragment.refreshData() {
    binding.swfLayout.setOnRefreshListener {
        tabBoarding1Adapter.refresh()
        // Clearing the spinner here is brief, because the load-state listener sets it again while
        // the refresh is Loading.
        binding.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            // Scrolls to the top after 500 ms, when the refreshed items have had time to replace
            // the old ones.
            delay(500)
            binding.rvTabBoarding1.scrollToPosition(0)
        }
    }
}
