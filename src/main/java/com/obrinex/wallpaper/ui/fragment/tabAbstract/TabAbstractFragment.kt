/*
 * Shows one category's wallpapers as a paged three-column grid and reloads it whenever the shared
 * MainViewModel reports a connectivity change or a new filter. setUpView wires the grid, the
 * item-click callback and pull-to-refresh. observable then collects two flows, and each of them
 * calls getDataAbstract. That method clears the adapter, cancels the previous paging job and
 * collects a fresh paging flow. A click logs events and, for non-premium users on Android S and
 * above, may show an interstitial before opening the detail screen.
 */
package com.obrinex.wallpaper.ui.fragment.tabAbstract

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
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
import com.obrinex.wallpaper.ui.fragment.tabAbstract.adapter.TabAbstractAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabAbstractBinding
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabAbstractFragment : BaseFragments<FragmentTabAbstractBinding>(R.layout.fragment_tab_abstract) {
    private var isLoadedData = false
    private val sharedPrefsHelper: SharedPrefsHelper by inject()
    private val tabAbstractAdapter: TabAbstractAdapter by inject()
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Starts as NEW and is replaced by every typeAPI emission. It is then used for paging, passed
     * to the detail screen and copied into MainActivity.
     */
    private var filterType =  FilterWallpaper.NEW
    private val authUtils : AuthUtils by inject()
    private val interAdsBackUtil : InterAdsBackUtil by inject()
    /**
     * Holds the coroutine collecting the current paging flow. Cancelling it before a new load
     * keeps two flows from submitting pages to the same adapter.
     */
    private var pagingJob: Job? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started; gotoDetail hands it to the detail launch.
     */
    private val resultLauncherAbstract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val bool = result.data
            bool?.getIntExtra("int", 0)
        }
    }

    override fun onCreate() {
    }

    override fun init(savedInstance: Bundle?) {
    }

    /**
     * setupRv runs first so the adapter and its load-state listener are attached before click and
     * refresh handlers are added.
     */
    override fun setUpView() {
        setupRv()
        callBackAdapter()
        refreshData()

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun destroyView() {
    }

    override fun observable() {
        viewLifecycleOwner.lifecycleScope.launch {
                // True shows the grid and reloads with the current filterType; false swaps in the
                // no-connection layout and stops the spinner.
                mainViewModel.connectionSuccess.collect{ bool ->
                if (bool) {
                    binding?.rvAbstract!!.visible()
                    binding?.layoutNoConnection!!.gone()
                    // getDataAbstract immediately sets this back to false, so the spinner visible
                    // afterwards comes from the load-state listener.
                    binding?.swfLayout!!.isRefreshing = true
                    getDataAbstract(filterType)

                } else {
                    isLoadedData = false
                    binding?.layoutNoConnection!!.visible()
                    binding?.rvAbstract!!.gone()
                    binding?.swfLayout!!.isRefreshing = false

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished mapping if a newer type arrives. TRENDING maps to
            // HOT and the other values map by name, so every emission triggers a reload.
            mainViewModel.typeAPI.collectLatest {
                filterType = when (it) {
                    TypeAPIFilter.TOP -> FilterWallpaper.TOP
                    TypeAPIFilter.NEW -> FilterWallpaper.NEW
                    TypeAPIFilter.TRENDING -> FilterWallpaper.HOT
                    TypeAPIFilter.RANDOM -> FilterWallpaper.RANDOM
                }
                getDataAbstract(filterType)
            }
        }
    }

    override fun onClickItem(v: View?) {
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, the same reset that gotoDetail applies when the detail launch
        // throws.
        tabAbstractAdapter.clickItem = false
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun callBackAdapter() {
        if(isAdded) {
            tabAbstractAdapter.apply {
                // All three events are logged on every click. Premium users and devices below
                // Android S open the detail screen directly, and everyone else goes through
                // showAds.
                clickItemWallpaper = { wallpaperModel, i ->
                    AppLogEvent.logEvent(EventKey.v3_Image_Clicked)
                    AppLogEvent.logEvent(EventKey.v3_MainScr_Cat2_Img_Clicked)
                    AppLogEvent.logEvent(EventKey.v2_RandomScr_Image_Clicked)
                    if (Constants.isPremium) {
                        gotoDetail(wallpaperModel, i)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                           showAds(wallpaperModel,i)
                        }else{
                            gotoDetail(wallpaperModel, i)
                        }
                    }

                }
            }
        }
    }

    /**
     * Runs after an interstitial closes normally. It sets both ad flags before opening the detail
     * screen.
     */
    private fun actionOnAdDismissed(wallpaperModel: WallpaperModel, i: Int) {
        Constants.isShowAdsClick = true
        Constants.setShowAdsLive(true)
        gotoDetail(wallpaperModel, i)
    }

    /**
     * Also used when no ad is loaded, so the detail screen still opens with isShowAdsClick false.
     */
    private fun actionOnAdFailedToShow(wallpaperModel: WallpaperModel, i: Int) {
        Constants.isShowAdsClick = false
        gotoDetail(wallpaperModel, i)
    }

    /**
     * setShowAdsLive(true) runs even when no ad is shown. The Admob ad is preferred over the Gamob
     * one, and the callbacks are attached right after show() is called.
     */
    private fun showAds(wallpaperModel: WallpaperModel, i: Int) {
        Constants.setShowAdsLive(true)
        if (InterAdsUtilCommon.intersAdmob != null) {
            activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
            InterAdsUtilCommon.callBackAdmob(
                actionOnDismissed = { actionOnAdDismissed(wallpaperModel, i) },
                actionOnFailed = { actionOnAdFailedToShow(wallpaperModel, i) })
        } else if(InterAdsUtilCommon.intersGamob != null){
            activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
            InterAdsUtilCommon.callBackGamob(
                actionOnDismissed = { actionOnAdDismissed(wallpaperModel, i) },
                actionOnFailed = { actionOnAdFailedToShow(wallpaperModel, i) })
        } else{
            actionOnAdFailedToShow(wallpaperModel, i)
        }
    }


    private fun setupRv() {
        binding?.rvAbstract!!.apply {
            setHasFixedSize(false)
            // Three equal columns per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = tabAbstractAdapter
            tabAbstractAdapter.addLoadStateListener {
                // The spinner follows the source's refresh state, so it shows during the initial
                // load and after adapter.refresh().
                binding?.swfLayout!!.isRefreshing = it.source.refresh is LoadState.Loading
            }
        }
    }


    private fun refreshData() {
        binding?.swfLayout!!.apply {
            setOnRefreshListener {
                // Reloads the current paging source with the same category and filter. The spinner
                // is hidden at once, and the grid returns to the top after a 500 ms delay so the
                // reloaded items have time to arrive.
                tabAbstractAdapter.refresh()
                isRefreshing = false
                lifecycleScope.launch {
                    delay(500)
                    binding?.rvAbstract?.scrollToPosition(0)
                }

            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun getDataAbstract(
        filterWallpaper: FilterWallpaper,
    ) {
        binding?.swfLayout!!.isRefreshing = false
        // Submitting empty PagingData in its own coroutine clears the old items right away, before
        // the new flow emits anything.
        lifecycleScope.launch {
            tabAbstractAdapter.submitData(lifecycle, PagingData.empty())
            tabAbstractAdapter.notifyDataSetChanged()
        }

        // Also cancels the collector started by the other flow. When both emit at startup, only
        // the last call keeps collecting.
        pagingJob?.cancel()
        pagingJob = viewLifecycleOwner.lifecycleScope.launch {
            // The category depends on BoardingAdapter.list: size 0 uses the fixed abstract
            // category id, and size 6 uses the id of entry 1 with the TAB_2 fragment id. Any other
            // size starts no collection, so the grid stays empty after being cleared.
            if (BoardingAdapter.list.size == 0) {
                mainViewModel.getPagingWallpaper(Constants.CATEGORY_ID_ABSTRACT,
                    filterWallpaper,
                    Constants.TAB_ABSTRACT_FRAGMENT).distinctUntilChanged()
                    .collectLatest { pagingData ->
                    tabAbstractAdapter.submitData(pagingData)
                    binding?.swfLayout!!.isRefreshing = false
                }
            } else if (BoardingAdapter.list.size == 6) {
                val model: CategoriesModel = (BoardingAdapter.list[1] as CategoriesModel)
                mainViewModel.getPagingWallpaper(categoryID = model.id,
                    filterWallpaper = filterWallpaper, fragmentID = Constants.TAB_2).distinctUntilChanged()
                    .collectLatest { pagingData ->
                    tabAbstractAdapter.submitData(pagingData)
                    binding?.swfLayout!!.isRefreshing = false
                }
            }
        }
        (activity as MainActivity).filterTypeTabAbstract = filterType
    }


    private fun gotoDetail(wallpaperModel: WallpaperModel, i: Int) {
        var listDataRandomPhotos: ArrayList<WallpaperModel>? = null
        // The loaded items are passed only for the RANDOM filter. Every other filter passes null.
        if (filterType == FilterWallpaper.RANDOM) {
            listDataRandomPhotos = tabAbstractAdapter.snapshot().items as ArrayList<WallpaperModel>
        }
        // Any exception from launching the detail screen resets clickItem instead of propagating.
        try {
            context?.let {
                checkTransferActivityBelowAndroidM(
                    it, wallpaperModel, false, null,
                    sharedPrefsHelper,
                    listDataRandomPhotos,
                    i,
                    wallpaperModel.category_id,
                    wallpaperModel.category_name,
                    filterType,
                    resultLauncherAbstract,
                    Constants.TAB_ABSTRACT_FRAGMENT
                )
            }


        } catch (e: Exception) {
            tabAbstractAdapter.clickItem = false
        }
    }

}
