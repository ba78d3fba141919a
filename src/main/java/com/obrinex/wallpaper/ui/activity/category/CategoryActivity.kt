/*
 * Shows one category's wallpapers in a three-column grid. The id in the launching intent picks the
 * source: a local favourites list for the favourite category id, or a paged network list for any
 * other id. observable() reads the intent extras, wires the matching adapter and starts collecting
 * its data, while init() sets the title, pull-to-refresh and the banner for non-premium users. A
 * tap on a network item may first go through an interstitial, and both the dismissed and failed ad
 * callbacks end in gotoDetail. gotoDetail sends videos to DetailLiveActivity and hands images to
 * the shared transfer helper. The result launcher lets the opened screen report a grid position to
 * scroll back to.
 */
package com.obrinex.wallpaper.ui.activity.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.banner.AdsBanner
import com.obrinex.wallpaper.ads.banner.AdsBannerUtils
import com.obrinex.wallpaper.ads.inters.InterAdsUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.extension.checkTransferActivityBelowAndroidM
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.Status
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.category.adapter.CategoryListFavAdapter
import com.obrinex.wallpaper.ui.activity.category.adapter.CategoryWallpaperAdapter
import com.obrinex.wallpaper.ui.activity.detail_live.DetailLiveActivity
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.background.util.IapCommon
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityCategoryBinding
import com.google.android.gms.ads.AdView
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryActivity : BaseActivity<ActivityCategoryBinding>(R.layout.activity_category) {
    var adViewGoogle: AdView? = null
    /**
     * Set from the CATEGORY_ID extra in observable(). It chooses between the favourites path and
     * the network path, and on the network path it can also change filterType.
     */
    private var categoryID: Int = 0
    var isLoadedCross = false
    /**
     * Wallpaper token read from preferences in getDataCategoryNetwork and passed to the paging
     * request.
     */
    private var token: String? = null
    var tokenCross: String? = null

    private var categoryName: String = ""

    private val categoryWallpaperAdapter: CategoryWallpaperAdapter by inject()
    private val categoryListFavAdapter: CategoryListFavAdapter by inject()
    val adsBannerUtils: AdsBannerUtils by inject()
    private val interAdsBackUtil: InterAdsUtil by inject()

    val categoryViewModel: CategoryViewModel by viewModel<CategoryViewModel>()
    /**
     * Holds the paging collection job so that destroy() can cancel it.
     */
    var getDataNetwork: Job? = null

    /**
     * Passed both to the paging request and to the detail navigation. getDataCategoryNetwork
     * switches it to RANDOM for one specific category id.
     */
    private var filterType = FilterWallpaper.RANDOM_BY_ID_CATEGORY

    /**
     * Latest favourites emission. The image-only list built on a favourite tap is filtered from
     * it, so it has to match what the adapter currently shows.
     */
    private var listFav: List<WallpaperModel> = mutableListOf()

    /**
     * Whether the previous load-state event was a refresh still loading. This lets the listener
     * catch the single Loading-to-NotLoading transition.
     */
    private var wasRefreshLoading = false

    private val authUtils: AuthUtils by inject()
    private val sharedPrefsHelper: SharedPrefsHelper by inject()

    companion object {
        const val CATEGORY_ID = "CATEGORY_ID"
        const val CATEGORY_NAME = "CATEGORY_NAME"
        // The context is cast to Activity for the enter transition, so callers must pass an
        // Activity context or the cast throws.
        fun open(context: Context, categoryID: Int, categoryName: String) {
            val intent = Intent(context, CategoryActivity::class.java).apply {
                putExtra(CATEGORY_ID, categoryID)
                putExtra(CATEGORY_NAME, categoryName)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    /**
     * Registered as a property initializer, so it is in place before the activity starts. On
     * RESULT_OK it scrolls to the returned "int" extra (default 0). A result without data does
     * nothing.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getIntExtra("int", 0)?.let {
                    binding?.rvCategoryWallpaper?.scrollToPosition(it)
                }
            }
        }

    override fun beforeOnCreate() {
    }

    /**
     * Only the paging job is cancelled here. The other coroutines run in lifecycleScope and end
     * with the lifecycle.
     */
    override fun destroy() {
        getDataNetwork?.cancel()
    }

    /**
     * Plays slide_down on exit to mirror the slide_up used when the screen is opened.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    /**
     * On the AppLovin path, the success callback replaces the banner container's contents with the
     * loaded view. The failure callback hides that container and falls back to getAdsCross.
     * Premium users get the outer banner layout hidden instead.
     */
    override fun init() {
        binding?.setCategoryActivity(this)
        AppLogEvent.logEvent(EventKey.v2_CatTab_ListImage_Show)
        setUpView()
        refreshData()
        if (!Constants.isPremium) {
            if (Constants.isApplovin) {
                AdsBanner.createBannerAd("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", this,
                    lifecycle, {
                        binding?.bannerAdsCategory?.run {
                            removeAllViews()
                            addView(it)
                        }
                    }, {
                        binding?.bannerAdsCategory?.gone()
                        getAdsCross()
                    })

            } else {
                loadAdsBanner()
            }

        } else {
            binding?.layoutBannerAdsOutCategory?.gone()
        }

    }

    override fun observable() {
        categoryID = intent.getIntExtra(CATEGORY_ID, 0)

        // Calling toString on the nullable extra turns a missing name into the text "null", not an
        // empty string.
        categoryName = intent.getStringExtra(CATEGORY_NAME).toString()

        if (categoryID == Constants.FAVORITE_CATEGORY_ID) {
            setupRvFav()
            getDataFavCategory()
        } else {
            setupRvNetWork()
            getDataCategoryNetwork()
        }

        // A SUCCESS result that carries data fills the cross layout. An ERROR hides both the cross
        // layout and the outer banner layout, and other states are ignored. collectLatest cancels
        // an unfinished handler when a newer state arrives.
        this@CategoryActivity.lifecycleScope.launch {
            categoryViewModel.getGetAdsCrossStateFlow().collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let{resp->
                            setUpViewLayoutCross(resp)
                        }
                    }
                    Status.ERROR -> {
                        binding?.run {
                            layoutCross.gone()
                            layoutBannerAdsOutCategory.gone()
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Bound through data binding via setCategoryActivity. The clicked view is matched by reference
     * against the bound views.
     */
    fun onClickItem(v: View) {
        when (v) {
            binding?.btnBack -> {
                AppLogEvent.logEvent(EventKey.v2_ListImage_Back_Clicked)
                onBackPressed()
            }
            binding?.layoutEmptyFav -> {

            }
        }
    }

    /**
     * On the favourites path the list comes from a flow, so a pull only stops the spinner. On the
     * network path the adapter is refreshed and the spinner cleared at once; the load-state
     * listener turns it back on while the refresh loads. The grid then scrolls to the top after
     * 300 ms.
     */
    private fun refreshData() {
        binding?.swfLayout!!.setOnRefreshListener {
            if (categoryID == Constants.FAVORITE_CATEGORY_ID) {
                binding?.swfLayout!!.isRefreshing = false
            } else {
                categoryWallpaperAdapter.refresh()
                binding?.swfLayout!!.isRefreshing = false

                lifecycleScope.launch {
                    delay(300)

                    binding?.rvCategoryWallpaper?.scrollToPosition(0)
                }
            }
        }
    }

    private fun getDataCategoryNetwork() {
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")
        tokenCross = sharedPrefsHelper.get(Pref.TOKEN_CROSS, String::class.java, "")

        // Category 53 is loaded with the plain random filter
        if (categoryID == 53) {
            filterType = FilterWallpaper.RANDOM
        }
        // The spinner stays on until the load-state listener sees the refresh leave Loading.
        binding?.swfLayout!!.isRefreshing = true

        // Each new PagingData replaces the previous one. submitData ties the paging work to this
        // activity's lifecycle.
        getDataNetwork = this@CategoryActivity.lifecycleScope.launch {
            categoryViewModel.getPagingWallpaperInCategory(token!!, categoryID, filterType)
                .collectLatest {
                    categoryWallpaperAdapter.submitData(this@CategoryActivity.lifecycle, it)
                }
        }

    }

    private fun setUpView() {
        binding?.tvNameCategory?.text = categoryName
    }

    /**
     * Triggers the favourites load first, then collects the list. Each emission replaces listFav,
     * toggles the empty-state layout and stops the spinner.
     */
    private fun getDataFavCategory() {
        lifecycleScope.launch {
            categoryViewModel.getDataFavouriteCategory()
            categoryViewModel.getListWallpaperFavourite().collect { data ->
                withContext(Dispatchers.Main) {
                    // On an empty result listFav is cleared, and that list is handed to the
                    // adapter.
                    if (data.size > 0) {
                        for (i in data) {
                            Log.d(
                                "TAGIOP",
                                i.content.mimetype
                            )
                        }
                        listFav = data
                        binding?.layoutEmptyFav?.gone()
                    } else {
                        listFav = data
                        binding?.layoutEmptyFav?.visible()
                    }
                    categoryListFavAdapter.listFavWallpaper = listFav

                    binding?.swfLayout!!.isRefreshing = false
                }

            }

        }
    }

    /**
     * The spinner is shown here and cleared by the first favourites emission in
     * getDataFavCategory.
     */
    private fun setupRvFav() {
        binding?.swfLayout!!.isRefreshing = true

        binding?.rvCategoryWallpaper!!.run {
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(this@CategoryActivity, 3)
            adapter = categoryListFavAdapter

            // The media type is the mimetype before its last '/', so "video/mp4" gives "video".
            // Videos open DetailLiveActivity with the model as an extra, and every other type
            // takes the image path.
            categoryListFavAdapter.clickItemWallpaper = { wallpaperModel, position ->
                val type = wallpaperModel.content.mimetype!!
                    .substring(
                        0,
                        wallpaperModel.content.mimetype.lastIndexOf('/')
                    )

                if (type == "video") {
                    val intent =
                        Intent(this@CategoryActivity, DetailLiveActivity::class.java)
                    intent.putExtra("wallpaperModel", wallpaperModel)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_up, R.anim.stay)
                } else {
                    AppLogEvent.logEvent(EventKey.v2_NewScr_Image_Clicked)

                    // Only image favourites are passed on, and position is taken from that
                    // image-only list.
                    val listFavImage = mutableListOf<WallpaperModel>()
                    for (i in listFav) {
                        val type = i.content.mimetype!!
                            .substring(
                                0,
                                i.content.mimetype.lastIndexOf('/')
                            )

                        if (type == "image") {
                            listFavImage.add(i)
                        }
                    }
                    // The position is the index within the image-only list, not the adapter
                    // position. With favourites [video, imageA, imageB], tapping imageB passes
                    // index 1 rather than 2, so the index lines up with listWallpaper.
                    checkTransferActivityBelowAndroidM(
                        this@CategoryActivity,
                        wallpaperModel,
                        wallpaperModel.isOffline,
                        transformationLayout = null,
                        sharedPrefsHelper = sharedPrefsHelper,
                        listWallpaper = listFavImage as ArrayList<WallpaperModel>,
                        position = listFavImage.indexOf(wallpaperModel),
                        idCategory = categoryID,
                        categoryName = categoryName,
                        filterType = filterType,
                        resultLauncher = resultLauncher,
                        fragmentID = Constants.TAB_RECOMMEND_FRAGMENT
                    )

                }
            }


        }
    }

    /**
     * The spinner, the scroll-to-top after a refresh, the view cache size and the click routing
     * all follow this adapter's load-state events and taps.
     */
    private fun setupRvNetWork() {
        binding?.rvCategoryWallpaper!!.run {
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(this@CategoryActivity, 3)
            adapter = categoryWallpaperAdapter

            // Runs on every load-state change. The spinner follows the source refresh state
            // directly.
            categoryWallpaperAdapter.addLoadStateListener {
                binding?.swfLayout?.isRefreshing =
                    it.source.refresh is LoadState.Loading

                // Only when a refresh finishes loading does the list scroll back to the top after
                // a 300 ms delay.
                if (wasRefreshLoading && it.source.refresh is LoadState.NotLoading) {
                    this@CategoryActivity.lifecycleScope.launch {
                        delay(300)
                        this@CategoryActivity.binding?.rvCategoryWallpaper!!.scrollToPosition(0)
                    }
                }
                // Updated after the check so the next event compares against this one. A Loading
                // event followed by NotLoading scrolls once, and a second NotLoading does not
                // scroll again.
                wasRefreshLoading = it.source.refresh is LoadState.Loading

                // The cache size is set to the current item count, so views of all loaded items
                // can be kept without rebinding as the list grows.
                binding?.rvCategoryWallpaper?.setItemViewCacheSize(categoryWallpaperAdapter.itemCount)
            }

            // Every tap increments the shared click counter. Only non-premium users on Android 12
            // (API 31) or later go through showAds; everyone else opens the detail screen
            // directly.
            categoryWallpaperAdapter.clickItemWallpaper = { wallpaperModel, position ->
                Constants.countClick++

                if (!Constants.isPremium && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    showAds(wallpaperModel, position)

                } else {
                    gotoDetail(wallpaperModel, position)
                }

            }


        }
    }

    /**
     * The media type is split the same way as for favourites. Images pass the adapter's currently
     * loaded snapshot together with the tapped adapter position, so the index matches that
     * snapshot.
     */
    private fun gotoDetail(
        wallpaperModel: WallpaperModel,
        position: Int,
    ) {
        val typeMedia = wallpaperModel.content.mimetype!!
            .substring(
                0,
                wallpaperModel.content.mimetype.lastIndexOf('/')
            )

        if (typeMedia == "video") {
            val intent = Intent(this@CategoryActivity, DetailLiveActivity::class.java)
            intent.putExtra("wallpaperModel", wallpaperModel)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        } else {
            checkTransferActivityBelowAndroidM(
                this@CategoryActivity,
                wallpaperModel,
                false,
                transformationLayout = null,
                sharedPrefsHelper = sharedPrefsHelper,
                listWallpaper = categoryWallpaperAdapter.snapshot().items as ArrayList<WallpaperModel>,
                position = position,
                idCategory = 0,
                categoryName = "",
                filterType = filterType,
                resultLauncher = resultLauncher,
                fragmentID = Constants.TAB_RECOMMEND_FRAGMENT
            )
        }
    }

    /**
     * Clears the clickItem flag on both adapters on every return to the screen. For non-premium
     * users the native banner is shown unless an open ad is flagged as showing.
     */
    override fun onResume() {
        super.onResume()

        categoryListFavAdapter.clickItem = false
        categoryWallpaperAdapter.clickItem = false
        if (!Constants.isPremium) {
            if (!Constants.isShowOpenAds) {
                binding?.layoutNativeBannerAdsCategory?.visible()
            } else {
                binding?.layoutNativeBannerAdsCategory?.invisible()
            }

        }

    }

    /**
     * Hides the native banner while the screen is stopped. onResume decides its visibility again.
     */
    override fun onStop() {
        super.onStop()
        if (!Constants.isPremium) {
            binding?.layoutNativeBannerAdsCategory?.invisible()
        }
    }

    /**
     * Tries the AdMob interstitial first, then the other one. show is called only while
     * IapCommon.activity is non-null, but the dismiss and fail callbacks are registered either
     * way. If neither ad exists, the tap goes straight to the failure path, which still opens the
     * detail screen.
     */
    private fun showAds(
        wallpaperModel: WallpaperModel, position: Int,
    ) {
        Constants.showAdsLive = true

        if (InterAdsUtilCommon.intersAdmob != null) {
            IapCommon.activity?.let {
                InterAdsUtilCommon.intersAdmob?.show(this)
            }

            InterAdsUtilCommon.callBackAdmob(actionOnDismissed = {
                actionOnAdDismissed(wallpaperModel, position)
            }, actionOnFailed = {
                actionOnAdFailedToShow(wallpaperModel, position)
            })

        } else if (InterAdsUtilCommon.intersGamob != null) {
            IapCommon.activity?.let {
                InterAdsUtilCommon.intersGamob?.show(this)
            }

            InterAdsUtilCommon.callBackGamob(actionOnDismissed = {
                actionOnAdDismissed(wallpaperModel, position)
            }, actionOnFailed = {
                actionOnAdFailedToShow(wallpaperModel, position)
            })

        } else {
            actionOnAdFailedToShow(wallpaperModel, position)

        }
    }


    /**
     * Marks that an ad was shown for this click before opening the detail screen.
     */
    private fun actionOnAdDismissed(
        wallpaperModel: WallpaperModel, position: Int,
    ) {
        Constants.showAdsClick = true

        Constants.showAdsLive = true
        gotoDetail(wallpaperModel, position)


    }

    /**
     * Records that no ad was shown, but still opens the detail screen for the tapped item.
     */
    private fun actionOnAdFailedToShow(
        wallpaperModel: WallpaperModel, position: Int,
    ) {
        Constants.showAdsClick = false
        gotoDetail(wallpaperModel, position)
    }


}
