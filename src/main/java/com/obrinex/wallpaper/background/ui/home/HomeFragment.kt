/*
 * Drives the home screen: a tab bar over a pager of child pages, a search button, an offline
 * banner, and one-shot startup work triggered by AppConfig flags. initViews builds the pager and
 * tabs, may show a search guide dialog once, and, for each flag that is set, clears it and then
 * runs an in-app update check, a session reset, an unpublish check or a Play Billing connection.
 * The update manager in adLoader is shared by initViews, onResume, onPause, adListener and
 * onActivityResult, and adLoadStage decides which of them act. Helper objects from app.home.ui
 * receive the fragment itself for tab clicks, tab selection, back press, search, update results
 * and billing setup.
 */
package com.obrinex.wallpaper.background.ui.home

import app.home.ui.HomePagerAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.ads.natives.NativeBannerHomeAdsUtil
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import com.obrinex.wallpaper.background.databinding.FragmentHomeBinding
import com.obrinex.wallpaper.background.ui.UnpublishActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.wallpaper.RemoteConfigDefaults
import app.wallpaper.IapManager
import com.obrinex.wallpaper.background.util.AdsConfig
import com.obrinex.wallpaper.background.util.IapCommon
import app.wallpaper.BillingSetupListener
import com.obrinex.wallpaper.background.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.home.ui.BillingUpdateAction
import app.home.ui.BackPressCallback
import app.home.ui.BaseHomeFragment
import app.home.ui.ConnectedListener
import app.home.ui.EmptyAction
import app.dialog2.GuideSearchDialog
import app.home.ui.SessionStartCoroutine
import app.home.ui.ShowSearchAction
import app.home.ui.TabSelectedListener
import app.home.ui.applyTabColors
import app.home.ui.TabClickListener
import app.home.ui.showNativeAds
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home.ui.SetupTabsAction
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.AppConfig
import app.ui.util.clearLightStatusBar
import app.ui.util.setDebouncedClickListener
import app.ui.util.show

/**
 * Hilt injects the lateinit fields below during attach, so they are set before initViews and
 * initListeners use them.
 */
@AndroidEntryPoint
class HomeFragment :
    BaseHomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @Inject
    lateinit var prefUtil: PrefUtil

    @Inject
    lateinit var nativeBannerHomeAdsUtil: NativeBannerHomeAdsUtil

    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick

    /**
     * Filter state of the home filter menu (HomeFragmentExt); the tabs under ui/home/child read it
     * through requireParentFragment().
     */
    val homeViewModel: HomeViewModel by viewModels()

    var typeFilterTabHome = TypeFilter.NEW
    var typeFilterTabBoarding1 = TypeFilter.NEW
    var typeFilterTabBoarding2 = TypeFilter.NEW
    var typeFilterTabBoarding3 = TypeFilter.NEW

    @JvmField
    var wasAdRequested = false
    /**
     * Set only when an offline emission arrives while a context is available; the next online
     * emission clears it and triggers a reload.
     */
    private var needsReloadOnReconnect = false
    @JvmField
    var isOnline = true
    /**
     * Public to Java callers through JvmField; nothing in this class reads or changes it.
     */
    @JvmField
    var tabSwipeCount: Int = 0
    /**
     * Used as the key both for the AdsConfig names in RemoteConfigDefaults.list and for
     * AppConfig.cache (ad show counts).
     */
    private val localBannerId = "ID_BANNER_COLLAPSIBLE_HOME"

    /**
     * Created only in initViews when AppConfig.needCheckUpdate is set, so it can be null in every
     * other path; every use goes through a safe call.
     */
    @JvmField
    var adLoader: AppUpdateManager? = null

    /**
     * Stays -1 until initViews copies AppConfig.inAppUpdateType; -1 matches neither FLEXIBLE nor
     * IMMEDIATE, so no update branch runs.
     */
    @JvmField
    var adLoadStage: Int = -1

    /**
     * Despite its name, this is the request code for the update flow started in onResume, and
     * onActivityResult matches on it.
     */
    @JvmField
    val PURCHASE_REQUEST_CODE = 1999

    // Completes a downloaded flexible update after a short delay
    private val adListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Runs in the fragment's lifecycleScope, so if the fragment is destroyed within the
            // 3-second delay, completeUpdate is never reached.
            lifecycleScope.launch {
                delay(3000L)
                adLoader?.completeUpdate()
            }
        }
    }

    /**
     * Marks the session as started; SessionStartCoroutine calls it before resetting the swipe
     * counters.
     */
    fun trackSessionStart() {
        AppConfig.isSessionStarted = true
    }

    fun checkUnpublished() {
        // Firebase Remote Config returns false for a key with no value. The activity is opened on
        // top, and this fragment is not finished.
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_enable_upl")) {
            startActivity(Intent(requireContext(), UnpublishActivity::class.java))
        }
    }

    override fun onPause() {
        // This mirrors the registration in onResume, so the listener is attached only while the
        // fragment is resumed in FLEXIBLE mode.
        if (adLoadStage == AppUpdateType.FLEXIBLE) {
            adLoader?.unregisterListener(adListener)
        }

        super.onPause()
    }

    override fun onDestroy() {
        // The update manager outlives pauses, so onResume can register the listener again and
        // resume an update in progress.
        if (adLoader != null) {
            adLoader = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (adLoadStage == AppUpdateType.FLEXIBLE) {
            adLoader?.registerListener(adListener)
        }
        // Resume an immediate update that is already in progress
        if (adLoadStage == AppUpdateType.IMMEDIATE) {
            // appUpdateInfo is an async task, and the check runs when it succeeds. When an update
            // the app started is still running, the flow is restarted with the same type and
            // request code, and its result comes back in onActivityResult.
            adLoader?.appUpdateInfo?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    adLoader?.startUpdateFlowForResult(
                        info,
                        this@HomeFragment,
                        AppUpdateOptions.newBuilder(adLoadStage).build(),
                        PURCHASE_REQUEST_CODE
                    )
                }
            }
        }
    }

    override fun initViews(view: View) {
        // This must run before the update branches below, because they compare against
        // adLoadStage.
        adLoadStage = AppConfig.inAppUpdateType
        // A stored value of -1 means the key is absent; in that case it is set to 0 once. commit()
        // writes synchronously.
        if (prefUtil.sharedPreferences
                .getInt("countSwipeUtilsSessionEnd", -1) == -1
        ) {
            prefUtil.editor.putInt("countSwipeUtilsSessionEnd", 0).commit()
        }
        activity?.let {
            val bg = ContextCompat.getColor(it, R.color.bg_main)
            it.window.statusBarColor = bg
            it.clearLightStatusBar()
        }
        // postValue hands the value to the main thread later rather than setting it at once.
        viewModel.scrollToTopEvent.postValue(false)

        // 1. Bind the Adapter and ViewPager
        val myAdapter = activity?.let {
            HomePagerAdapter(
                it,
                childFragmentManager
            )
        }

        binding.viewPager.apply {
            // A limit of 2 keeps the pages on either side of the current one created while
            // swiping.
            offscreenPageLimit = 2
            adapter = myAdapter
            currentItem = 0
        }

        // 3. Add Icons and Listener
        applyTabColors(R.color.color_tab_for_you, this@HomeFragment)
        binding.tabLayout.isInlineLabel = true

        // setupWithViewPager builds one tab per adapter page, so tabCount follows the adapter.
        // Only indexes 0 to 2 get an icon; for others, return@let skips just the icon, and they
        // still get a click listener below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                val iconRes = when (i) {
                    0 -> R.drawable.ic_for_you
                    1 -> R.drawable.ic_category
                    2 -> R.drawable.ic_hot_tab
                    else -> return@let
                }
                tab.icon =
                    ContextCompat.getDrawable(
                        requireContext(),
                        iconRes
                    )
            }

            binding.tabLayout.getTabAt(i)
                ?.view
                ?.setOnClickListener(
                    TabClickListener(
                        i,
                        this@HomeFragment
                    )
                )
        }

        binding.tabLayout.addOnTabSelectedListener(
            TabSelectedListener(
                this@HomeFragment
            )
        )
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not stacked again on the next initViews.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(
                this@HomeFragment
            )
        )
        binding.ivSearch.setDebouncedClickListener(ShowSearchAction(this@HomeFragment))
        binding.ivIap.setDebouncedClickListener(EmptyAction.INSTANCE)
        binding.ivIap.visibility = View.GONE
        binding.flAds.visibility = View.GONE

        // The guide defaults to shown and needs a non-zero adsMode. The flag is cleared only after
        // the dialog is actually shown, so a blocked attempt is retried on a later initViews.
        if (prefUtil.sharedPreferences.getBoolean(
                "isShowGuideSearchDialog", true
            ) && AppConfig.adsMode != 0
        ) {
            val matchingConfig = RemoteConfigDefaults.list.filterIsInstance<AdsConfig>()
                .firstOrNull {
                    it.name == localBannerId
                }
            // The guide is skipped when the banner is due to be shown
            var isBlocked = false
            if (matchingConfig != null) {
                val timesCalledSoFar = AppConfig.cache
                if (timesCalledSoFar.containsKey(localBannerId)) {
                    val timesCalled = timesCalledSoFar[localBannerId]!!
                    // Example: with frequency 3 and immediateShow false, 4 prior shows gives 4 % 3
                    // = 1, so the guide is blocked; 3 shows gives 0, so it is not. With frequency
                    // 1, the remainder is always 0, so the guide is never blocked.
                    if (timesCalled % matchingConfig.frequency == 1 && !matchingConfig.immediateShow) {
                        isBlocked = true
                    }
                }
            }
            if (!isBlocked) {
                context?.let {
                    // The block layout is made visible together with the dialog, and
                    // SetupTabsAction is passed to the dialog as its callback.
                    binding.layoutBlockAds.show()
                    val callback = SetupTabsAction(this@HomeFragment)
                    // The cast relies on the Hilt fragment context, which wraps the activity
                    // context.
                    val j =
                        GuideSearchDialog(
                            it as FragmentContextWrapper,
                            callback
                        )
                    j.setUpDialog()
                    j.showDialog()
                    prefUtil.editor.putBoolean("isShowGuideSearchDialog", false)
                        .commit()
                }
            }
        }

        if (AppConfig.needCheckUpdate) {
            // Each AppConfig flag in this method is cleared before its work, so the work runs once
            // until something sets the flag again.
            AppConfig.needCheckUpdate = false
            context?.let {
                adLoader = AppUpdateManagerFactory.create(it)
                if (adLoadStage == AppUpdateType.FLEXIBLE) {
                    adLoader?.registerListener(adListener)
                }
                // BillingUpdateAction receives the update info only when the task succeeds; on
                // failure, nothing happens here.
                adLoader?.appUpdateInfo?.addOnSuccessListener {
                    BillingUpdateAction(this@HomeFragment).invoke(it)
                }
            }
        }
        if (AppConfig.needResetSession) {
            // Clearing this lets trackSessionStart mark a new session later.
            AppConfig.isSessionStarted = false
            AppConfig.needResetSession = false
        }
        if (AppConfig.needRefreshActivity) {
            AppConfig.needRefreshActivity = false
            activity
            checkUnpublished()
        }
        if (AppConfig.needInitBilling) {
            AppConfig.needInitBilling = false
            // SessionStartCoroutine is run as a suspend lambda on the IO dispatcher, with the
            // launched scope as its receiver.
            lifecycleScope.launch(Dispatchers.IO) {
                (SessionStartCoroutine(this@HomeFragment, null) as suspend CoroutineScope.() -> Unit)(this)
            }
            if (activity != null) {
                val act = requireActivity()
                // IapManager.currentActivity is set before the client is built.
                IapManager.currentActivity = act
                // IapCommon.purchasesUpdatedListener must be set before this branch runs; if it is
                // null, initViews throws.
                val purchaseListener = IapCommon.purchasesUpdatedListener
                    ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                val bp = BillingClient.newBuilder(act)
                    .setListener(purchaseListener)
                    .enablePendingPurchases()
                    .build()
                // The client is stored globally before startConnection, so it is already reachable
                // when setup reports back through BillingSetupListener.
                IapManager.billingClient = bp
                bp.startConnection(
                    BillingSetupListener(
                        ConnectedListener(
                            this@HomeFragment
                        )
                    )
                )
            }
        }
    }

    override fun initListeners(view: View) {
        // Example: online at start only hides the banner. Going offline shows the red Offline Mode
        // banner and sets the reload flag. Coming back online launches networkStatusCoroutine once
        // and clears the flag. isOnline always tracks the latest emission.
        connectionLiveData.observe(viewLifecycleOwner) { online ->
            if (online) {
                // Mạng đã về
                if (needsReloadOnReconnect) {
                    // Trường hợp TỪ OFFLINE lên ONLINE
                    needsReloadOnReconnect = false

                    context?.let { ctx ->
                        lifecycleScope.launch {
                            // This is launched in the fragment's lifecycleScope, not the view's,
                            // so it can outlive the current view.
                            networkStatusCoroutine(
                                this@HomeFragment,
                                ctx
                            )
                        }
                    }
                } else {
                    // Lần đầu vào app và đang có mạng
                    // Mình cũng ẩn thanh offline nếu đang bị lỗi hiện
                    binding.layoutConnectionNetwork.visibility = View.GONE
                }
            } else {
                // Mạng mất
                context?.let { ctx ->
                    // Đổi màu
                    val colorOffline =
                        ContextCompat.getColor(ctx, R.color.bg_error_network)
                    // The banner is restyled on each offline emission, because an online emission
                    // may have hidden it.
                    binding.layoutConnectionNetwork.setBackgroundColor(colorOffline)

                    // Đổi Text thành "Offline Mode" (lấy từ strings.xml)
                    binding.tvConnectionNetwork.text = resources.getString(R.string.offline_mode)

                    binding.layoutConnectionNetwork.show()
                    // Đổi cờ trạng thái để lần có mạng sau biết là cần tải lại
                    needsReloadOnReconnect = true
                }

                // KHÔNG gọi reload/data fetch/API ở đây
            }
            // Cập nhật lại trạng thái chung
            isOnline = online
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Example: RESULT_OK continues only in FLEXIBLE mode, and RESULT_CANCELED always
        // continues. Any other result code, including RESULT_OK in IMMEDIATE mode, shows no native
        // ads.
        if (requestCode == PURCHASE_REQUEST_CODE) {
            // An accepted flexible update or a cancelled update both move on
            val shouldContinue = when (resultCode) {
                Activity.RESULT_OK -> adLoadStage == AppUpdateType.FLEXIBLE
                else -> resultCode == Activity.RESULT_CANCELED
            }
            if (shouldContinue) {
                showNativeAds()
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Called by SetupIapCoroutine (app.home.ui) for each restored purchase that is not pending.
         */
        @JvmStatic
        fun handlePurchased(fragment: HomeFragment) {
            // Only the process-wide AppConfig.isPremium flag is set; the fragment argument is not
            // touched.
            AppConfig.isPremium = true
        }
    }
}
