/*
 * Shows a paged three-column grid of wallpapers for one category and opens a detail screen on tap,
 * sometimes after an interstitial ad. setUpView wires the RecyclerView, the tap callback and
 * pull-to-refresh. observable starts two collectors on the activity-scoped MainViewModel, for
 * connection state and sort type, and both feed getDataAnimal, which cancels the previous paging
 * job and submits fresh PagingData. The filterType field is shared state: the typeAPI collector
 * writes it, and getDataAnimal and gotoDetail read it. A tap from a non-premium user on Android 12
 * or later goes through showAds, whose callbacks set flags in Constants before calling gotoDetail.
 */
package com.obrinex.wallpaper.ui.fragment.tabAnimal

import android.app.Activity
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
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.fragment.tabAnimal.adater.TabAnimalAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabAnimalBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabAnimalFragment : BaseFragments<FragmentTabAnimalBinding>(R.layout.fragment_tab_animal) {
    /**
     * Reset to false when the connection stream reports a loss.
     */
    internal var isLoadedData = false
    private var dataAnimalJob: Job? = null
    /**
     * Shows the swipe spinner while the source refresh is Loading and hides it on NotLoading or
     * Error; setupRv adds this lambda and destroyView removes it, so both must use this one
     * instance.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        binding?.swfLayout!!.isRefreshing = loadState.source.refresh is LoadState.Loading
    }

    private val sharedPrefsHelper: SharedPrefsHelper by inject()
    internal val tabAnimalAdapter: TabAnimalAdapter by inject()
    /**
     * sharedViewModel scopes the ViewModel to the host activity, so connectionSuccess and typeAPI
     * are activity-wide streams.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    internal var filterType: FilterWallpaper = FilterWallpaper.NEW
    private val authUtils: AuthUtils by inject()
    private val interAdsBackUtil: InterAdsBackUtil by inject()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; gotoDetail passes it to
     * checkTransferActivityBelowAndroidM.
     */
    private val resultLauncherAnimal =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getIntExtra("int", 0)
            }
        }

    override fun init(savedInstance: Bundle?) {

    }

    override fun destroyView() {
        tabAnimalAdapter.removeLoadStateListener(loadStateListener)
    }

    override fun setUpView() {

        setupRv()
        callBackAdapter()
        refreshData()

    }

    /**
     * Dismiss path: both ad flags are set true before navigating.
     */
    private fun actionOnAdDismissed(wallpaperModel: WallpaperModel, position: Int) {
        Constants.showAdsClick = true
        Constants.showAdsLive = true
        gotoDetail(wallpaperModel, position)
    }

    /**
     * Failure path clears only showAdsClick; showAdsLive keeps the true value that showAds set.
     */
    private fun actionOnAdFailedToShow(wallpaperModel: WallpaperModel, position: Int) {
        Constants.showAdsClick = false
        gotoDetail(wallpaperModel, position)
    }


    /**
     * The callback is assigned only while the fragment is attached. Premium users go straight to
     * detail; others see an ad on API 31 (S) and above, and below that they open detail without
     * one.
     */
    private fun callBackAdapter() {
        if (isAdded) {
            tabAnimalAdapter.clickItemWallpaper = { wallpaperModel, position ->
                AppLogEvent.logEvent(EventKey.v3_MainScr_Cat3_Img_Clicked)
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
    }

    /**
     * Hides the spinner and clears the grid with empty PagingData in its own coroutine, then
     * cancels the previous job so two collectors never submit into the adapter at once.
     */
    internal fun getDataAnimal(filterWallpaper: FilterWallpaper) {

        binding?.swfLayout!!.isRefreshing = false
        lifecycleScope.launch {
            tabAnimalAdapter.submitData(lifecycle, PagingData.empty())
        }
        dataAnimalJob?.cancel()
        dataAnimalJob = lifecycleScope.launch {
            // Without onboarding categories the default animal category is shown, otherwise the third chosen one
            if (BoardingAdapter.list.size == 0) {
                mainViewModel.getPagingWallpaper(
                    Constants.CATEGORY_ID_ANIMAL,
                    filterWallpaper,
                    Constants.TAB_ANIMAL_FRAGMENT
                )
                    .distinctUntilChanged()
                    .collectLatest {
                        // submitData suspends for as long as this generation is live;
                        // collectLatest cancels it when a newer PagingData arrives.
                        tabAnimalAdapter.submitData(it)
                        binding?.swfLayout!!.isRefreshing = false
                    }
            } else {
                // With six chosen categories, index 2 (the third) feeds this tab under TAB_3; any
                // size other than 0 or 6 launches no request and leaves the grid empty.
                if ((BoardingAdapter.list.size == 6)) {
                    mainViewModel.getPagingWallpaper(
                        (BoardingAdapter.list[2] as CategoriesModel).id,
                        filterWallpaper,
                        Constants.TAB_3
                    )
                        .distinctUntilChanged()
                        .collectLatest {
                            tabAnimalAdapter.submitData(it)
                            binding?.swfLayout!!.isRefreshing = false
                        }
                }
            }
        }

        (activity as MainActivity).filterTypeTabAnimal = filterType

    }



    override fun onCreate() {

    }

    /**
     * Both collectors run in the fragment's lifecycleScope, so each runs until the fragment is
     * destroyed.
     */
    override fun observable() {
        lifecycleScope.launch {
            mainViewModel.connectionSuccess.collect {
                // On true the grid is shown, the spinner turned on and data reloaded with the
                // current filterType; on false the no-connection layout replaces the grid.
                if (it) {
                    binding?.rvAnimalWallpaper!!.visible()
                    binding?.layoutNoConnection!!.gone()
                    binding?.swfLayout!!.isRefreshing = true
                    getDataAnimal(filterType)
                } else {
                    isLoadedData = false
                    binding?.layoutNoConnection!!.visible()
                    binding?.rvAnimalWallpaper!!.gone()
                    binding?.swfLayout!!.isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            mainViewModel.typeAPI.collectLatest {
                // TRENDING maps to HOT; the other three map to the same-named filter.
                val filterType =
                    when (it) {
                        TypeAPIFilter.TOP -> FilterWallpaper.TOP
                        TypeAPIFilter.NEW -> FilterWallpaper.NEW
                        TypeAPIFilter.TRENDING -> FilterWallpaper.HOT
                        TypeAPIFilter.RANDOM -> FilterWallpaper.RANDOM
                    }
                // The local name shadows the field, hence this@; the field must be written before
                // getDataAnimal, whose last line copies it onto MainActivity.
                this@TabAnimalFragment.filterType = filterType
                getDataAnimal(filterType)
            }
        }
    }

    override fun onClickItem(v: View?) {

    }

    private fun refreshData() {
        // refresh() invalidates the current PagingSource; the spinner is cleared at once, and
        // loadStateListener turns it back on while the new refresh is Loading. After 500 ms the
        // grid scrolls back to the top.
        binding?.swfLayout!!.setOnRefreshListener {
            tabAnimalAdapter.refresh()
            binding?.swfLayout!!.isRefreshing = false
            lifecycleScope.launch {
                delay(500)
                binding?.rvAnimalWallpaper?.scrollToPosition(0)
            }
        }
    }

    private fun setupRv() {

        binding?.rvAnimalWallpaper!!.apply {
            setHasFixedSize(false)
            // Three columns per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = tabAnimalAdapter
        }

        tabAnimalAdapter.addLoadStateListener(loadStateListener)
    }

    private fun gotoDetail(wallpaperModel: WallpaperModel, position: Int) {
        // Only for RANDOM is the list of currently loaded items handed on; every other filter
        // passes null. snapshot().items holds only loaded items, never placeholders.
        var   listNew = if (filterType == FilterWallpaper.RANDOM) {
            tabAnimalAdapter.snapshot().items as ArrayList<WallpaperModel>
        } else {
            null
        }
        // Navigation is skipped when the fragment has no context, and any exception thrown by the
        // transfer call is swallowed.
        try {
            if (context != null) {
                checkTransferActivityBelowAndroidM(
                    context = requireContext(),
                    wallpaperModel = wallpaperModel,
                    isOffline = false,
                    transformationLayout = null,
                    sharedPrefsHelper = sharedPrefsHelper,
                    listWallpaper = listNew,
                    position = position,
                    idCategory= wallpaperModel.category_id,
                    categoryName= wallpaperModel.category_name,
                    filterType = filterType,
                    resultLauncher = resultLauncherAnimal,
                    fragmentID = Constants.TAB_ANIMAL_FRAGMENT
                )
            }
        } catch (_: Exception) {
        }

    }

    /**
     * Tries intersAdmob first, then intersGamob, and with neither loaded goes straight to the
     * failure path. Both callbacks end in gotoDetail, so detail opens whether the ad is dismissed
     * or fails to show.
     */
    private fun showAds(wallpaperModel: WallpaperModel, position: Int) {
        Constants.showAdsLive = true
        if (InterAdsUtilCommon.intersAdmob != null) {
            // show runs only while attached, but the callbacks are registered either way.
            if (activity != null) {
                InterAdsUtilCommon.intersAdmob?.show(requireActivity())
            }
            InterAdsUtilCommon.callBackAdmob(
                actionOnDismissed = {
                    actionOnAdDismissed(wallpaperModel, position)
                },
                actionOnFailed = {
                    actionOnAdFailedToShow(wallpaperModel, position)
                })
        } else if (InterAdsUtilCommon.intersGamob != null) {
            if (activity != null) {
                InterAdsUtilCommon.intersGamob?.show(requireActivity())
            }
            InterAdsUtilCommon.callBackGamob(
                actionOnDismissed = {
                    actionOnAdDismissed(wallpaperModel, position)
                },
                actionOnFailed = {
                    actionOnAdFailedToShow(wallpaperModel, position)
                })
        } else {
            actionOnAdFailedToShow(wallpaperModel, position)
        }
    }


    override fun onResume() {
        super.onResume()
        // Clears the adapter's clickItem flag each time the fragment resumes, for example on
        // returning from the detail screen.
        tabAnimalAdapter.clickItem = false
    }
}
