/*
 * Shows a paged three-column grid of wallpapers for one tab, reloads it when the shared view model
 * reports a connection change or a new sort filter, and opens a detail screen when an item is
 * tapped. setUpView sets up the grid, the tap callback and pull-to-refresh. observable then
 * collects connectionSuccess and typeAPI, and both lead to getDataNature, which cancels the
 * previous paging job and submits a new stream. A tap goes either straight to gotoDetail or
 * through showAds, whose dismiss and failure callbacks set the shared Constants ad flags before
 * calling gotoDetail. The load-state listener ties the swipe spinner to the source refresh state
 * and is removed in destroyView.
 */
package com.obrinex.wallpaper.ui.fragment.tabNature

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
import com.obrinex.wallpaper.ui.fragment.tabNature.adater.TabNatureAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabNatureBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabNatureFragment :
    BaseFragments<FragmentTabNatureBinding>(R.layout.fragment_tab_nature) {
    private val sharedPrefsHelper: SharedPrefsHelper by inject()
    val tabNatureAdapter: TabNatureAdapter by inject()
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Stays NEW until typeAPI emits. It is passed to the detail screen, decides whether gotoDetail
     * sends a list, and is copied to MainActivity in getDataNature.
     */
    var filterType = FilterWallpaper.NEW
    var isLoadedData = false
    private val authUtils: AuthUtils by inject()
    private val interAdsBackUtil: InterAdsBackUtil by inject()
    /**
     * Holds the running paging collection so getDataNature can cancel it before starting another;
     * otherwise two streams would submit to the same adapter.
     */
    private var pagingJob: Job? = null
    /**
     * Kept as a field so destroyView can remove this same lambda instance; a new lambda would not
     * match, and the old one would keep dereferencing binding after the view is gone.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        binding!!.swfLayout.isRefreshing = loadState.source.refresh is LoadState.Loading
    }

    override fun init(savedInstance: Bundle?) {}
    override fun setUpView() {
        setupRv()
        callBackAdapter()
        refreshData()
    }

    override fun observable() {
        viewLifecycleOwner.lifecycleScope.launch {
            // True shows the grid and reloads with the current filter; false shows the
            // no-connection layout and stops the spinner.
            mainViewModel.connectionSuccess.collect { isConnect ->
                if (isConnect) {
                    binding!!.rvNatureWallpaper.visible()
                    binding!!.layoutNoConnection.gone()
                    // getDataNature sets this back to false on its first line, so the spinner then
                    // follows the adapter's load-state listener.
                    binding!!.swfLayout.isRefreshing = true
                    getDataNature(filterType)
                } else {
                    isLoadedData = false
                    binding!!.layoutNoConnection.visible()
                    binding!!.rvNatureWallpaper.gone()
                    binding!!.swfLayout.isRefreshing = false
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a previous block still running when a new filter arrives.
            // TRENDING maps to HOT and the other values map by the same name.
            mainViewModel.typeAPI.collectLatest {
                filterType = when (it) {
                    TypeAPIFilter.TOP -> FilterWallpaper.TOP
                    TypeAPIFilter.NEW -> FilterWallpaper.NEW
                    TypeAPIFilter.TRENDING -> FilterWallpaper.HOT
                    TypeAPIFilter.RANDOM -> FilterWallpaper.RANDOM
                }
                // Both collectors can call getDataNature close together; each call cancels the
                // earlier job, so only the latest stream keeps submitting.
                getDataNature(filterType)
            }

        }
    }

    override fun onClickItem(v: View?) {}

    override fun onCreate() {}

    override fun destroyView() {
        // Pairs with addLoadStateListener in setupRv.
        tabNatureAdapter.removeLoadStateListener(loadStateListener)
    }
    override fun onResume() {
        super.onResume()
        // Clears the adapter's clickItem flag when the fragment comes back; gotoDetail also clears
        // it if opening the detail screen throws.
        tabNatureAdapter.clickItem = false
    }

    /**
     * Registered as a field initializer, before the fragment is created, as
     * registerForActivityResult requires. On RESULT_OK it reads the "int" extra with 0 as the
     * default.
     */
    private val resultLauncherNature: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.getIntExtra("int", 0)
            }
        }

    private fun actionOnAdDismissed(wallpaperModel: WallpaperModel, index: Int) {
        // A dismissed ad sets both flags to true before the detail screen opens.
        Constants.isShowAdsClick = true
        Constants.isShowAdsLive = true
        gotoDetail(wallpaperModel, index)
    }

    private fun actionOnAdFailedToShow(wallpaperModel: WallpaperModel, index: Int) {
        // Only isShowAdsClick is cleared here; isShowAdsLive keeps the true value that showAds
        // set.
        Constants.isShowAdsClick = false
        gotoDetail(wallpaperModel, index)
    }

    private fun callBackAdapter() {
        // The tap callback is installed only if the fragment is attached when setUpView runs.
        if (isAdded) {
            tabNatureAdapter.clickItemWallpaper = { wallpaperModel: WallpaperModel, index: Int ->
                AppLogEvent.logEvent(EventKey.v3_Image_Clicked)
                AppLogEvent.logEvent(EventKey.v3_MainScr_Cat4_Img_Clicked)
                AppLogEvent.logEvent(EventKey.v2_RandomScr_Image_Clicked)
                if (Constants.isPremium){
                    gotoDetail(wallpaperModel, index)
                } else {
                    // Interstitial ads are only shown on Android 12 and above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        showAds(wallpaperModel, index)
                    } else {
                        gotoDetail(wallpaperModel, index)
                    }
                }
            }
        }
    }

    internal fun getDataNature(filterWallpaper: FilterWallpaper) {
        // The grid is emptied first, so items from the old filter do not stay on screen while the
        // new stream loads.
        binding!!.swfLayout.isRefreshing = false
        lifecycleScope.launch {
            tabNatureAdapter.submitData(lifecycle, PagingData.empty())
        }
        // Cancelling before reassigning stops the old collector from submitting after the new one
        // starts.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            // A list size of 0 loads the fixed nature category; a size of 6 loads the category at
            // index 3 under TAB_4. Any other size starts no load.
            if (BoardingAdapter.list.size == 0) {
                mainViewModel.getPagingWallpaper(
                    Constants.CATEGORY_ID_NATURE,
                    filterWallpaper,
                    Constants.TAB_NATURE_FRAGMENT
                )
                    .distinctUntilChanged().collectLatest {
                        tabNatureAdapter.submitData(it)
                        binding!!.swfLayout.isRefreshing = false
                    }
            } else if (BoardingAdapter.list.size == 6) {
                // The element at index 3 is cast to CategoriesModel, so a different element type
                // there throws ClassCastException.
                mainViewModel.getPagingWallpaper((BoardingAdapter.list[3] as CategoriesModel).id, filterWallpaper, Constants.TAB_4)
                    .distinctUntilChanged()
                    .collectLatest {
                        tabNatureAdapter.submitData(it)
                        binding!!.swfLayout.isRefreshing = false
                    }
            }
        }
        (activity as MainActivity).filterTypeTabNature = filterType
    }

    private fun gotoDetail(wallpaperModel: WallpaperModel, index: Int) {
        // Only for RANDOM are the currently loaded items passed to the detail screen; every other
        // filter passes null.
        val list = if (filterType == FilterWallpaper.RANDOM) {
            tabNatureAdapter.snapshot().items as ArrayList<WallpaperModel>
        } else {
            null
        }

        try {
            context?.let {
                checkTransferActivityBelowAndroidM(
                    it,
                    wallpaperModel,
                    false,
                    null,
                    sharedPrefsHelper,
                    list,
                    index,
                    wallpaperModel.category_id,
                    wallpaperModel.category_name,
                    filterType,
                    resultLauncherNature,
                    Constants.TAB_NATURE_FRAGMENT
                )
            }
        } catch (e: Exception) {
            // Any exception from opening the detail screen clears clickItem so items can be tapped
            // again.
            tabNatureAdapter.clickItem = false
        }
    }

    private fun refreshData() {
        // A pull refreshes the adapter and hides the spinner at once; the load-state listener
        // shows it again while the source refresh is loading.
        binding!!.swfLayout.setOnRefreshListener {
            tabNatureAdapter.refresh()
            binding!!.swfLayout.isRefreshing = false
            lifecycleScope.launch {
                // After 500 ms the grid scrolls to the top. The safe calls are needed because this
                // coroutine runs on the fragment's scope, so the view may already be gone.
                delay(500)
                binding?.rvNatureWallpaper?.scrollToPosition(0)
            }
        }
    }

    private fun setupRv() {
        binding!!.rvNatureWallpaper.apply {
            setHasFixedSize(false)
            // Three items per row.
            this.layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = tabNatureAdapter
        }

        // Added once per setupRv call and removed in destroyView, so each view has one listener.
        tabNatureAdapter.addLoadStateListener(loadStateListener)
    }
    private fun showAds(wallpaperModel: WallpaperModel, index: Int) {
        // Set before either ad path, so the failure path also leaves it true.
        Constants.isShowAdsLive = true
        // AdMob is tried first, then the Gamob interstitial; if neither is loaded the tap is
        // handled as a failed ad and opens the detail screen.
        if (InterAdsUtilCommon.intersAdmob != null) {
            activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
            // The callbacks are registered after show() is called. If activity is null, show is
            // skipped but the callbacks are still registered.
            InterAdsUtilCommon.callBackAdmob(
                {
                    actionOnAdDismissed(wallpaperModel, index)
                },
                {
                    actionOnAdFailedToShow(wallpaperModel, index)
                }
            )
        } else if (InterAdsUtilCommon.intersGamob != null) {
            activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }

            InterAdsUtilCommon.callBackGamob(
                {
                    actionOnAdDismissed(wallpaperModel, index)
                },
                {
                    actionOnAdFailedToShow(wallpaperModel, index)
                }
            )
        } else {
            actionOnAdFailedToShow(wallpaperModel, index)
        }
    }
}
