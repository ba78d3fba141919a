/*
 * Loads offline wallpapers into listTabHome on an IO thread, hands that same list to the injected
 * adapter and shows it in a three-column grid. setUpView runs the steps in a set order: grid
 * setup, then the adapter click callback, then swipe-to-refresh. A click either moves the host
 * activity's pager to the category tab or opens a wallpaper screen with the full list and the
 * clicked position. A collector on the activity-shared MainViewModel reacts to connectivity
 * changes.
 */
package com.obrinex.wallpaper.ui.fragment.tabHome

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.extension.checkTransferActivityBelowAndroidM
import com.obrinex.wallpaper.extension.mapToOfflineWallpaper
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.dialog.DialogComingSoon
import com.obrinex.wallpaper.ui.fragment.tabHome.adapter.BannerPagerAdapter
import com.obrinex.wallpaper.ui.fragment.tabHome.adapter.HomeWallpaperAdapter
import com.obrinex.wallpaper.ui.fragment.tabHome.model.ImageBanner
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class TabHomeFragment :
    BaseFragments<FragmentTabHomeBinding>(R.layout.fragment_tab_home) {

    override fun onCreate() {
    }

    private var bannerPagerAdapter: BannerPagerAdapter? = null
    private val sharedPrefsHelper by inject<SharedPrefsHelper>()
    private val homeWallpaperAdapter by inject<HomeWallpaperAdapter>()
    private val mainViewModel by sharedViewModel<MainViewModel>()
    private val tabHomeViewModel by viewModel<TabHomeViewModel>()
    private var job: Job? = null
    var videoPath: String? = null
    var uri: Uri? = null
    var mc: MediaController? = null
    private var listBanner: MutableList<ImageBanner> = mutableListOf()
    /**
     * Set to true whenever the connection flow emits false.
     */
    internal var blockClickBanner = true
    /**
     * Replaced as a whole in setupRv and then assigned to the adapter, so the click callback's
     * position indexes the same list the grid shows.
     */
    internal var listTabHome = mutableListOf<WallpaperModel>()
    private var token: String? = null
    private val authUtils by inject<AuthUtils>()


    /**
     * Passed to the wallpaper-opening call below; its result is ignored.
     */
    private val resultLauncherHome = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {

    }


    override fun onClickItem(v: View?) {

    }

    override fun init(savedInstance: Bundle?) {
    }


    private fun callBackAdapter() {
        // The callback receives the clicked position and an isMore flag that chooses between
        // switching tabs and opening a wallpaper.
        homeWallpaperAdapter.clickItemWallpaper = { position, isMore ->
            AppLogEvent.logEvent(EventKey.v3_MainScr_Home_Img_Clicked)
            try {
                // requireContext and the activity cast need an attached fragment, so clicks after
                // detach do nothing; any exception thrown inside, such as a failed cast to
                // MainActivity, is swallowed by the catch.
                if (isAdded) {
                    if (isMore) {
                        (activity as MainActivity).binding?.viewPager?.currentItem =
                            Constants.TAB_CATEGORY_FRAGMENT
                    } else {
                        // Opens the wallpaper at position with the whole list, category id 0, an
                        // empty category name and the NEW filter.
                        requireContext().checkTransferActivityBelowAndroidM(

                            listTabHome[position],
                            true,
                            null,
                            sharedPrefsHelper,
                            listTabHome as ArrayList<WallpaperModel>,
                            position = position,
                            idCategory = 0,
                            categoryName = "",
                            filterType = FilterWallpaper.NEW,
                            resultLauncherHome,
                            0
                        )
                    }
                }
            } catch (_: Exception) {
            }
        }
    }


    internal fun getTokenAuth() {
    }

    private fun refreshData() {
        binding?.swfLayout!!.apply {
            setOnRefreshListener {
                // The spinner stops at once and no data is reloaded; the refresh gesture only
                // scrolls the grid back to the top.
                binding?.swfLayout!!.isRefreshing = false
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the scroll is cancelled if the lifecycle ends
                    // within the 500 ms.
                    delay(500)
                    binding?.rvHomeWallpaper?.scrollToPosition(0)
                }
            }
        }
    }

    private fun setupRv() {
        lifecycleScope.launch {
            // Only the mapping runs on the IO dispatcher; adapter and RecyclerView setup resume on
            // the main thread.
            withContext(Dispatchers.IO) {
                listTabHome = mapToOfflineWallpaper()
            }
            homeWallpaperAdapter.listHomeWallpaper = listTabHome
            binding?.rvHomeWallpaper!!.apply {

                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = homeWallpaperAdapter
                // Keeps one cached view per item, e.g. 30 wallpapers give a cache of 30, so views
                // scrolled off screen are not rebound.
                setItemViewCacheSize(listTabHome.size)
            }
        }
    }

    private fun showDialogComingSoon() {
        val dialog = DialogComingSoon.create(requireContext())
        dialog.showDialog()
        // The dialog's button only dismisses it.
        dialog.clickButton = {
            dialog.dissmiss()
        }

        dialog.onDisMissListener = {

        }


    }


    override fun onResume() {
        super.onResume()
        // Resets the adapter's clickItem flag each time the screen returns to the foreground.
        homeWallpaperAdapter.clickItem = false
    }

    override fun setUpView() {
        AppLogEvent.logEvent(EventKey.v3_MainScr_Home_Show)
        setupRv()
        callBackAdapter()
        refreshData()
    }

    override fun destroyView() {
    }


    override fun observable() {
        lifecycleScope.launch {
            // Collects until lifecycleScope is cancelled; true calls getTokenAuth, false sets
            // blockClickBanner.
            mainViewModel.connectionSuccess.collect {
                if (it) {
                    getTokenAuth()
                } else {
                    blockClickBanner = true

                }

            }
        }


    }


    override fun onPause() {
        super.onPause()
        // Cancels any coroutine held in job when the fragment leaves the foreground.
        job?.cancel()
    }


}
