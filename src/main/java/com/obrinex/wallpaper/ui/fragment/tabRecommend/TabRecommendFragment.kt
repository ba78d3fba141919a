/*
 * Shows a paged, three-column grid of recommended wallpapers and opens a detail screen when one is
 * tapped. Data comes from MainViewModel's paging flow. A reload starts when the connection returns
 * or when the activity's shared view model picks a new filter, and each reload clears the grid and
 * cancels the previous collection. Taps come through the adapter callback and may pass an
 * interstitial ad on Android 12 and above for non-premium users. They then go to either the live
 * detail activity or the single-image transfer, while the isOpen flag, re-armed in onResume, lets
 * only one navigation start per visit.
 */
package com.obrinex.wallpaper.ui.fragment.tabRecommend

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.extension.checkTransferActivityBelowAndroidM
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.detail_live.DetailLiveActivity
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.fragment.tabRecommend.adapter.TabRecommendAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabRecommendBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabRecommendFragment : BaseFragments<FragmentTabRecommendBinding>
    (R.layout.fragment_tab_recommend) {

    private var isLoadedData = false
    private val sharedPrefsHelper: SharedPrefsHelper by inject()
    private val tabRecommendAdapter: TabRecommendAdapter by inject()
    private val authUtils: AuthUtils by inject()
    private val interAdsBackUtil: InterAdsUtil by inject()
    /**
     * Scoped to the host activity, so this fragment reads the same connection state and filter
     * choice that the activity holds.
     */
    private val mainViewModel: MainViewModel by sharedViewModel(
        owner = {
            ViewModelOwner.from(requireActivity(), requireActivity())
        }
    )

    var videoPath: String? = null
    var mc: MediaController? = null
    var uri: Uri? = null

    /**
     * Starts as NEW and is replaced on each typeAPI emission; gotoDetail also reads it to decide
     * whether to pass the adapter snapshot.
     */
    private var filterType: FilterWallpaper = FilterWallpaper.NEW
    /**
     * Navigation guard: gotoDetail goes ahead only while this is false and then sets it to true,
     * and onResume and each tap set it back to false.
     */
    var isOpen = true
    /**
     * Only one paging collection runs at a time; it is cancelled before a new one starts, so pages
     * from an old filter never reach the adapter.
     */
    private var loadJob: Job? = null

    /**
     * Keeps the swipe spinner in step with the source's refresh state: it shows while Loading and
     * hides on NotLoading or Error, and it does nothing once the binding is gone.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        getBinding()?.swfLayout?.isRefreshing = loadState.source.refresh is LoadState.Loading
    }

    override fun init(savedInstance: Bundle?) {
    }

    override fun setUpView() {
        // The spinner shows at once, and the load-state listener or the first page clears it; the
        // `!!` requires the binding to exist when BaseFragments calls this.
        getBinding()!!.swfLayout.isRefreshing = true
        setupRv()
        callBackAdapter()
        refreshData()
    }

    override fun observable() {
        // Runs in the fragment's lifecycleScope rather than a view scope, so it can outlive the
        // view, which is why the binding is read null-safely.
        lifecycleScope.launch {
            mainViewModel.connectionSuccess.collect {
                if (it) {
                    getBinding()?.rvRecommendWallpaper?.visible()
                    getBinding()?.layoutNoConnection?.gone()
                    getBinding()?.swfLayout?.isRefreshing = true
                    // A restored connection reloads with whatever filter is current.
                    getDataRecommendWallpaper(filterType)
                } else {
                    isLoadedData = false
                    getBinding()?.layoutNoConnection?.visible()
                    getBinding()?.rvRecommendWallpaper?.gone()
                    getBinding()?.swfLayout?.isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            mainViewModel.typeAPI.collectLatest {
                // The when covers all four TypeAPIFilter values; TRENDING maps to HOT and the
                // others map to the filter with the same name.
                filterType = when (it) {
                    TypeAPIFilter.TOP -> {
                        FilterWallpaper.TOP
                    }

                    TypeAPIFilter.NEW -> {
                        FilterWallpaper.NEW
                    }

                    TypeAPIFilter.TRENDING -> {
                        FilterWallpaper.HOT
                    }

                    TypeAPIFilter.RANDOM -> {
                        FilterWallpaper.RANDOM
                    }
                }
                // A newer type emission cancels this block, but the reload it started lives on in
                // loadJob until the next reload replaces it.
                getDataRecommendWallpaper(filterType)
            }
        }
    }

    override fun destroyView() {
        // Undoes the registration in setupRv so the adapter stops calling into this fragment after
        // its view is torn down.
        tabRecommendAdapter.removeLoadStateListener(loadStateListener)
    }

    override fun onCreate() {
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            intent?.getIntExtra("int", 0)
        }
    }

    override fun onClickItem(v: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Re-arms both tap guards each time this screen resumes, for example after the detail
        // activity closes.
        isOpen = false
        tabRecommendAdapter.clickItem = false
    }

    private fun callBackAdapter() {
        if (isAdded) {

            // Each tap logs two events and then picks a path: premium users go straight to detail,
            // and others see an ad only on Android 12 (S) and above.
            tabRecommendAdapter.clickItemWallpaper = { wallpaperModel, i ->
                isOpen = false
                AppLogEvent.logEvent(EventKey.v3_Image_Clicked)
                AppLogEvent.logEvent(EventKey.v3_MainScr_Recom_Img_Clicked)
                if (Constants.isPremium) {
                    gotoDetail(wallpaperModel, i)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        showAds(wallpaperModel, i)
                    } else {
                        gotoDetail(wallpaperModel, i)
                    }
                }
            }
        }

    }

    /**
     * Runs after the ad is closed; both flags are set to true before navigating.
     */
    private fun actionOnAdDismissed(wallpaperModel: WallpaperModel, i: Int) {
        Constants.showAdsClick = true
        Constants.showAdsLive = true
        gotoDetail(wallpaperModel, i)
    }

    /**
     * Also used when no ad is loaded: showAdsClick is cleared, and showAdsLive keeps the value
     * showAds set.
     */
    private fun actionOnAdFailedToShow(wallpaperModel: WallpaperModel, i: Int) {
        Constants.showAdsClick = false
        gotoDetail(wallpaperModel, i)
    }


    private fun showAds(wallpaperModel: WallpaperModel, i: Int) {
        Constants.showAdsLive = true
        when {
            // The AdMob interstitial takes priority, and the Gamob one is tried only when no AdMob
            // ad is loaded. Callbacks are registered right after show, and navigation waits for
            // them; if the activity is null, show is skipped but the callbacks are still set.
            InterAdsUtilCommon.intersAdmob != null -> {
                activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
                InterAdsUtilCommon.callBackAdmob(
                    actionOnDismissed = {
                        actionOnAdDismissed(wallpaperModel, i)
                    },
                    actionOnFailed = {
                        actionOnAdFailedToShow(wallpaperModel, i)
                    }
                )
            }

            InterAdsUtilCommon.intersGamob != null -> {
                activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
                InterAdsUtilCommon.callBackGamob(
                    actionOnDismissed = {
                        actionOnAdDismissed(wallpaperModel, i)
                    },
                    actionOnFailed = {
                        actionOnAdFailedToShow(wallpaperModel, i)
                    }
                )
            }

            else -> {
                // With no ad loaded, the tap still navigates, through the failure path.
                actionOnAdFailedToShow(wallpaperModel, i)
            }
        }

    }

    internal fun getDataRecommendWallpaper(filter: FilterWallpaper) {
        // Hides the spinner before the reload; the load-state listener turns it back on while the
        // source refreshes.
        getBinding()?.swfLayout?.isRefreshing = false
        lifecycleScope.launch {
            // Empties the grid at once, so old items don't stay visible while the new filter
            // loads.
            tabRecommendAdapter.submitData(lifecycle, PagingData.empty())
        }
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            (activity as MainActivity).filterTypeTabRecommend = filterType
            // Asks for pages from index 0 under the recommend-tab key, and collectLatest drops a
            // submission still in progress when a newer PagingData arrives.
            mainViewModel.getPagingWallpaper(
                0,
                filter,
                Constants.TAB_RECOMMEND_FRAGMENT
            ).collectLatest {
                AppLogEvent.logEvent("V3_Image_Loaded")
                tabRecommendAdapter.submitData(it)
                getBinding()?.swfLayout?.isRefreshing = false
            }
        }
    }

    private fun gotoDetail(wallpaperModel: WallpaperModel, i: Int) {

        // Under RANDOM, the items loaded so far are handed to the detail screen; other filters
        // pass null.
        val listAvailable: ArrayList<WallpaperModel>? = if (filterType == FilterWallpaper.RANDOM) {
            tabRecommendAdapter.snapshot().items as ArrayList<WallpaperModel>?
        } else {
            null
        }

        // The first call after a re-arm navigates and sets the guard, so a second quick tap does
        // nothing until onResume.
        if (!isOpen) {
            isOpen = true

            // Items with category_id 53 open DetailLiveActivity with the model as an extra and a
            // slide-up transition; all others go through the transfer helper.
            if (wallpaperModel.category_id == 53) {
                val detailLiveIntent = Intent(context, DetailLiveActivity::class.java)
                detailLiveIntent.putExtra("wallpaperModel", wallpaperModel)
                context?.startActivity(detailLiveIntent)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.stay
                )
            } else {
                gotoDetailSingleImage(wallpaperModel, i, listAvailable)
            }
        }

    }


    private fun gotoDetailSingleImage(
        wallpaperModel: WallpaperModel,
        i: Int,
        listAvailable: ArrayList<WallpaperModel>?
    ) {
        // Any exception from the transfer is caught, so a failed navigation leaves the user on this
        // list, with taps let through again.
        try {
            context?.checkTransferActivityBelowAndroidM(
                wallpaperModel = wallpaperModel,
                isOffline = false,
                transformationLayout = null,
                sharedPrefsHelper = sharedPrefsHelper,
                listWallpaper = listAvailable,
                position = i,
                idCategory = wallpaperModel.category_id,
                categoryName = wallpaperModel.category_name,
                filterType = filterType,
                resultLauncher = resultLauncher,
                fragmentID = Constants.TAB_RECOMMEND_FRAGMENT
            )

        } catch (_: Exception) {
            tabRecommendAdapter.clickItem = false
        }
    }

    private fun refreshData() {
        getBinding()!!.swfLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the current source, and the manual spinner is hidden at once
            // because the load-state listener shows it again while refreshing.
            tabRecommendAdapter.refresh()
            getBinding()!!.swfLayout.isRefreshing = false
            lifecycleScope.launch {
                // Scrolls to the top after 500 ms inside a coroutine, so the refresh listener
                // returns right away.
                delay(500)
                getBinding()?.rvRecommendWallpaper?.scrollToPosition(0)
            }
        }
    }

    private fun setupRv() {
        getBinding()!!.rvRecommendWallpaper.apply {
            setHasFixedSize(false)
            // Three columns per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = tabRecommendAdapter
            // Paired with the removal in destroyView, so each view creation adds the listener once
            // and each teardown removes it.
            tabRecommendAdapter.addLoadStateListener(loadStateListener)
        }
    }
}

/**
 * The tab's binding (BaseFragments.binding), read the way this file reads it: getBinding().
 */
private fun TabRecommendFragment.getBinding() = binding
