/*
 * Shows the user's favourite wallpapers in a three-column grid and opens a detail screen when one
 * is tapped. getDataFavCategory asks CategoryViewModel to load favourites, then collects its flow
 * through FavoriteCollector, which writes listFav and the adapter list and stops the refresh
 * spinner. A tap goes to goToDetail directly or after an interstitial from showAds. goToDetail
 * picks the live or static detail screen from the item's mimetype.
 */
package com.obrinex.wallpaper.ui.fragment.tabFavorite

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.category.CategoryViewModel
import com.obrinex.wallpaper.ui.activity.category.adapter.CategoryListFavAdapter
import com.obrinex.wallpaper.ui.activity.detail.DetailActivity
import com.obrinex.wallpaper.ui.activity.detail_live.DetailLiveActivity
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabFavoriteBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabFavoriteFragment :
    BaseFragments<FragmentTabFavoriteBinding>(R.layout.fragment_tab_favorite) {

    private val categoryViewModel: CategoryViewModel by viewModel()
    /**
     * Public because FavoriteCollector replaces it on every emission; the adapter is then pointed
     * at this same list.
     */
    var listFav: List<WallpaperModel> = ArrayList()

    private var filterType = FilterWallpaper.NEW

    override fun init(savedInstance: Bundle?) {}

    override fun onCreate() {}

    override fun setUpView() {
        setupRvFav()
        getDataFavCategory()
        binding?.swfLayout!!.setOnRefreshListener {
            getDataFavCategory()
            binding?.swfLayout!!.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the adapter's clickItem flag on every resume, including after returning from a
        // detail screen.
        categoryListFavAdapter.clickItem = false
    }

    override fun onClickItem(v: View?) {}

    override fun observable() {}

    override fun destroyView() {
    }

    private fun setupRvFav() {
        // The spinner stays on until the first emission reaches FavoriteCollector, which sets
        // isRefreshing to false.
        binding?.swfLayout!!.isRefreshing = true
        binding?.rvFavoriteWallpaper!!.setHasFixedSize(false)
        binding?.rvFavoriteWallpaper!!.layoutManager = GridLayoutManager(activity, 3)
        binding?.rvFavoriteWallpaper!!.adapter = categoryListFavAdapter
        // Premium users and devices below API 31 open the detail screen without an interstitial
        categoryListFavAdapter.clickItemWallpaper = { item, pos ->
            if (Constants.isPremium()){
                goToDetail(item)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    showAds(item)
                } else {
                    goToDetail(item)
                }
            }
        }
    }

    private fun getDataFavCategory() {
        // Each call starts a new coroutine in lifecycleScope, so a pull-to-refresh adds a new
        // collection of the favourites flow.
        lifecycleScope.launch {
            categoryViewModel.getDataFavouriteCategory()
            // collect suspends this coroutine while the flow emits; each list goes through
            // FavoriteCollector on the main thread.
            categoryViewModel.getListWallpaperFavourite().collect(FavoriteCollector(this@TabFavoriteFragment))
        }
    }

    /**
     * Injected by Koin and public so FavoriteCollector can push the current favourites into it.
     */
    val categoryListFavAdapter: CategoryListFavAdapter by inject()

    private val sharedPrefsHelper: SharedPrefsHelper by inject()

    /**
     * AdMob is tried before Gamob; if neither interstitial is loaded, the failure path runs at
     * once, and it still opens the detail screen.
     */
    private fun showAds(item: WallpaperModel) {
        Constants.setShowAdsLive(true)
        if (InterAdsUtilCommon.intersAdmob != null) {
            activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
            InterAdsUtilCommon.callBackAdmob({
                actionOnAdDismissed(item)
            }, {
                actionOnAdFailedToShow(item)
            })
        } else if (InterAdsUtilCommon.intersGamob != null) {
            activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
            InterAdsUtilCommon.callBackGamob({
                actionOnAdDismissed(item)
            }, {
                actionOnAdFailedToShow(item)
            })
        } else {
            actionOnAdFailedToShow(item)
        }
    }

    /**
     * Both outcomes open the detail screen and differ only in the Constants flags they set; only a
     * dismissed ad sets ShowAdsClick to true.
     */
    private fun actionOnAdDismissed(item: WallpaperModel) {
        Constants.setShowAdsClick(true)
        Constants.setShowAdsLive(true)
        goToDetail(item)
    }

    private fun actionOnAdFailedToShow(item: WallpaperModel) {
        Constants.setShowAdsClick(false)
        goToDetail(item)
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, before it is created.
     */
    private var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK) {
                val res: Int? = data?.getIntExtra("int", 0)
            }
        }

    private fun goToDetail(item: WallpaperModel) {
        // Compares the text before the last slash of the mimetype: "video/mp4" gives "video" and
        // opens DetailLiveActivity, while "image/jpeg" gives "image" and opens DetailActivity.
        if (item.content.mimetype!!.substring(
                0,
                item.content.mimetype.lastIndexOf('/')
            ) == "video"
        ) {
            val intent = Intent(activity, DetailLiveActivity::class.java)
            intent.putExtra("wallpaperModel", item)
            startActivity(intent)
            // Replaces the default activity transition with a slide-up animation.
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        } else {
            // Skipped when the fragment has no context, so a late ad callback does not open the
            // static detail screen.
            context?.let {
                DetailActivity.open(
                    it,
                    item,
                    false,
                    null,
                    sharedPrefsHelper
                )
            }
        }
    }
}
