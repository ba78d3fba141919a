/*
 * Extension functions on TabHomeFragment set up the home tab's paged wallpaper grid and its
 * pull-to-refresh. setupRv attaches a three-column grid to tabHomeAdapter and sets the item click
 * handler, which logs an event, checks the network, stores the tapped position in typeApiHome and
 * navigates to the details screen. It also adds a load-state listener that drives the refresh
 * spinner and the offline layout. refreshData connects the swipe layout to an adapter refresh and
 * a scroll back to the top. Both functions read binding and tabHomeAdapter.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabHome

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentTabHomeBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.extension.checkNetWork
import com.obrinex.wallpaper.background.ui.home.HomeFragmentDirections
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TabHomeFragment.setupRv() {
    binding.rvTabHome.apply {
        setHasFixedSize(false)
        layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = tabHomeAdapter
        tabHomeAdapter.apply {
            clickItemWallpaper = { data, position ->
                this@setupRv.context?.let {
                    AppLogEvent.postEvent(Event.v4_MainScr_Wallpaper_Tab_Home_Clicked)
                    checkNetWork(it, isHasNetWork) {
                        // The position is written into typeApiHome, which is then passed as the
                        // navigation argument, so the details screen receives the tapped index.
                        typeApiHome.position = position
                        lifecycleScope.launch {
                            // Show the interstitial only for the first detail openings
                            if (Constants.countShowDetails < 2){
                                activity?.let { at ->
                                    interAdsFirstClick.checkShow(at) {

                                    }
                                }
                                // After asking for the interstitial, this waits 300 ms before
                                // navigating. Later openings navigate at once.
                                delay(300)
                            }
                            moveFm(
                                HomeFragmentDirections.actionHomeFragmentToDetailsFragment(typeApiHome),
                                R.id.homeFragment
                            )

                        }
                    }
                }
            }


            // This flag allows one automatic refresh per run of errors. It resets only when a load
            // succeeds, so error, refresh, error leaves the error state in place instead of
            // refreshing in a loop.
            var hasRetriedRefresh = false
            addLoadStateListener {
                // This sets the spinner from the refresh state first. Each branch below then sets
                // it explicitly.
                binding.swfLayout.isRefreshing = it.source.refresh is LoadState.Loading
                when (it.source.refresh) {
                    is LoadState.NotLoading -> {
                        hasRetriedRefresh = false
                        binding.swfLayout.isRefreshing = false
                        binding.layoutNotConnect.gone()
                    }

                    LoadState.Loading -> {
                        binding.swfLayout.isRefreshing = true
                        binding.layoutNotConnect.gone()
                    }

                    is LoadState.Error -> {
                        if (!isHasNetWork){
                            // Offline with no loaded items shows the offline layout. Offline with
                            // items already shown retries once instead.
                            if (tabHomeAdapter.snapshot().isEmpty()){
                                AppLogEvent.postEvent(Event.v4_NoWifi_Show)
                                // The visibility check keeps repeated error callbacks from
                                // reloading the offline image.
                                if (!binding.layoutNotConnect.isVisible){
                                    binding.layoutNotConnect.visible()
                                    Log.i("tabhome", "Line 80 setupRv in TabHomeFragmentExt.kt: ")
                                    binding.ivNotConnect.loadImageDrawable(R.drawable.ic_not_internet)
                                }
                            }else if (!hasRetriedRefresh){
                                hasRetriedRefresh = true
                                tabHomeAdapter.refresh()
                            }
                        } else{
                            // With network, an error retries the refresh once and hides the offline
                            // layout.
                            if (!hasRetriedRefresh){
                                hasRetriedRefresh = true
                                tabHomeAdapter.refresh()
                            }
                            binding.layoutNotConnect.gone()

                        }
                        binding.swfLayout.isRefreshing = false
                    }
                }

            }
        }
    }
}

fun TabHomeFragment.refreshData() {
    binding.swfLayout.setOnRefreshListener {
        tabHomeAdapter.refresh()
        // The spinner is cleared right after the refresh call. The load-state listener turns it
        // back on while the refresh is Loading.
        binding.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            // This scrolls to the top after a fixed 500 ms, whether or not the refresh has
            // finished.
            delay(500)
            binding.rvTabHome.scrollToPosition(0)
        }
    }
}
