/*
 * Sets up and drives a three-column wallpaper grid for one onboarding tab, backed by a paging
 * adapter held on the fragment. setupRv builds the category query from the third onboarding tab,
 * wires up the adapter, and registers load-state listeners that drive the swipe-refresh spinner
 * and the offline layout. Item clicks write the clicked position into the fragment's
 * typeApiInCategory and pass it to the details screen. refreshData is called separately to hook up
 * pull-to-refresh, and both rely on the fragment's view already existing.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding3Binding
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

fun TabBoarding3Fragment.setupRv() {
    // Index 2 picks the third onboarding tab, so the list must hold at least three entries or this
    // throws.
    val categoryId = getListTabOnBoarding(prefUtil)[2].id
    // Stored on the fragment so the click handler below can reuse it; position starts at 0 and is
    // overwritten on each click.
    typeApiInCategory = TypeApiInCategory(
        idCategory = categoryId,
        typeFilter = TypeFilter.NEW,
        idTabFm = Constants.TAB_ON_BOARDING_3,
        position = 0
    )

    binding.rvTabBoarding3.setHasFixedSize(false)
    // A span count of 3 puts three items in each row.
    binding.rvTabBoarding3.layoutManager = GridLayoutManager(requireContext(), 3)
    binding.rvTabBoarding3.adapter = tabBoarding3Adapter

    addViewLoadStateListener { loadState ->
        binding.swfLayout.isRefreshing = loadState.source.refresh is LoadState.Loading
    }

    tabBoarding3Adapter.clickItemWallpaper = { wallpaper, position ->
        context?.let { context ->
            AppLogEvent.postEvent(Event.v4_MainScr_Wallpaper_Tab_4_Clicked)
            // The navigation block runs inside checkNetWork, which receives the fragment's current
            // isHasNetWork flag.
            context.checkNetWork(isHasNetWork) {
                if (typeApiInCategory != null) {
                    // The clicked adapter position is written into the shared query object, so the
                    // details screen opens on that item.
                    typeApiInCategory!!.position = position
                    lifecycleScope.launch {
                        // While countShowDetails is below 2, checkShow runs first and a 300 ms
                        // pause follows before navigating; otherwise navigation happens at once.
                        if (Constants.countShowDetails < 2) {
                            activity?.let {
                                interAdsFirstClick.checkShow(it) {}
                            }
                            delay(300)
                        }
                        moveFm(
                            HomeFragmentDirections.actionHomeFragmentToDetailsFragment(typeApiInCategory!!),
                            R.id.homeFragment
                        )
                    }
                }
            }
        }
    }

    // Shows the "no connection" layout when the first load fails offline
    addViewLoadStateListener { loadState ->
        binding.swfLayout.isRefreshing = loadState.source.refresh is LoadState.Loading
        when (loadState.source.refresh) {
            is LoadState.NotLoading -> {
                binding.swfLayout.isRefreshing = false
                binding.layoutNotConnect.gone()
            }

            // Loading is an object, so this branch matches by equality rather than by a type
            // check.
            LoadState.Loading -> {
                binding.swfLayout.isRefreshing = true
                binding.layoutNotConnect.gone()
            }

            is LoadState.Error -> {
                // An error while online only hides the no-connection layout and resets the
                // spinner.
                if (!isHasNetWork) {
                    // Offline with nothing loaded shows the no-connection layout. Offline with
                    // items already on screen keeps those items visible.
                    if (tabBoarding3Adapter.snapshot().isEmpty()) {
                        // The visibility check stops the drawable from being reloaded on each
                        // repeated error.
                        if (!binding.layoutNotConnect.isVisible) {
                            binding.layoutNotConnect.visible()
                            binding.ivNotConnect.loadImageDrawable(R.drawable.ic_not_internet)
                        }
                    }
                } else {
                    binding.layoutNotConnect.gone()
                }
                binding.swfLayout.isRefreshing = false
            }

        }
    }
}

fun TabBoarding3Fragment.refreshData() {
    binding.swfLayout.setOnRefreshListener {
        tabBoarding3Adapter.refresh()
        // The spinner is cleared at once; the load-state listeners turn it back on when the
        // refresh reports Loading.
        binding.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            // The 500 ms wait gives the refreshed data time to reach the list before it scrolls to
            // the top.
            delay(500)
            binding.rvTabBoarding3.scrollToPosition(0)
        }
    }
}

/**
 * Call this only after the view exists, because viewLifecycleOwner throws otherwise. The listener
 * is removed when the view is destroyed, so recreating the view does not stack duplicate listeners
 * on the adapter.
 */
private fun TabBoarding3Fragment.addViewLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
    tabBoarding3Adapter.addLoadStateListener(listener)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            tabBoarding3Adapter.removeLoadStateListener(listener)
        }
    })
}
