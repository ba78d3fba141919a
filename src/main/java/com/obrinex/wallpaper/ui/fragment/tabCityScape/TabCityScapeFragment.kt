/*
 * Shows a three-column paged grid of wallpapers for one category tab and reloads it whenever the
 * shared MainViewModel reports a connection result or a new sort type. setUpView wires the
 * RecyclerView, the adapter's click callback and pull-to-refresh, while observable collects
 * connectionSuccess and typeAPI, and both of those call getDataNature to restart the single paging
 * job. A tap opens the detail screen directly for premium users or below Android 12. Otherwise an
 * interstitial is shown first, and its dismiss or failure callback then opens detail. The refresh
 * spinner follows the adapter's source refresh state through a listener that is added in setupRv
 * and removed in destroyView.
 */
package com.obrinex.wallpaper.ui.fragment.tabCityScape

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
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
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.fragment.tabCityScape.adapter.TabCityScapeAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabCityScapeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabCityScapeFragment :
    BaseFragments<FragmentTabCityScapeBinding>(R.layout.fragment_tab_city_scape) {

    private var isLoadedData = false
    /**
     * Holds the running paging collection so getDataNature can cancel it before starting another
     * one, keeping a single collector submitting to the adapter.
     */
    private var pagingJob: Job? = null
    /**
     * Kept as a field so the same instance can be passed to both addLoadStateListener and
     * removeLoadStateListener; the spinner shows only while the source refresh is Loading.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        binding?.swfLayout!!.isRefreshing = loadState.source.refresh is LoadState.Loading
    }
    private val sharedPrefsHelper: SharedPrefsHelper by inject()

    val tabCityScapeAdapter: TabCityScapeAdapter by inject()

    private val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * Current sort order; it stays NEW until typeAPI emits, and it is passed to the detail screen
     * and copied onto MainActivity.
     */
    var filterType: FilterWallpaper = FilterWallpaper.NEW
    private val authUtils: AuthUtils by inject()
    private val interAdsBackUtil: InterAdsBackUtil by inject()
    /**
     * Registered as a property initializer, since registerForActivityResult must be called before
     * the fragment reaches the created state; it is handed to the detail navigation in gotoDetail.
     */
    private val resultLauncherCityScape: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    data.getIntExtra("int", 0)
                }
            }
        }

    /**
     * Detaches the spinner listener, which dereferences binding, so it stops reacting once the
     * view is gone.
     */
    override fun destroyView() {
        tabCityScapeAdapter.removeLoadStateListener(loadStateListener)
    }

    override fun init(savedInstance: Bundle?) {
    }

    /**
     * Runs after the interstitial closes: both ad flags are set before opening detail.
     */
    private fun actionOnAdDismissed(wallpaperModel: WallpaperModel, position: Int) {
        Constants.isShowAdsClick = true
        Constants.isShowAdsLive = true
        gotoDetail(wallpaperModel, position)
    }

    /**
     * Only clears isShowAdsClick, leaving isShowAdsLive as showAds set it.
     */
    private fun actionOnAdFailedToShow(wallpaperModel: WallpaperModel, position: Int) {
        Constants.isShowAdsClick = false
        gotoDetail(wallpaperModel, position)
    }

    /**
     * Installs the adapter's item-click lambda only when the fragment is attached; every click
     * logs three events before choosing between the ad path and direct navigation.
     */
    private fun callBackAdapter() {
        if (isAdded) {
            tabCityScapeAdapter.clickItemWallpaper = { wallpaperModel, position ->
                AppLogEvent.logEvent(EventKey.v3_Image_Clicked)
                AppLogEvent.logEvent(EventKey.v3_MainScr_Cat6_Img_Clicked)
                AppLogEvent.logEvent(EventKey.v2_RandomScr_Image_Clicked)
                if (Constants.isPremium) {
                    gotoDetail(wallpaperModel, position)
                } else {
                    // Non-premium users see an ad only on API 31 and above; older versions go
                    // straight to detail.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        showAds(wallpaperModel, position)
                    } else {
                        gotoDetail(wallpaperModel, position)
                    }
                }
            }
        }
    }

    /**
     * Clears the grid with empty PagingData, cancels the previous job, then picks the source from
     * BoardingAdapter.list: with 0 entries it uses the city-scape category constant and
     * TAB_CITY_SCAPE_FRAGMENT key, with 6 entries it uses the sixth entry's id (index 5) and
     * TAB_6, and for any other size no paging is started.
     */
    fun getDataNature(filterWallpaper: FilterWallpaper) {
        binding?.swfLayout!!.isRefreshing = false
        lifecycleScope.launch {
            tabCityScapeAdapter.submitData(lifecycle, PagingData.empty())
        }
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            if (BoardingAdapter.list.size == 0) {
                // collectLatest cancels an unfinished submitData when a newer PagingData arrives,
                // and distinctUntilChanged skips re-emitted equal values.
                mainViewModel.getPagingWallpaper(
                    Constants.CATEGORY_ID_CITY_SCAPE, filterWallpaper, Constants.TAB_CITY_SCAPE_FRAGMENT
                ).distinctUntilChanged().collectLatest { pagingData ->
                    tabCityScapeAdapter.submitData(pagingData)
                    binding?.swfLayout!!.isRefreshing = false
                }
            } else if (BoardingAdapter.list.size == 6) {
                mainViewModel.getPagingWallpaper(
                    BoardingAdapter.list[5].id, filterWallpaper, Constants.TAB_6
                )
                    .distinctUntilChanged()
                    .collectLatest { pagingData ->
                        tabCityScapeAdapter.submitData(pagingData)
                        binding?.swfLayout!!.isRefreshing = false
                    }
            }
        }
        (activity as MainActivity).filterTypeTabCityScape = filterType
    }

    /**
     * For RANDOM only, passes the currently loaded snapshot items so detail can show the same
     * random order; for other filters the list stays null. Position indexes into the adapter's
     * items.
     */
    private fun gotoDetail(wallpaperModel: WallpaperModel, position: Int) {
        var listInMainRandom: ArrayList<WallpaperModel>? = null
        if (filterType == FilterWallpaper.RANDOM) {
            listInMainRandom = (tabCityScapeAdapter.snapshot().items) as ArrayList<WallpaperModel>?
        }
        try {
            context?.let {
                checkTransferActivityBelowAndroidM(
                    it,
                    wallpaperModel,
                    false,
                    null,
                    sharedPrefsHelper,
                    listInMainRandom,
                    position,
                    wallpaperModel.category_id,
                    wallpaperModel.category_name,
                    filterType,
                    resultLauncherCityScape,
                    Constants.TAB_CITY_SCAPE_FRAGMENT
                )
            }
        } catch (e: Exception) {
            // Resets the adapter's click flag so the tapped item can be tapped again after
            // navigation throws.
            tabCityScapeAdapter.clickItem = false
        }
    }

    /**
     * Pull-to-refresh reloads the paging source; the spinner is cleared at once and then driven by
     * loadStateListener, and the scroll to the top waits 500 ms so it lands after the refreshed
     * items are submitted.
     */
    private fun refreshData() {
        binding?.swfLayout!!.setOnRefreshListener {
            tabCityScapeAdapter.refresh()
            binding?.swfLayout!!.isRefreshing = false
            lifecycleScope.launch {
                delay(500)
                binding?.rvCityScapeWallpaper?.scrollToPosition(0)
            }
        }
    }

    /**
     * Two independent collectors tied to lifecycleScope: a true connectionSuccess shows the grid
     * and reloads, while false shows the no-connection layout and stops the spinner.
     */
    override fun observable() {
        lifecycleScope.launch {
            mainViewModel.connectionSuccess.collect { isSuccess ->
                if (isSuccess) {
                    binding?.rvCityScapeWallpaper!!.visible()
                    binding?.layoutNoConnection!!.gone()
                    binding?.swfLayout!!.isRefreshing = true
                    getDataNature(filterType)
                } else {
                    isLoadedData = false
                    binding?.layoutNoConnection!!.visible()
                    binding?.rvCityScapeWallpaper!!.gone()
                    binding?.swfLayout!!.isRefreshing = false

                }

            }
        }
        lifecycleScope.launch {
            mainViewModel.typeAPI.collectLatest {
                // Maps the view-model's sort enum onto the API filter; TRENDING becomes HOT.
                filterType = when (it) {
                    TypeAPIFilter.TOP -> FilterWallpaper.TOP
                    TypeAPIFilter.NEW -> FilterWallpaper.NEW
                    TypeAPIFilter.TRENDING -> FilterWallpaper.HOT
                    TypeAPIFilter.RANDOM -> FilterWallpaper.RANDOM
                }
                getDataNature(filterType)
            }
        }
    }

    override fun onClickItem(v: View?) {
    }

    override fun onCreate() {
    }

    /**
     * Re-enables item clicks when returning from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        tabCityScapeAdapter.clickItem = false
    }

    override fun setUpView() {
        setupRv()
        callBackAdapter()
        refreshData()
    }

    /**
     * Three columns per row; the load-state listener is attached here once per view.
     */
    private fun setupRv() {
        binding?.rvCityScapeWallpaper!!.apply {
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = tabCityScapeAdapter
        }
        tabCityScapeAdapter.addLoadStateListener(loadStateListener)
    }

    /**
     * Tries the Admob interstitial first, then Gamob, and if neither is loaded takes the failure
     * path straight to detail; callbacks are registered right after show() on the chosen ad.
     */
    private fun showAds(wallpaperModel: WallpaperModel, position: Int) {
        Constants.isShowAdsLive = true
        if (InterAdsUtilCommon.intersAdmob != null) {
            activity?.let {
                InterAdsUtilCommon.intersAdmob?.show(it)
            }
            InterAdsUtilCommon.callBackAdmob({
                actionOnAdDismissed(wallpaperModel, position)
            }, {
                actionOnAdFailedToShow(wallpaperModel, position)
            })
        } else if (InterAdsUtilCommon.intersGamob != null) {
            activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
            InterAdsUtilCommon.callBackGamob({
                actionOnAdDismissed(wallpaperModel, position)
            }, {
                actionOnAdFailedToShow(wallpaperModel, position)
            })
        } else {
            actionOnAdFailedToShow(wallpaperModel, position)
        }
    }
}
