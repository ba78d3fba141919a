/*
 * Shows a swipe-refreshable list of live wallpapers whose content follows two flows on a view
 * model shared with the host activity. The connection flow switches between the list and a
 * no-connection layout, and the filter-type flow maps each API filter onto a FilterWallpaper and
 * reloads the list. The adapter's load-state listener drives the refresh spinner and is detached
 * when the view is destroyed.
 */
package com.obrinex.wallpaper.ui.fragment.tabLive

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.obrinex.wallpaper.ads.inters.InterAdsLiveUtil
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.fragment.tabLive.adapter.TabLiveAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.PopupUtil
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabLiveBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabLiveFragment :
    BaseFragments<FragmentTabLiveBinding>(R.layout.fragment_tab_live) {


    override fun init(savedInstance: Bundle?) {

    }

    val tabLiveAdapter: TabLiveAdapter by inject()
    /**
     * Scoped to the hosting activity, so every fragment of that activity reads the same
     * connectionSuccess and typeAPI flows.
     */
    val mainViewModel: MainViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(),requireActivity()) })
    val authUtils:AuthUtils by inject()
    val interAdsLiveUtil:InterAdsLiveUtil by inject()
    var isOpenDetail = false
    var isLoadedData = false
    var filterType = FilterWallpaper.HOT
    var isClickLive = false
    var liveJob: Job? = null
    /**
     * Kept as a stored lambda so the exact same instance can be passed to removeLoadStateListener
     * in destroyView.
     */
    val loadStateListener: (CombinedLoadStates) -> Unit = {
        // Show loading spinner during initial load or refresh.
        binding!!.swfLayout.isRefreshing = it.source.refresh is LoadState.Loading
    }
    private val popupUtil: PopupUtil by inject()


    private fun isNetworkAvailable(): Boolean {
        return try {
            // With no attached activity the cast of null throws, and the catch turns that into
            // false.
            val cm = (this@TabLiveFragment.getActivity()?.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
            cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
    }
    override fun observable() {
        // Each flow is collected in its own coroutine because collect suspends until its flow
        // ends, which would otherwise hold back the second collection.
        lifecycleScope.launch {

            mainViewModel.connectionSuccess.collect{
                        if (it) {
                            binding?.rvLiveWallpaper!!.visible()
                            binding?.layoutNoConnection!!.gone()
                            binding?.swfLayout!!.isRefreshing = true
                            getDataLive(filterType)
                        } else {
                            // A lost connection clears isLoadedData, so later code sees the list
                            // as not loaded.
                            isLoadedData = false
                            binding?.layoutNoConnection!!.visible()
                            binding?.rvLiveWallpaper!!.gone()
                            binding?.swfLayout!!.isRefreshing = false
                        }

            }
        }

        lifecycleScope.launch {

            // collectLatest cancels the running block when a newer type arrives, so only the
            // newest filter's getDataLive call runs to the end; TRENDING maps to HOT, the same
            // default as filterType.
            mainViewModel.typeAPI.collectLatest {
                filterType = when (it) {
                    TypeAPIFilter.TOP -> FilterWallpaper.TOP
                    TypeAPIFilter.NEW -> FilterWallpaper.NEW
                    TypeAPIFilter.TRENDING -> FilterWallpaper.HOT
                    TypeAPIFilter.RANDOM -> FilterWallpaper.RANDOM

                }
                getDataLive(filterType)
            }
        }





    }



    override fun onCreate() {



    }

    override fun onResume() {
        super.onResume()
        // Both click guards are cleared on each resume, so items respond again after the user
        // comes back.
        isOpenDetail = false
        tabLiveAdapter.clickItem = false
    }

    override fun destroyView() {
        // The listener dereferences binding with !!, so it is removed here before the view binding
        // goes away.
        tabLiveAdapter.removeLoadStateListener(loadStateListener)
    }

    override fun setUpView() {
        setupRv()
        callBackAdapter()
        refreshData()
    }

    override fun onClickItem(v: View?) {
    }


}
