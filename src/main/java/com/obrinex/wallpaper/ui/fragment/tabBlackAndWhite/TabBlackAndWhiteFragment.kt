/*
 * Shows a paged three-column grid of black-and-white wallpapers and opens a detail screen when one
 * is tapped. Two collectors on the activity-shared MainViewModel, one for connection state and one
 * for the sort filter, each call getDataBlackAndWhite. That call clears the grid and starts a new
 * paging collection, cancelling the previous one held in loadJob. A load-state listener, attached
 * in setupRv and removed in destroyView, drives the swipe layout's spinner. Taps go through an
 * optional interstitial ad before gotoDetail.
 */
package com.obrinex.wallpaper.ui.fragment.tabBlackAndWhite

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsBackUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.extension.checkTransferActivityBelowAndroidM
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.fragment.tabBlackAndWhite.adater.TabBlackAndWhiteAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabBlackAndWhiteBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabBlackAndWhiteFragment :
    BaseFragments<FragmentTabBlackAndWhiteBinding>(R.layout.fragment_tab_black_and_white) {

    private val sharedPrefsHelper: SharedPrefsHelper by inject()

    internal val tabBlackAndWhiteAdapter: TabBlackAndWhiteAdapter by inject()

    private val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * Current sort order. It starts as NEW, is rewritten by the typeAPI collector, and is passed
     * both to the paging request and to the detail screen.
     */
    internal var filterType = FilterWallpaper.NEW

    private val authUtils: AuthUtils by inject()

    private val interAdsBackUtil: InterAdsBackUtil by inject()

    /**
     * Reset to false when the connection drops.
     */
    internal var isLoadedData = false

    /**
     * Holds the running paging collection so a new request can cancel it. Without this, two
     * collectLatest loops would feed the same adapter.
     */
    private var loadJob: Job? = null
    /**
     * The spinner is on only while the source refresh is Loading. The lambda is a field so
     * destroyView can remove the same instance it was registered with.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        binding?.swfLayout!!.isRefreshing = loadState.source.refresh is LoadState.Loading
    }

    private fun callBackAdapter() {
        // Skips installing the click handler when the fragment is not attached.
        if (!isAdded) {
            return
        }

        // Each tap logs three events and then picks a path. Premium users go straight to detail.
        // Non-premium users on API 31 (S) or newer go through showAds. For example, a non-premium
        // user on API 30 also goes straight to detail.
        tabBlackAndWhiteAdapter.clickItemWallpaper = { wallpaperModel, position ->
            AppLogEvent.logEvent(EventKey.V3_MainScr_Cat5_Img_Clicked)

            AppLogEvent.logEvent(EventKey.v3_Image_Clicked)
            AppLogEvent.logEvent(EventKey.v2_RandomScr_Image_Clicked)

            if (Constants.isPremium) {
                gotoDetail(wallpaperModel, position)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    showAds(wallpaperModel, position)
                } else {
                    gotoDetail(wallpaperModel, position)
                }
            }
        }
    }


    override fun observable() {
        lifecycleScope.launch {
            // On true, the list is shown and reloaded with the current filterType. On false, the
            // no-connection layout replaces the list and the spinner stops.
            mainViewModel.connectionSuccess.collect { isConnectSuccess ->
                if (isConnectSuccess) {
                    binding?.rvBlackAndWhite!!.visible()
                    binding?.layoutNoConnection!!.gone()
                    binding?.swfLayout!!.isRefreshing = true
                    getDataBlackAndWhite(filterType)
                } else {
                    isLoadedData = false
                    binding?.layoutNoConnection!!.visible()
                    binding?.rvBlackAndWhite!!.gone()
                    binding?.swfLayout!!.isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            // TRENDING maps to HOT and the other three map to their namesakes. Every emission, the
            // first included, triggers a reload, so both collectors can start loads.
            mainViewModel.typeAPI.collectLatest { typeAPIFilter ->
                when (typeAPIFilter) {
                    TypeAPIFilter.TOP -> {
                        filterType = FilterWallpaper.TOP
                    }

                    TypeAPIFilter.NEW -> {
                        filterType = FilterWallpaper.NEW
                    }

                    TypeAPIFilter.TRENDING -> {
                        filterType = FilterWallpaper.HOT
                    }

                    TypeAPIFilter.RANDOM -> {
                        filterType = FilterWallpaper.RANDOM
                    }
                }
                getDataBlackAndWhite(filterType)
            }

        }
    }

    /**
     * Clears the grid, cancels the previous collection and starts a new one. It then writes
     * filterType to MainActivity right away, before any page arrives. The cast fails if the host
     * is another activity.
     */
    internal fun getDataBlackAndWhite(filterWallpaper: FilterWallpaper) {
        binding?.swfLayout!!.isRefreshing = false
        lifecycleScope.launch {
            // An empty PagingData blanks the grid at once, so stale items from the old filter are
            // not shown while the new source loads.
            tabBlackAndWhiteAdapter.submitData(lifecycle, PagingData.empty())
        }
        // chưa có danh sách category => gọi api với category BlackWhite
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // The source is chosen by the size of BoardingAdapter.list. For any size other than 0
            // or 6, no request is made and the grid stays empty.
            if (BoardingAdapter.list.size == 0) {
                // Consecutive equal PagingData emissions are skipped. Because of collectLatest, a
                // newer emission cancels the pending submitData of the older one.
                mainViewModel.getPagingWallpaper(
                    Constants.CATEGORY_ID_BLACK_WHITE,
                    filterWallpaper, Constants.TAB_BLACK_WHITE_FRAGMENT
                )
                    .distinctUntilChanged()
                    .collectLatest { pagingData ->
                        tabBlackAndWhiteAdapter.submitData(pagingData)
                        binding?.swfLayout!!.isRefreshing = false
                    }


                // danh sách category có 6 item => lấy wallpaper của item có vị trí 4
            } else if (BoardingAdapter.list.size == 6) {
                mainViewModel.getPagingWallpaper(
                    (BoardingAdapter.list[4]).id,
                    filterWallpaper, Constants.TAB_5
                )
                    .distinctUntilChanged()
                    .collectLatest { pagingData ->
                        tabBlackAndWhiteAdapter.submitData(pagingData)
                        binding?.swfLayout!!.isRefreshing = false
                    }
            }
        }


        (activity as MainActivity).filterTypeTabBlackWhite = filterType

    }

    /**
     * Pull-to-refresh reloads the current paging source instead of building a new one. The spinner
     * is hidden at once, and the load-state listener turns it back on while loading. After 500 ms
     * the list scrolls to the top.
     */
    private fun refreshData() {
        binding?.swfLayout!!.setOnRefreshListener {
            tabBlackAndWhiteAdapter.refresh()
            binding?.swfLayout!!.isRefreshing = false
            lifecycleScope.launch {
                delay(500)
                binding?.rvBlackAndWhite?.scrollToPosition(0)
            }
        }
    }

    override fun onCreate() {

    }

    override fun setUpView() {
        setupRv()
        callBackAdapter()
        refreshData()
    }

    override fun init(savedInstance: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Clears the adapter's clickItem flag every time the fragment resumes.
        tabBlackAndWhiteAdapter.clickItem = false
    }

    override fun onClickItem(v: View?) {

    }

    private fun gotoDetail(wallpaperModel: WallpaperModel, position: Int) {
        // The snapshot of loaded items is passed only for RANDOM; every other filter passes null.
        // Position indexes into the shown grid either way.
        val list: ArrayList<WallpaperModel>? = if (filterType == FilterWallpaper.RANDOM){
            tabBlackAndWhiteAdapter.snapshot().items as ArrayList<WallpaperModel>
        }else{
            null
        }
        // Any exception from the transfer call is dropped, so the tap simply does nothing.
        try {
            context?.checkTransferActivityBelowAndroidM(
                wallpaperModel,
                false,
                null,
                sharedPrefsHelper,
                list,
                position,
                wallpaperModel.category_id,
                wallpaperModel.category_name,
                filterType,
                resultLauncherBlackWhite,
                Constants.TAB_BLACK_WHITE_FRAGMENT
            )
        } catch (_: Exception) {

        }

    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment reaches STARTED.
     */
    private val resultLauncherBlackWhite =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val mainResultValue = data?.getIntExtra("int", 0)
            }
        }

    private fun setupRv() {
        binding?.rvBlackAndWhite!!.apply {
            setHasFixedSize(false)
            // Three columns, with the injected adapter. The listener is attached after the adapter
            // so refresh states reach the spinner.
            layoutManager =
                GridLayoutManager(requireContext(), 3)
            adapter = tabBlackAndWhiteAdapter
        }

        tabBlackAndWhiteAdapter.addLoadStateListener(loadStateListener)
    }

    private fun showAds(wallpaperModel: WallpaperModel, position: Int) {
        // Sets showAdsLive before choosing an ad. intersAdmob is preferred, then intersGamob. With
        // neither loaded, the failure path runs and opens detail directly. The ad is shown before
        // its callbacks are registered.
        Constants.showAdsLive = true
        if (InterAdsUtilCommon.intersAdmob != null) {
            activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
            InterAdsUtilCommon.callBackAdmob(
                actionOnDismissed = { actionOnAdDismissed(wallpaperModel, position) },
                actionOnFailed = { actionOnAdFailedToShow(wallpaperModel, position) },
            )
        } else if (InterAdsUtilCommon.intersGamob != null) {
            activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
            InterAdsUtilCommon.callBackGamob(
                actionOnDismissed = { actionOnAdDismissed(wallpaperModel, position) },
                actionOnFailed = { actionOnAdFailedToShow(wallpaperModel, position) },
            )
        } else {
            actionOnAdFailedToShow(wallpaperModel, position)
        }
    }

    private fun actionOnAdFailedToShow(wallpaperModel: WallpaperModel, position: Int) {
        // Records that no ad was shown for this click, then opens detail.
        Constants.showAdsClick = false
        gotoDetail(wallpaperModel, position)
    }

    private fun actionOnAdDismissed(wallpaperModel: WallpaperModel, position: Int) {
        // Records that an ad was shown and closed, then opens detail.
        Constants.showAdsClick = true
        Constants.showAdsLive = true
        gotoDetail(wallpaperModel, position)
    }

    override fun destroyView() {
        // Pairs with addLoadStateListener in setupRv. The adapter is a lazy field that survives
        // view recreation, so without this, listeners would pile up on the same instance.
        tabBlackAndWhiteAdapter.removeLoadStateListener(loadStateListener)
    }
}
