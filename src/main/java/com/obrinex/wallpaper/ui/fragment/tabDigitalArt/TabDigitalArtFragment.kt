/*
 * Shows a three-column grid of paged wallpapers and opens a detail screen when an item is tapped.
 * Before opening it, non-premium users on Android 12 and newer see an interstitial ad. The grid
 * reloads whenever the connection comes back or the shared filter in MainViewModel changes. Each
 * reload goes through getDataDigitalArt, which collects a paging flow from MainViewModel into the
 * injected adapter. A load-state listener mirrors the source refresh onto the swipe-refresh
 * spinner; setupRv adds it and destroyView removes it. filterType is shared state: it is written
 * from typeAPI, read by gotoDetail and copied to MainActivity on each load.
 */
package com.obrinex.wallpaper.ui.fragment.tabDigitalArt

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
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
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.fragment.tabDigitalArt.adater.TabDigitalArtAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabDigitalArtBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabDigitalArtFragment :
    BaseFragments<FragmentTabDigitalArtBinding>(R.layout.fragment_tab_digital_art) {
    private val sharedPrefsHelper: SharedPrefsHelper by inject()
    var isLoadedData = false
    private val tabDigitalArtAdapter: TabDigitalArtAdapter by inject()
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Stays NEW until typeAPI emits.
     */
    private var filterType: FilterWallpaper = FilterWallpaper.NEW
    private val authUtils: AuthUtils by inject()
    private val interAdsBackUtil: InterAdsBackUtil by inject()
    /**
     * Holds the current paging collection so that a new load cancels the old one rather than
     * letting two flows submit into the same adapter.
     */
    private var loadJob: Job? = null
    /**
     * The spinner shows only while the source refresh is loading, so append and prepend loads
     * never show it.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        binding?.swfLayout!!.isRefreshing = it.source.refresh is LoadState.Loading
    }

    override fun init(savedInstance: Bundle?) {}

    override fun setUpView() {
        setupRv()
        callBackAdapter()
        refreshData()
    }

    override fun onCreate() {

    }

    override fun observable() {
        lifecycleScope.launch {
            // True shows the list, hides the no-connection view and reloads with the current
            // filter; false does the opposite and stops the spinner.
            mainViewModel.connectionSuccess.collect {
                if (it) {
                    binding?.rvDigitalArtWallpaper!!.visible()
                    binding?.layoutNoConnection!!.gone()
                    binding?.swfLayout!!.isRefreshing = true
                    getDataDigitalArt(filterType)
                } else {
                    isLoadedData = false
                    binding?.layoutNoConnection!!.visible()
                    binding?.rvDigitalArtWallpaper!!.gone()
                    binding?.swfLayout!!.isRefreshing = false
                }

            }
        }

        lifecycleScope.launch {
            // TRENDING maps to HOT and the other values keep their names; any emission reloads the
            // grid.
            mainViewModel.typeAPI.collectLatest {
                filterType = when (it) {
                    TypeAPIFilter.RANDOM -> {
                        FilterWallpaper.RANDOM
                    }

                    TypeAPIFilter.TOP -> {
                        FilterWallpaper.TOP
                    }

                    TypeAPIFilter.NEW -> {
                        FilterWallpaper.NEW
                    }

                    TypeAPIFilter.TRENDING -> {
                        FilterWallpaper.HOT
                    }

                }

                getDataDigitalArt(filterType)
            }

        }


    }

    override fun onClickItem(view: View?) {}

    /**
     * The adapter comes from the injector, so it is not tied to this view; removing the listener
     * stops it from dereferencing a null binding with !!.
     */
    override fun destroyView() {
        tabDigitalArtAdapter.removeLoadStateListener(loadStateListener)
    }


    override fun onResume() {
        super.onResume()
        // Clears the adapter's clickItem flag each time the fragment resumes, such as after
        // returning from the detail screen.
        tabDigitalArtAdapter.clickItem = false
    }


    private fun callBackAdapter() {
        if (isAdded) {
            // Premium users go straight to the detail screen; others see an ad first on Android 12
            // (S) and newer, and go straight to the detail screen below that version.
            tabDigitalArtAdapter.clickItemWallpaper = { wallpaperModel: WallpaperModel, i: Int ->
                AppLogEvent.logEvent(EventKey.v3_Image_Clicked)
                AppLogEvent.logEvent(EventKey.v3_MainScr_Cat1_Img_Clicked)
                when (Constants.isPremium) {
                    true -> {
                        gotoDetail(wallpaperModel, i)
                    }

                    false -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            showAds(wallpaperModel, i)
                        } else {
                            gotoDetail(wallpaperModel, i)
                        }
                    }
                }

            }
        }
    }

    /**
     * Passed to the detail launch in gotoDetail, so that screen is started for a result.
     */
    private var resultLauncherDigitalArt: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                intent.getIntExtra("int", 0)
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so the MainActivity write at the end uses
     * this.filterType, the field.
     */
    internal fun getDataDigitalArt(filterType: FilterWallpaper) {
        binding?.swfLayout!!.isRefreshing = false
        lifecycleScope.launch {
            // Clears the old items at once, so items from the previous filter are gone before the
            // new ones arrive.
            tabDigitalArtAdapter.submitData(lifecycle, PagingData.empty())
        }
        // Cancelling here keeps reloads from connectionSuccess and from typeAPI from collecting
        // side by side.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // An empty list loads the digital-art category under the TAB_DIGITAL_ART_FRAGMENT key,
            // while a list of exactly 6 loads the first item's category id under TAB_1. Any other
            // size, for example 3, starts no request and leaves the grid empty.
            when (BoardingAdapter.list.size) {
                0 -> {
                    mainViewModel.getPagingWallpaper(
                        Constants.CATEGORY_ID_DIGITAL_ART, filterType,
                        Constants.TAB_DIGITAL_ART_FRAGMENT
                    ).distinctUntilChanged().collectLatest {
                            tabDigitalArtAdapter.submitData(it)
                            binding?.swfLayout!!.isRefreshing = false

                    }
                }

                6 -> {
                    mainViewModel.getPagingWallpaper(
                        (BoardingAdapter.list[0] as CategoriesModel).id,
                        filterType,
                        Constants.TAB_1
                    ).distinctUntilChanged().collectLatest {
                        tabDigitalArtAdapter.submitData(it)
                        binding?.swfLayout!!.isRefreshing = false
                    }
                }
            }

        }

        (activity as MainActivity).filterTypeTabDigitalArt = this.filterType
    }

    private fun gotoDetail(wallpaperModel: WallpaperModel, i: Int) {
        // Only RANDOM passes on the items loaded at this moment, taken from snapshot(); every
        // other filter passes null.
        val arrayList = when {
            filterType == FilterWallpaper.RANDOM -> tabDigitalArtAdapter.snapshot().items as ArrayList<WallpaperModel>
            else -> null
        }

        // Any exception thrown while starting the detail screen clears clickItem so the next tap
        // still works.
        try {
            context?.let {
                checkTransferActivityBelowAndroidM(
                    it,
                    wallpaperModel, false, null, sharedPrefsHelper,
                    arrayList, i, wallpaperModel.category_id, wallpaperModel.category_name,
                    filterType,
                    resultLauncherDigitalArt,
                    Constants.TAB_DIGITAL_ART_FRAGMENT
                )
            }

        } catch (e: Exception) {
            tabDigitalArtAdapter.clickItem = false
        }


    }

    private fun actionOnAdDismissed(wallpaperModel: WallpaperModel, i: Int) {
        // Dismissal sets both flags, while a failed ad in actionOnAdFailedToShow clears only
        // showAdsClick and leaves showAdsLive as showAds set it.
        Constants.showAdsClick = true
        Constants.showAdsLive = true
        gotoDetail(wallpaperModel, i)
    }

    private fun actionOnAdFailedToShow(wallpaperModel: WallpaperModel, i: Int) {
        Constants.showAdsClick = false
        gotoDetail(wallpaperModel, i)
    }

    private fun refreshData() {
        // refresh() reloads the paging source, and the spinner is switched off at once; the
        // load-state listener turns it back on while the source refresh is loading.
        binding?.swfLayout!!.setOnRefreshListener {
            tabDigitalArtAdapter.refresh()
            binding?.swfLayout!!.isRefreshing = false
            lifecycleScope.launch {
                // Waits 500 ms to give the refreshed items time to arrive, then scrolls to the
                // top; the ?. call does nothing if the view was destroyed during the wait.
                delay(500)
                binding?.rvDigitalArtWallpaper?.scrollToPosition(0)
            }
        }
    }

    private fun setupRv() {
        binding?.rvDigitalArtWallpaper!!.apply {
            setHasFixedSize(false)
            // Three items per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = tabDigitalArtAdapter
        }

        tabDigitalArtAdapter.addLoadStateListener(loadStateListener)

    }

    private fun showAds(wallpaperModel: WallpaperModel, i: Int) {
        Constants.showAdsLive = true
        // AdMob is tried before Gamob, and the callbacks are registered after show() is called. If
        // neither ad is loaded, this counts as a failed show and opens the detail screen directly.
        if (InterAdsUtilCommon.intersAdmob != null) {
            activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
            InterAdsUtilCommon.callBackAdmob(
                { actionOnAdDismissed(wallpaperModel, i) },
                { actionOnAdFailedToShow(wallpaperModel, i) }
            )
        } else if (InterAdsUtilCommon.intersGamob != null) {
            activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
            InterAdsUtilCommon.callBackGamob(
                { actionOnAdDismissed(wallpaperModel, i) },
                { actionOnAdFailedToShow(wallpaperModel, i) }
            )
        } else {
            actionOnAdFailedToShow(wallpaperModel, i)
        }
    }

}
