/*
 * Runs the main wallpaper screen: a ViewPager of fragments linked to a TabLayout, a locked
 * navigation drawer, a tutorial overlay, a connection banner, and banner and IAP views that are
 * hidden when Constants.isPremium is set. init runs the setup helpers in a fixed order, and
 * observable feeds network changes and cross-ad emissions into fields and mainViewModel. State is
 * split between the activity's own fields (hasNetWork, isDisConnectNetwork, tabCurrentLayout,
 * timeUsed) and global Constants flags, which this screen reads and resets in onPause, onResume
 * and onBackPressed. Back presses unwind in order: first the drawer, then the pager back to page
 * 0, then a rate dialog or the double-back exit. onStop schedules a notification job three days
 * ahead, and onResume calls cancelAllJobs on a fresh JobRequestScheduler.
 */
package com.obrinex.wallpaper.ui.activity.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieDrawable
import com.obrinex.wallpaper.EcoApplication
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.banner.AdsBannerUtils
import com.obrinex.wallpaper.ads.inters.InterAdsUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommonSplash
import com.obrinex.wallpaper.background.extension.openAppInStore
import com.obrinex.wallpaper.background.extension.openFanPageFB
import com.obrinex.wallpaper.background.extension.openPolicy
import com.obrinex.wallpaper.background.extension.shareApp
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.boarding.BoardingActivity
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity
import com.obrinex.wallpaper.ui.activity.iap.IapActivity
import com.obrinex.wallpaper.ui.activity.main.adapter.PagerAdapter
import com.obrinex.wallpaper.ui.activity.moreApp.MoreAppActivity
import com.obrinex.wallpaper.ui.activity.search.SearchActivity
import com.obrinex.wallpaper.ui.activity.transparent.TransparentActivity2
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.getMillis
import com.obrinex.wallpaper.util.PermissionUtil
import com.obrinex.wallpaper.util.PopupUtil
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.obrinex.wallpaper.util.job.JobRequestScheduler
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityMain2Binding
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id passed to BaseActivity backs binding, which is nullable here, so every view access
 * goes through ?. or !!.
 */
class MainActivity :
    BaseActivity<ActivityMain2Binding>(R.layout.activity_main2) {

    var adViewGoogle: AdView? = null

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterTypeOfTab: FilterWallpaper
    /**
     * Holds the index of the selected tab, written by the TabLayout listener in
     * applyTabCurrentLayout.
     */
    var tabCurrentLayout = 0

    /**
     * Koin's inject and viewModel delegates are lazy, so each dependency is resolved on first
     * access rather than at construction.
     */
    private val authUtils: AuthUtils by inject()
    val mainViewModel: MainViewModel by viewModel()
    val sharedPrefsHelper: SharedPrefsHelper by inject()
    val interAdsUtil: InterAdsUtil by inject()
    private val popupUtil: PopupUtil by inject()
    val adsBannerUtils: AdsBannerUtils by inject()

    private val connectionLiveData: ConnectionLiveData by inject()
    /**
     * Loaded from TIME_USED_APP in setupView and matched in onBackPressed.
     */
    var timeUsed = 0
    var doubleBackToExitPressedOnce = false
    var isShowedRateApp: Boolean = false
    /**
     * Holds the last value from connectionLiveData. It stays false until the first emission, so
     * until then the search button only shows a toast.
     */
    var hasNetWork: Boolean = false
    /**
     * Records that an offline state was seen, so the next online event takes the delayed
     * reconnection path in observable.
     */
    private var isDisConnectNetwork: Boolean = false
    var isShowAdsOpen = false
    var isLoadedCross: Boolean = false
    var tokenCross: String? = null
    var token: String? = null
    var adViewFb: com.facebook.ads.AdView? = null
    var adViewAdmob: AdView? = null
    var skipTutorial = false
    var job: Job? = null

    var interAdsUtilSplash: InterAdsUtilCommonSplash? = null

    /**
     * Each tab keeps its own filter, and every one starts at NEW.
     */
    var filterTypeTabRecommend = FilterWallpaper.NEW
    var filterTypeTabLive = FilterWallpaper.NEW
    var filterTypeTabDigitalArt = FilterWallpaper.NEW
    var filterTypeTabAnimal = FilterWallpaper.NEW
    var filterTypeTabNature = FilterWallpaper.NEW
    var filterTypeTabBlackWhite = FilterWallpaper.NEW
    var filterTypeTabCityScape = FilterWallpaper.NEW
    var filterTypeTabAbstract = FilterWallpaper.NEW
    private val p: Point = Point(0, 0)
    /**
     * This scope has no parent Job tied to the lifecycle, so coroutines launched in it are not
     * cancelled when the activity is destroyed.
     */
    val mainScope = CoroutineScope(Dispatchers.IO)

    override fun beforeOnCreate() {
    }

    /**
     * Order matters here. setupView assigns the binding's viewPager variable, which setViewPager
     * then dereferences with !!. applyTabCurrentLayout adds its tab listener only after
     * setupWithViewPager has built the tabs.
     */
    override fun init() {
        setViewTutorial()
        hideToolbar()
        AppLogEvent.logEvent("V3_MainScr_Show")
        Constants.showAdsInter = false
        permisstion()
        setupView()
        setViewPager()
        setNavView()
        setUpTabLayoutTypeAPI()
        applyTabCurrentLayout()

        loadAds()

        onClickItem()
    }

    private fun setupView() {
        binding?.mainActivity = this
        binding?.viewPager = binding?.viewPager2
        binding?.mainViewModel = mainViewModel
        // The default is 0 when the key is absent, but the !! still throws if get returns null.
        timeUsed = sharedPrefsHelper.get(Constants.TIME_USED_APP, Int::class.java, 0)!!
        if (Constants.isPremium) {
            binding?.layoutBannerAdsOut?.gone()
            binding?.ivIap?.gone()
        } else {
            binding?.layoutBannerAdsOut?.visible()
            binding?.ivIap?.visible()
        }
        // Waits one second before picking the night or light Lottie file from MODE_NIGHT, which
        // defaults to true. Because the coroutine runs in lifecycleScope, it is cancelled if the
        // activity is destroyed before the delay ends.
        lifecycleScope.launch {
            delay(1000)
            if (sharedPrefsHelper.get(Pref.MODE_NIGHT, Boolean::class.java, true) == true) {
                binding?.ivIap?.setAnimation(R.raw.iap_night)
            } else {
                binding?.ivIap?.setAnimation(R.raw.iap_light)
            }
            binding?.ivIap?.repeatCount = LottieDrawable.INFINITE
            binding?.ivIap?.playAnimation()
        }
    }

    private fun permisstion() {
        // create(this) must run before inMain is read. If inMain is null, both the request and the
        // callback setup are skipped.
        PermissionUtil.create(this)
        PermissionUtil.inMain?.requestPermissions(
            PermissionUtil.RQCODE_READ_WRITE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The callbacks are set after requestPermissions has been called, and all three are empty
        // lambdas. Results are forwarded in onRequestPermissionsResult.
        PermissionUtil.inMain?.let {
            it.onAllow = { }
            it.onDenied = { }
            it.onAskAgain = { }
        }
    }

    private fun setNavView() {
        // Takes the first header of the navigation view, whose ivCancel view closes the drawer.
        val headerView = binding?.navView!!.getHeaderView(0)
        headerView.findViewById<View>(R.id.ivCancel).click {
            binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
        }
        // For every menu id the listener closes the drawer and returns true, so the tapped item is
        // marked as selected.
        binding?.navView!!.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.shareApp -> {
                    AppLogEvent.logEvent(EventKey.v2_Menu_Share_Clicked)
                    // isShowAdsOpen is set before the share, policy and store actions, each of
                    // which leaves the screen.
                    isShowAdsOpen = true
                    shareApp()
                }
                R.id.feedBack -> {
                    FeedbackActivity.open(this)
                    AppLogEvent.logEvent(EventKey.v2_Menu_FeedBack_Clicked)
                }
                R.id.policy -> {
                    AppLogEvent.logEvent(EventKey.v2_Menu_Policy_Show)
                    isShowAdsOpen = true
                    openPolicy()
                }
                R.id.rateApp -> {
                    AppLogEvent.logEvent(EventKey.v2_Menu_Rate_Clicked)
                    isShowAdsOpen = true
                    openAppInStore()
                }
                R.id.facebook -> {
                    openFanPageFB()
                    AppLogEvent.logEvent(EventKey.v2_Menu_FanPage_Clicked)
                }
                R.id.category -> {
                    AppLogEvent.logEvent(EventKey.v2_Menu_Cat_Clicked)
                    // This goes through the binding variable viewPager without smooth scrolling,
                    // while favorite uses viewPager2 with smooth scrolling. After setupView both
                    // refer to the same pager.
                    binding?.viewPager?.setCurrentItem(Constants.TAB_CATEGORY_FRAGMENT)
                }
                R.id.favorite -> {
                    binding?.viewPager2?.setCurrentItem(Constants.TAB_FAVORITE_FRAGMENT, true)
                }
                R.id.reset_category -> {
                    AppLogEvent.logEvent(EventKey.v3_Menu_ResetCate_Clicked)
                    // Clears the static boarding data, raises resetBoarding, and restarts
                    // BoardingActivity with CLEAR_TOP and CLEAR_TASK before finishing this screen.
                    Constants.resetBoarding = true
                    BoardingAdapter.list.clear()
                    BoardingAdapter.hashMap.clear()
                    val intent = Intent(this, BoardingActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                }
            }
            binding?.drawerLayout?.closeDrawer(GravityCompat.START)
            true
        }
        // LOCK_MODE_LOCKED_CLOSED blocks only edge-swipe gestures. The drawer can still be opened
        // in code, which is how btnMenu opens it.
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun setViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches RESUMED
        // and the other attached pages stop at STARTED.
        val adapter = PagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding?.viewPager!!.apply {
            // Keeps up to eight pages on each side of the current page alive. isSaveEnabled =
            // false stops the pager from restoring a saved page, so currentItem = 0 holds after
            // recreation.
            offscreenPageLimit = 8
            setAdapter(adapter)
            currentItem = 0
            isSaveEnabled = false
        }
        binding?.viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // onPageScrolled fires continuously during a drag, and position is the leftmost
            // visible page. The filter tab strip is therefore hidden whenever the category or
            // favorite page is on the left side of a swipe. invisible keeps its space, so the
            // pager does not shift.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == Constants.TAB_CATEGORY_FRAGMENT || position == Constants.TAB_FAVORITE_FRAGMENT) {
                    binding?.tabLayoutTypeAPI?.invisible()
                } else {
                    binding?.tabLayoutTypeAPI?.visible()
                }
            }

            override fun onPageSelected(position: Int) {
            }
        })
        // setupWithViewPager builds the tabs from the adapter's pages and keeps the selection in
        // sync in both directions.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager2)
    }

    private fun applyTabCurrentLayout() {
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabCurrentLayout = tab.position
                mainViewModel.setTabCurrent(tab.position)
                EventKey.trackingShowTabInMain(tabCurrentLayout)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // If TIME_USED_APP equals 1, the pager jumps to page 2, but only when BoardingAdapter.list
        // holds entries. With an empty list nothing is called and the pager stays on page 0. Any
        // other value selects page 0. A jump to page 2 fires onTabSelected because the listener is
        // already attached.
        val currentTime = sharedPrefsHelper.get(Constants.TIME_USED_APP, Int::class.java, 0)
        if (currentTime == 1) {
            if (BoardingAdapter.list.size > 0) {
                binding?.viewPager2?.setCurrentItem(2, true)
            }
        } else {
            binding?.viewPager2?.setCurrentItem(0, true)
        }
    }


    override fun observable() {
        // Trace: going offline shows the red banner, closes the drawer, sets isDisConnectNetwork
        // and reports false to the view model. The next online event clears the flag, waits one
        // second, then reports true and hides the banner. An online event without a prior offline
        // event hides the banner at once and does not notify the view model.
        connectionLiveData.observe(this@MainActivity) { isNetworkAvailable ->
            if (isNetworkAvailable) {
                if (isDisConnectNetwork) {
                    isDisConnectNetwork = false
                    lifecycleScope.launch {
                        delay(1000)
                        mainViewModel.setConnectionSuccess(true)
                        binding?.layoutConnectionNetwork?.gone()
                    }
                } else {
                    binding?.layoutConnectionNetwork?.gone()
                }
                AppLogEvent.logEvent(EventKey.v2_HomeScr_Connected)
            } else {
                binding?.layoutConnectionNetwork?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        com.example.crossadseco.R.color.bg_error_network
                    )
                )
                binding?.tvConnectionNetwork?.text = resources.getString(R.string.no_connection)
                binding?.layoutConnectionNetwork?.visible()
                binding?.drawerLayout?.closeDrawer(GravityCompat.START)
                isDisConnectNetwork = true
                mainViewModel.setConnectionSuccess(false)
                AppLogEvent.logEvent(EventKey.v2_HomeScr_Disconnected)
            }
            hasNetWork = isNetworkAvailable
        }
        // Only the fact that a value was emitted is used, not the value. collectLatest keeps
        // running until lifecycleScope is cancelled.
        lifecycleScope.launch {
            mainViewModel.getAdsCrossStateFlow.collectLatest {
                isLoadedCross = true
            }
        }
    }

    override fun onBackPressed() {
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        } else if (binding?.viewPager?.currentItem != 0) {
            binding?.viewPager?.currentItem = 0
        } else {
            // The rate dialog takes the back press only when rating has not been shown, a
            // wallpaper set has succeeded, and IS_RATE is false (it defaults to false).
            if (!Constants.isShowRate && Constants.isSetSuccess && sharedPrefsHelper.get(
                    Pref.IS_RATE,
                    Boolean::class.java,
                    false
                ) == false
            ) {
                showDialogRateAppNew()
            } else {
                // A back press exits through super only when doubleBackToExitPressedOnce is
                // already true. Otherwise doubleBackToExit is called for every value of timeUsed.
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                    return
                }
                when (timeUsed) {
                    2, 5, 9, 14, 20 -> {
                        if (!isShowedRateApp) {
                            doubleBackToExit()
                        } else {
                            doubleBackToExit()
                        }
                    }
                    else -> {
                        doubleBackToExit()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause clears isShowAdsLive before onResume checks it, so the hiding branch in onResume
        // runs only if the flag was set again between pause and resume.
        if (Constants.isShowAdsLive) {
            Constants.isShowAdsLive = false
            // viewBg has an empty click handler, so while visible it takes taps that would
            // otherwise reach the views beneath it.
            binding?.viewBg?.visible()
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        // EcoApplication.get is called before super.onResume.
        EcoApplication.get(this)
        super.onResume()
        JobRequestScheduler().cancelAllJobs()
        if (Constants.isApplovin) {
            if (!InterAdsUtilCommon.isLoadAdmob) {
            }
        } else {
            if (InterAdsUtilCommon.intersAdmob == null) {
            }
        }
        if (Constants.isShowAdsLive) {
            Constants.isShowAdsLive = false
            binding?.viewBg?.gone()
        }
        // COUNT_USE defaults to 1 when the key is absent.
        val countUse = sharedPrefsHelper.get(Pref.COUNT_USE, Int::class.java, 1)
        if (!Constants.isShowAdsToRate && Constants.isDownLoadOrSet && !Constants.isShowRate && sharedPrefsHelper.get(
                Pref.IS_RATE,
                Boolean::class.java,
                false
            ) == false
        ) {
            when (countUse) {
                1 -> {
                }
                3 -> {
                }
                else -> {
                }
            }
        }
        // The flag is reset on every resume, so the rate check above sees it true only on the
        // first resume after a download or set.
        Constants.isDownLoadOrSet = false
        // For non-premium users the ad layout is shown unless the open-app ad flag is raised.
        // invisible keeps its space so the layout does not jump.
        if (!Constants.isPremium) {
            if (!Constants.isShowOpenAds) {
                binding?.layoutAds?.visible()
            } else {
                binding?.layoutAds?.invisible()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Constants.isPremium
        val scheduler = JobRequestScheduler()
        // Reminder notification three days from now
        val time = LocalDateTime.now().plusDays(3).plusMinutes(0).plusHours(0).plusSeconds(0)
        // The zero-amount plus calls leave the time unchanged, so the job targets exactly three
        // days after this stop. getMillis converts the local date-time before scheduling.
        scheduler.scheduleShowNotificationJob(getMillis(time), 10, "", "")
    }

    fun onClickItem() {
        binding?.btnMenu?.click {
            AppLogEvent.logEvent(EventKey.v3_MainScr_Menu_Clicked)
            binding?.drawerLayout?.openCloseNavigationDrawer()
        }
        binding?.btnSearch?.click {
            AppLogEvent.logEvent(EventKey.v3_MainScr_Search_Clicked)
            // Search opens only when the last connectivity value was true. Otherwise a toast is
            // shown.
            if (hasNetWork) {
                SearchActivity.open(this)
            } else {
                toast(getString(R.string.no_internet))
            }
        }
        binding?.ivIap?.click {
            AppLogEvent.logEvent(EventKey.v3_MainScr_IAP_Clicked)
            startActivity(Intent(this, IapActivity::class.java))
        }
        binding?.tvResetIap?.click {
            resetIap()
        }
        binding?.btnMoreApp?.click {
            MoreAppActivity.open(this)
        }
        // Tapping the tutorial background dismisses it only once skipTutorial is true.
        // btnUnderstand below dismisses it unconditionally. Both paths cancel job.
        binding?.containerTutorial?.click {
            AppLogEvent.logEvent(EventKey.v3_MainScr_Tutorial_Close)
            if (skipTutorial) {
                if (binding?.containerTutorial?.isVisible() == true) {
                    binding?.containerTutorial?.gone()
                    binding?.tvTutorialFilter?.gone()
                    // Resource 0 removes the highlight background that was placed on the filter
                    // tab strip for the tutorial.
                    binding?.tabLayoutTypeAPI?.setBackgroundResource(0)
                    binding?.ivTutorialClickFilter?.gone()
                    binding?.btnUnderstand?.gone()
                }
                job?.cancel()
            }
        }
        binding?.btnUnderstand?.click {
            AppLogEvent.logEvent(EventKey.v3_MainScr_Tutorial_Understand)
            if (binding?.containerTutorial?.isVisible() == true) {
                binding?.containerTutorial?.gone()
                binding?.tvTutorialFilter?.gone()
                binding?.tabLayoutTypeAPI?.setBackgroundResource(0)
                binding?.ivTutorialClickFilter?.gone()
                binding?.btnUnderstand?.gone()
            }
            job?.cancel()
        }
        binding?.viewBg?.click { }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to PermissionUtil.inPreview, after the superclass has handled them.
        PermissionUtil.inPreview?.permissionChange(requestCode, permissions, grantResults)
    }

    override fun destroy() {
        // Unregisters this activity from PermissionUtil, pairing with create(this) in permisstion.
        PermissionUtil.remove(this)
    }

    override fun finish() {
        super.finish()

    }

    override fun onDestroy() {
        // Clears the adapter before super.onDestroy so the pager drops its reference to the
        // adapter and its fragment manager.
        binding?.viewPager2?.run { adapter = null }
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_REMINDER_ID = "com.obrinex.wallpaper.background.EXTRA_REMINDER_ID"
        /**
         * The resulting Intent targets TransparentActivity2, not this activity. An Int? argument
         * resolves to the Serializable overload of putExtra, so a null id is stored as a null
         * extra.
         */
        fun intent(context: Context, id: Int? = null) =
            Intent(context, TransparentActivity2::class.java).apply {
                putExtra(EXTRA_REMINDER_ID, id)
            }
        fun open(context: Context) {
            // Sets CLEAR_TOP and CLEAR_TASK on an intent for this activity, then starts it from
            // the given context.
            val intent = Intent(
                context,
                MainActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Replaces in-place recreation by finishing and starting the same intent with fade
     * transitions. The new instance runs init again from the start.
     */
    override fun recreate() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

}
