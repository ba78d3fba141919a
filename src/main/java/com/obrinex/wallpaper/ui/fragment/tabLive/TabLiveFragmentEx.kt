/*
 * Extension functions for TabLiveFragment set up a three-column grid of paged live wallpapers,
 * reload it for a chosen filter, and open a detail screen when an item is tapped. A tap logs an
 * event and sets isClickLive. Premium users go straight to gotoDetailLive, while others pass
 * through showAdsInter, which shows any loaded interstitial and opens the detail screen from its
 * callbacks. The shared flags isClickLive and isOpenDetail stop repeated calls from opening
 * several screens, and getDataLive clears isOpenDetail again whenever new pages arrive.
 */
package com.obrinex.wallpaper.ui.fragment.tabLive

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommonLive
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.ui.activity.detail_live.DetailLiveActivity
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun TabLiveFragment.callBackAdapter() {
    // The click handler is only installed while the fragment is attached; otherwise the adapter
    // keeps whatever callback it had.
    if (isAdded) {
        tabLiveAdapter.clickItemWallpaper = { wallpaperModel, _ ->
            AppLogEvent.logEvent(EventKey.v3_MainScr_Live_Vid_Clicked)
            isClickLive = true
            if (Constants.isPremium()) {
                gotoDetailLive(wallpaperModel)
            } else {
                showAdsInter(wallpaperModel)
            }
        }
    }
}

fun TabLiveFragment.getDataLive(filterWallpaper: FilterWallpaper) {
    binding!!.swfLayout.isRefreshing = false
    // Cancelling the previous collection stops pages for an old filter from being submitted after
    // the filter changes.
    liveJob?.cancel()
    // This empty submit clears the grid at once and runs in its own coroutine, so cancelling
    // liveJob later does not cancel it.
    lifecycleScope.launch {
        isOpenDetail = false
        tabLiveAdapter.clickItem = false
        tabLiveAdapter.submitData(
            lifecycle, PagingData.empty()
        )
    }

    liveJob = lifecycleScope.launch {
        // A new PagingData cancels work on the previous one through collectLatest, and
        // distinctUntilChanged drops an emission equal to the last one.
        mainViewModel.getPagingWallpaper(
            Constants.CATEGORY_ID_LIVE,
            filterWallpaper,
            Constants.TAB_LIVE_FRAGMENT
        ).distinctUntilChanged().collectLatest {
            tabLiveAdapter.submitData(it)
            binding!!.swfLayout.isRefreshing = false
            isOpenDetail = false
            tabLiveAdapter.clickItem = false
        }
    }
    (activity as MainActivity).filterTypeTabLive = filterType
}

fun TabLiveFragment.gotoDetailLive(wallpaperModel: WallpaperModel) {
    try {
        // Both ad callbacks can reach here, but the first call sets isClickLive false and
        // isOpenDetail true, so the second returns without starting a second activity.
        if (!isOpenDetail && isClickLive) {
            isClickLive = false
            isOpenDetail = true
            val intent = Intent(context, DetailLiveActivity::class.java)
            intent.putExtra("wallpaperModel", wallpaperModel)
            context?.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    } catch (_: Exception) {
    }
}

fun TabLiveFragment.refreshData() {
    // Pull-to-refresh reloads the paging source and hides the spinner at once, then scrolls to the
    // top after 500 ms; the binding is null-checked because the view may be gone by then.
    binding!!.swfLayout.setOnRefreshListener {
        tabLiveAdapter.refresh()
        binding!!.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            delay(500)
            binding?.rvLiveWallpaper?.scrollToPosition(0)
        }
    }
}

fun TabLiveFragment.setupRv() {
    binding!!.rvLiveWallpaper.setHasFixedSize(false)
    binding!!.rvLiveWallpaper.layoutManager = GridLayoutManager(requireContext(), 3)
    binding!!.rvLiveWallpaper.adapter = tabLiveAdapter

    tabLiveAdapter.addLoadStateListener(loadStateListener)
}

fun TabLiveFragment.showAdsInter(wallpaperModel: WallpaperModel) {
    // This flag is set before any branch, even when no ad ends up being shown.
    Constants.showAdsLive = true
    // The AdMob interstitial takes priority, and the other one is tried only when it is null.
    if (InterAdsUtilCommonLive.intersAdmob != null && !Constants.isPremium()) {
        activity?.let { activityLaunch ->
            InterAdsUtilCommonLive.intersAdmob?.show(activityLaunch)
        }
        // Both callbacks open the detail screen, so the user reaches it whichever callback fires.
        InterAdsUtilCommonLive.callBackAdmob(
            {
                gotoDetailLive(wallpaperModel)
            },
            {
                gotoDetailLive(wallpaperModel)
            })
    } else if (InterAdsUtilCommonLive.intersGamob != null && !Constants.isPremium()) {
        activity?.let { activityLaunch ->
            InterAdsUtilCommonLive.intersGamob?.show(activityLaunch)
        }
        InterAdsUtilCommonLive.callBackGamob(
            {
                gotoDetailLive(wallpaperModel)
            },
            {
                gotoDetailLive(wallpaperModel)
            })
    } else {
        gotoDetailLive(wallpaperModel)
    }

}
