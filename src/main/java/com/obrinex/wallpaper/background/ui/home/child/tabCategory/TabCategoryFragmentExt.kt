/*
 * Sets up the category tab's paged grid: setupRv attaches a two-column grid, a click handler that
 * logs an analytics event and then either opens the category screen or shows a no-internet toast,
 * and a load-state listener that drives the swipe-refresh spinner and the offline screen.
 * refreshData hooks the swipe gesture to reload the list and jump back to the top. Both use the
 * fragment's binding and tabCategoryAdapter, so they must run after those are created.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabCategory

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.toastResources
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.ui.home.HomeFragmentDirections
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TabCategoryFragment.setupRv() {
    binding.rvTabCategory.apply {
        setHasFixedSize(false)
        layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = tabCategoryAdapter
    }

    // The favourite category is logged as its own event, and every other category is logged with
    // its name under the "name" key. The second lambda argument is ignored.
    tabCategoryAdapter.onItemClick = { categoriesModel, _ ->
        if (categoriesModel.id == Constants.FAVORITE_CATEGORY_ID) {
            AppLogEvent.postEvent(Event.v4_CatScr_Favourite_Clicked)
        } else {
            AppLogEvent.postEventBundle(Event.v4_CatScr_CateName_Clicked,
                Bundle().apply {
                    putString("name", categoriesModel.name)
                })
        }

         if(isHasNetWork){
             // Runs in lifecycleScope so the delay does not block the main thread and the job is
             // cancelled with the lifecycle.
             lifecycleScope.launch {
                 // Show the interstitial only for the first few detail openings
                 if (Constants.countShowDetails < 2){
                     activity?.let {
                         // The completion callback is empty, so navigation goes ahead after the
                         // delay whether or not an ad appears.
                         interAdsFirstClick.checkShow(it) {}
                     }
                     // The 300 ms pause happens only while countShowDetails is 0 or 1. From 2 on,
                     // navigation is immediate.
                     delay(300)
                 }
                 moveFm(
                     this@setupRv,
                     HomeFragmentDirections.actionHomeFragmentToCategoryFragment(
                         categoriesModel
                     ),
                     R.id.homeFragment
                 )
             }
         }else{
             // Offline clicks only show a toast and do not navigate.
             toastResources(tabCategoryAdapter.context, R.string.no_internet)
         }


    }

    // Set after an automatic refresh on error, cleared once a load succeeds.
    var autoRefreshed = false
    // Only source.refresh is checked, so append and prepend errors never show the offline screen.
    tabCategoryAdapter.addLoadStateListener { loadState ->
        binding.swfLayout.isRefreshing = loadState.source.refresh is LoadState.Loading

        when (loadState.source.refresh) {
            is LoadState.NotLoading -> {
                // A successful load re-arms the single automatic retry.
                autoRefreshed = false
                binding.swfLayout.isRefreshing = false
                binding.layoutNotConnect.gone()
            }
            is LoadState.Loading -> {
                binding.swfLayout.isRefreshing = true
                binding.layoutNotConnect.gone()
            }
            is LoadState.Error -> {
                if (!isHasNetWork) {
                    // Offline with items already loaded, the list is refreshed once more rather than
                    // covering the loaded items with the offline screen.
                    if (tabCategoryAdapter.snapshot().isEmpty()) {
                        // The visibility check keeps repeated error states from reloading the
                        // drawable.
                        if (!binding.layoutNotConnect.isVisible()) {
                            binding.layoutNotConnect.visible()
                            binding.ivNotConnect.loadImageDrawable(R.drawable.ic_not_internet)
                        }
                    } else if (!autoRefreshed) {
                        autoRefreshed = true
                        tabCategoryAdapter.refresh()
                    }
                } else {
                    // A second error in a row while online gets no further retry and no offline
                    // screen, so the list stays as it is.
                    if (!autoRefreshed) {
                        autoRefreshed = true
                        tabCategoryAdapter.refresh()
                    }
                    binding.layoutNotConnect.gone()
                }
                binding.swfLayout.isRefreshing = false
            }
        }
    }


}

fun TabCategoryFragment.refreshData() {
    binding.swfLayout.setOnRefreshListener {
        // The spinner is cleared at once, and the load-state listener sets it again when the
        // refresh reaches Loading.
        tabCategoryAdapter.refresh()
        binding.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            delay(500)
            binding.rvTabCategory.scrollToPosition(0)
        }
    }
}
