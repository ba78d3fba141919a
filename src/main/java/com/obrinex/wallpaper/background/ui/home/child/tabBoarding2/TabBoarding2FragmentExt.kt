/*
 * Extension functions on TabBoarding2Fragment that connect its wallpaper grid to a paging adapter
 * and its swipe-to-refresh layout. setupRv builds the category request from the second onboarding
 * tab and sets up a three-column grid. It sends item clicks through a network check, an optional
 * interstitial and navigation to the details screen, and shows the adapter's refresh state on the
 * spinner and the no-connection layout. refreshData sets the swipe listener that reloads the
 * adapter and scrolls back to the top. Both read binding, so they need the fragment's view to
 * exist.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding2Binding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.checkNetWork
import com.obrinex.wallpaper.background.extension.getListTabOnBoarding
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.home.HomeFragmentDirections
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TabBoarding2Fragment.setupRv() {
    val data = getListTabOnBoarding(prefUtil)
    // Takes the second onboarding entry. A list with fewer than two entries throws here, and an
    // entry that is not a CategoriesModel throws at the cast below.
    val item = data[1]
    // Kept on the fragment: each click overwrites its position and passes this same object to the
    // details screen.
    typeApiInCategory = TypeApiInCategory(
        idCategory = (item as CategoriesModel).id,
        typeFilter = TypeFilter.NEW,
        idTabFm = Constants.TAB_ON_BOARDING_2,
        position = 0
    )
    binding.rvTabBoarding2.apply {
        setHasFixedSize(false)
        layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = tabBoarding2Adapter
    }.also {
        tabBoarding2Adapter.apply {
            clickItemWallpaper = { _, pos ->
                context?.apply {
                    AppLogEvent.postEvent(Event.v4_MainScr_Wallpaper_Tab_3_Clicked)
                    checkNetWork(isHasNetWork) {
                        typeApiInCategory?.let {
                            // Writing the tapped index here lets the details screen open at the
                            // wallpaper that was clicked.
                            it.position = pos
                            lifecycleScope.launch {
                                // The interstitial check runs only while the counter is below 2,
                                // and navigation then waits 300 ms. From 2 upward, navigation
                                // happens at once.
                                if (Constants.countShowDetails < 2) {
                                    activity?.let { fragmentActivity ->
                                        interAdsFirstClick.checkShow(fragmentActivity) {

                                        }
                                    }
                                    delay(300)
                                }
                                moveFm(
                                    direction = HomeFragmentDirections.actionHomeFragmentToDetailsFragment(
                                        typeApiInCategory!!
                                    ),
                                    destinationId = R.id.homeFragment
                                )
                            }

                        }
                    }
                }
            }
            // Reads only the source refresh state, so append and prepend errors never change the
            // spinner or the no-connection layout.
            val loadStateListener: (CombinedLoadStates) -> Unit = {
                binding.swfLayout.isRefreshing = it.source.refresh is LoadState.Loading
                when (it.source.refresh) {
                    is LoadState.Loading -> {
                        binding.swfLayout.isRefreshing = true
                        binding.layoutNotConnect.gone()
                    }

                    is LoadState.NotLoading -> {
                        binding.swfLayout.isRefreshing = false
                        binding.layoutNotConnect.gone()
                    }

                    is LoadState.Error -> {
                        // A failed refresh is not retried by itself; items already shown stay
                        // until the user refreshes.
                        if (isHasNetWork) {
                            binding.layoutNotConnect.gone()
                        } else {
                            // The no-connection layout appears only when there is no network and
                            // nothing is loaded yet, so an offline failure leaves earlier items on
                            // screen.
                            if (tabBoarding2Adapter.snapshot().isEmpty()) {
                                // The visibility check stops repeated errors from reloading the
                                // drawable.
                                if (binding.layoutNotConnect.isVisible.not()) {
                                    binding.layoutNotConnect.visible()
                                    binding.ivNotConnect.loadImageDrawable(R.drawable.ic_not_internet)
                                }
                            }
                        }
                        binding.swfLayout.isRefreshing = false
                    }

                }
            }
            addLoadStateListener(loadStateListener)
            // Removing the listener when the view lifecycle ends stops it from touching the
            // binding of a destroyed view.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    removeLoadStateListener(loadStateListener)
                }
            })
        }
    }
}

fun TabBoarding2Fragment.refreshData() {
    binding.swfLayout.setOnRefreshListener {
        tabBoarding2Adapter.refresh()
        // The spinner is cleared at once. The load state listener turns it back on if the refresh
        // reports Loading.
        binding.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            // The scroll to the top runs 500 ms after refresh() is called rather than immediately.
            delay(500)
            binding.rvTabBoarding2.scrollToPosition(0)
        }

    }
}
