/*
 * Drives a wallpaper detail screen: two injected adapters hold the detail pages and their media
 * players, and a third fills a recommend grid inside a bottom sheet. initViews either takes one of
 * two early exits driven by global AppConfig flags, or wires every adapter callback to a small
 * handler object that receives this fragment. Those handlers, the activity-result launchers and
 * the lifecycle methods all share the mutable fields declared here, plus AppConfig flags and
 * PrefUtil counters. Connectivity changes show or hide the sheet. Players are stopped in onPause,
 * prepared again in onResume and released in onDestroyView.
 */
package com.obrinex.wallpaper.background.ui.details

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.details.EmptyCallback
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.media3.common.Player
import app.ui.util.AppConfig
import com.obrinex.wallpaper.background.extension.moveFm
import app.ui.util.setThrottledClickListener
import app.ui.util.setDebouncedClickListener
import com.obrinex.wallpaper.background.extension.toast
import app.ui.util.slideOutBottom
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.wallpaper.detail.WallpaperDetailAdapter
import app.wallpaper.detail.WallpaperAdapter2
import app.wallpaper.detail.WallpaperAdapter
import app.details.ActionDetailsFragmentToSetUpSuccessFragment
import app.details.BottomSheetSlideListener
import app.details.DetailsBackPressCallback
import app.details.DetailsFragmentArgs
import app.details.DownloadDialogAction
import app.details.DownloadOptionHandler
import app.details.favDataCoroutine
import app.details.GuideAnimationStart
import app.details.HiltDetailsFragment
import app.details.IgnoreViewClickAlt
import app.details.LikeToggleHandler
import app.details.ModelClickHandler
import app.details.LikeToggleHandler2
import app.details.LoadingStateHandler
import app.details.SetupSupportCheck
import app.details.SetupWallpaperAction
import androidx.paging.CombinedLoadStates
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import app.details.RecommendShowAction
import app.details.RecommendShowHandler
import app.details.ResetActivityCoroutine
import app.details.RewardsDialogHandler
import app.details.SetFlagHandler
import app.details.SetupClickHandler
import app.details.ShowOptionGroupAction
import app.details.SwipeSetupAction
import app.details.launchLiveWallpaperIntent
import app.dialog2.CopyrightDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption

class DetailsFragment : HiltDetailsFragment<FragmentDetailsBinding>(FragmentDetailsBinding::inflate) {

    @Inject
    lateinit var detailsPagingAdapter: WallpaperAdapter2

    @Inject
    lateinit var detailsListFavAdapter: WallpaperDetailAdapter

    @Inject
    lateinit var detailsRecommendAdapter: WallpaperAdapter

    @Inject
    lateinit var prefUtil: PrefUtil

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * Assigned at the top of initViews, before either early return, so toggleBottomSheet can use
     * it once initViews has run.
     */
    lateinit var bottomSheetDialog: BottomSheetBehavior<ConstraintLayout>

    val detailsViewModel: DetailsViewModel by viewModels()
    val navArgs: DetailsFragmentArgs by navArgs()
    /**
     * onPause guards both of these with isInitialized, so they may stay unset for the fragment's
     * whole lifetime.
     */
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    var isRecommendPending = false
    /**
     * While true, handleBackPress returns at once and ignores back presses.
     */
    @JvmField var isBackBlocked = false
    /**
     * The wallpaper used by both launchers for the usage report and by onResume to relaunch the
     * chooser; onDestroyView nulls it, which turns those paths into no-ops.
     */
    @JvmField var currentWallpaper: WallpaperModel? = null
    var currentAction: TypeActionInOption? = null
    var totalBytesSum: Long = 0L
    var totalLengthOfFile = 0L
    @JvmField var recommendType: TypeApiRecommend? = null
    var loadJob: Job? = null

    @JvmField var isLoadingAds = false
    var isRewardShown = false
    var isSetupDone = false
    @JvmField var isLiked = false
    @JvmField var isCopyRightDialogShown = false
    @JvmField var isRewardAskVisible = false
    @JvmField var isAdsReady = false
    /**
     * Set when initViews takes an early exit, so that onResume skips its player and chooser work.
     */
    var isExiting = false
    var clickDownloadLive = false
    var wallpaperSetCount = 0

    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction.
     */
    val baseTypeApi: BaseTypeApi by lazy {
        navArgs.typeApiModel
    }
    @JvmField var currentPosition = -1
    var pathSaveLive = ""
    /**
     * A value of -1 or 0 means nothing is pending. For example, 2 becomes 1 on the next resume,
     * then 0 on the following one, which launches the live-wallpaper chooser.
     */
    @JvmField var pendingBackCount = -1
    @JvmField var isBottomSheetShown = true
    /**
     * Consumed once in onStart: 0 leads to navigateBackOrHome, any other non-negative value to
     * navigateToHome, and the field then returns to -1.
     */
    var pendingTabIndex = -1

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches STARTED; the result callback is empty.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The live-wallpaper chooser (launchLiveWallpaperIntent) returned. On RESULT_OK the
            // wallpaper is reported as used and the screen leaves for the success screen or home.
            // On RESULT_CANCELED it goes home only if MainActivity was destroyed meanwhile
            // (hasShownRating), and clears that flag.
            if (it.resultCode == Activity.RESULT_OK) {
                // This flag is cleared on both the OK result and the cancelled result.
                AppConfig.isNetworkReady = false
                // The ViewModel is fetched here, on the main thread, where Hilt's factory must
                // create it (it attaches to the fragment's lifecycle).
                val viewModel = detailsViewModel
                // The returned call is enqueued with EmptyCallback, so the report's outcome is not
                // handled here.
                lifecycleScope.launch(Dispatchers.IO) {
                    currentWallpaper?.let { wallpaper ->
                        viewModel.reportUsage(IdWallpaperUsed(wallpaper.id)).enqueue(EmptyCallback())
                    }
                }
                // Resets the stored swipe counter before the screen leaves.
                saveSwipeCount()
                context?.let { context -> context.toast(getString(R.string.message_complete_set_wallpaper)) }
                navigateBackOrHome()
            } else if (it.resultCode == Activity.RESULT_CANCELED) {
                AppConfig.isNetworkReady = false
                if (AppConfig.hasShownRating) {
                    AppConfig.hasShownRating = false
                    navigateToHome()
                }
            }
        }

    /**
     * Reports usage for any result code, since the result is never checked; it does nothing if
     * currentWallpaper is null.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                currentWallpaper?.let {
                    detailsViewModel.reportUsage(IdWallpaperUsed(it.id)).enqueue(EmptyCallback())
                }
            }
        }

    /**
     * Both window options are keyed on the same AppConfig flag that initViews may clear.
     */
    override fun shouldUseLightStatusBar(): Boolean = !AppConfig.isDarkMode
    override fun shouldUseFullscreen(): Boolean = AppConfig.isDarkMode

    override fun initViews(view: View) {
        bottomSheetDialog = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)
        // Integer maths multiplies before dividing, so a 2000 px screen gives 2000*14/100 = 280
        // px; dividing first would give 0.
        val peekHeightPx = AppConfig.screenHeight * 14 / 100
        bottomSheetDialog.peekHeight = peekHeightPx

        // This is a one-shot path: the flag is cleared, the completion toast is shown and the
        // counters are reset. The code then marks the wallpaper as set, leaves through
        // navigateBackOrHome and skips all further view setup.
        if (AppConfig.isDarkMode) {
            AppConfig.isDarkMode = false
            Log.d("wallpaperdev", "checkResetActivityOnAndroid12: ")
            // On the main thread: the coroutine is the first to use detailsViewModel, which Hilt's
            // factory must create there; its report is an asynchronous enqueue.
            lifecycleScope.launch(Dispatchers.Main, block = ResetActivityCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            activity?.let {
                it.toast(getString(R.string.message_complete_set_wallpaper))
            }
            saveSwipeCount()
            // The double-swipe counters are reset only when the screen was opened with
            // TypeApiDouble.
            if (baseTypeApi is TypeApiDouble) {
                saveDoubleSwipeCount()
                saveDoubleSwipeDetailsCount()
            }
            AppConfig.isWallpaperSet = true
            showAdsAfterSetWallpaper(true)
            isExiting = true
            return
        }

        // Another one-shot flag: it is consumed and the screen leaves at once without wiring any
        // views.
        if (AppConfig.isNeedBackAtInit) {
            Log.d("wallpaperdev", "init: isneed back at init")
            AppConfig.isNeedBackAtInit = false
            isExiting = true
            navigateBackOrHome()
            return
        }

        // Incremented once per full setup, that is, only when neither early exit was taken.
        AppConfig.purchaseCount++
        recommendType = TypeApiRecommend(id = 0, position = 0)
        isRecommendPending = false
        lifecycleScope.launch { favDataCoroutine(this@DetailsFragment) }

        // Each callback is a handler object cast to the adapter's function type; the cast throws
        // at runtime if the object does not implement that type. The handlers receive the
        // fragment, and some also receive the adapter, so they can read and write the fields
        // above.
        detailsPagingAdapter.apply {
            onLikeClick = LikeToggleHandler2(
                this@DetailsFragment,
                this
            ) as (WallpaperModel, Int, Boolean, ImageView) -> Unit

            onActionClick = DownloadDialogAction(this@DetailsFragment) as (TypeOptionDialog, WallpaperModel) -> Unit

            onSetWallpaperClick = SetupWallpaperAction(this@DetailsFragment) as (ImageView, TypeOptionDialog, WallpaperModel) -> Unit

            onPlayClick = SetupSupportCheck(
                this@DetailsFragment,
                this
            ) as (Boolean, WallpaperModel) -> Unit

            onAuthorClick = ModelClickHandler(this@DetailsFragment) as (WallpaperModel) -> Unit

            // The same SetFlagHandler class serves both the paging adapter and the favourites
            // adapter.
            onPlayerToggle = SetFlagHandler(this@DetailsFragment) as (Boolean) -> Unit
        }

        detailsListFavAdapter.apply {
            onLikeChanged = LikeToggleHandler(
                this@DetailsFragment,
                this
            ) as (WallpaperModel, Int, Boolean, ImageView) -> Unit

            onSetWallpaper = DownloadOptionHandler(this@DetailsFragment) as (TypeOptionDialog, WallpaperModel) -> Unit

            onImageLoaded = SetupClickHandler(this@DetailsFragment) as (ImageView, TypeOptionDialog, WallpaperModel) -> Unit

            onOptionToggle = RewardsDialogHandler(
                this@DetailsFragment,
                this
            ) as (Boolean, WallpaperModel) -> Unit

            onAuthorClick = ModelClickHandler(this@DetailsFragment) as (WallpaperModel) -> Unit

            onSoundToggle = SetFlagHandler(this@DetailsFragment) as (Boolean) -> Unit

            onReadyCallback = ShowOptionGroupAction(this@DetailsFragment) as () -> Unit
        }

        // This listener stays attached for the view's life. By contrast, toggleBottomSheet adds
        // temporary callbacks that remove themselves.
        bottomSheetDialog.addBottomSheetCallback(
            BottomSheetSlideListener(
                this
            )
        )
        binding.bottomSheet.apply {
            btnClose.setOnClickListener {
                toggleBottomSheet(false)
            }
        }

        // The recommend list is laid out as a three-column grid.
        GridLayoutManager(requireContext(), 3).also {
            binding.bottomSheet.rvRecommend.layoutManager = it
            binding.bottomSheet.rvRecommend.adapter = detailsRecommendAdapter
        }
        detailsRecommendAdapter.apply {
            onItemClick = RecommendShowHandler(this@DetailsFragment) as (WallpaperModel, Int) -> Unit
            addLoadStateListener(LoadingStateHandler(this@DetailsFragment) as (CombinedLoadStates) -> Unit)
        }
        binding.apply {
            ivBack.setDebouncedClickListener(SwipeSetupAction(this@DetailsFragment))
            layoutLoading.setThrottledClickListener(IgnoreViewClickAlt.INSTANCE)
        }
        // When the screen is opened from any source other than a recommendation, the recommend
        // counter and the shown flag are reset; commit writes synchronously.
        if (baseTypeApi !is TypeApiRecommend) {
            prefUtil.editor.putInt("countRecommendShowUtilsDoAction", 0).commit()
            AppConfig.isRecommendShown = false
        }
        binding.imgHome.apply {
            setDebouncedClickListener(RecommendShowAction(this@DetailsFragment))
        }

        // The callback is tied to viewLifecycleOwner, so it is removed automatically when the view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            DetailsBackPressCallback(this)
        )
        // The preference defaults to true, so the dialog shows until something stores false.
        // isCopyRightDialogShown is a field, so it also prevents a second showing when the view is
        // recreated. The cast expects the Hilt-wrapped fragment context.
        if (prefUtil.preferences.getBoolean("isShowCopyRightDialog", true)) {
            context?.let {
                binding.layoutBlockAds.visible()
                if (!isCopyRightDialogShown) {
                    isCopyRightDialogShown = true
                    val dialog = CopyrightDialog(
                        it as ViewComponentManager.FragmentContextWrapper,
                        GuideAnimationStart(this) as () -> Unit
                    )
                    dialog.setUpDialog()
                    dialog.showDialog()
                }
            }
        }
    }

    /**
     * Each connectivity value is stored and also drives the sheet, which shows when the value is
     * true and hides when it is false.
     */
    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) {
            isBottomSheetShown = it
            toggleBottomSheet(it)
        }
    }

    /**
     * The isAdded guard skips navigation once the fragment is detached.
     */
    fun navigateToHome() {
        Log.d("wallpaperdev", "navigateToHome: ")
        if (isAdded) {
            moveFm(
                ActionOnlyNavDirections(R.id.action_detailsFragment_to_homeFragment),
                R.id.detailsFragment
            )
        }
    }

    /**
     * A non-zero AppConfig.pageIndex goes to the success screen, and the index is then reset. For
     * example, 2 opens the success screen with argument 2 and sets pageIndex to 0; a value of 0
     * goes home instead.
     */
    fun navigateBackOrHome() {
        if (!isAdded) return

        val setupType = AppConfig.pageIndex
        if (setupType != 0) {
            moveFm(
                ActionDetailsFragmentToSetUpSuccessFragment(setupType),
                R.id.detailsFragment
            )
            AppConfig.pageIndex = 0
        } else {
            navigateToHome()
        }
    }

    /**
     * The checks run in order: a blocked back press does nothing, a visible rewards prompt is only
     * dismissed, and otherwise recommendFlow is cleared and the back stack popped. If popping
     * throws, the screen falls back to home.
     */
    fun handleBackPress() {
        if (isBackBlocked) return
        if (isRewardAskVisible) {
            isRewardAskVisible = false
            binding.dialogRewardsAsk.layoutAskRewards.slideOutBottom()
            return
        }

        viewModel.recommendFlow = null
        try {
            findNavController().popBackStack()
        } catch (e: Exception) {
            navigateToHome()
        }
    }

    /**
     * Both branches navigate away; the flag only picks the target. The navigation runs in a
     * lifecycleScope coroutine, so it is cancelled if the view's lifecycle ends first.
     */
    fun showAdsAfterSetWallpaper(
        isFullPremium: Boolean
    ) {
        lifecycleScope.launch {
            if (isFullPremium) {
                navigateBackOrHome()
            } else {
                navigateToHome()
            }
        }
    }

    /**
     * Showing the sheet works only from STATE_HIDDEN and never for TypeApiDouble. The sheet is
     * made non-hideable, and layoutBottomSheet stays gone until a one-shot callback sees
     * STATE_COLLAPSED and removes itself.
     */
    fun toggleBottomSheet(show: Boolean) {
        if (show) {
            if (baseTypeApi is TypeApiDouble || bottomSheetDialog.state != BottomSheetBehavior.STATE_HIDDEN) return
            bottomSheetDialog.isHideable = false
            binding.layoutBottomSheet.visibility = View.GONE
            bottomSheetDialog.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.layoutBottomSheet.visible()
                        bottomSheetDialog.removeBottomSheetCallback(this)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            bottomSheetDialog.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // isHideable is set first, because BottomSheetBehavior honours STATE_HIDDEN only for a
            // hideable sheet.
            bottomSheetDialog.isHideable = true
            bottomSheetDialog.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Each of these three methods reads its counter into a local Bundle and then resets the stored
     * counter to 0 with a synchronous commit.
     */
    fun saveDoubleSwipeDetailsCount() {
        Bundle().apply {
            putString(
                "countDoubleSwipeUtilsSetup",
                prefUtil.preferences.getInt("countDoubleSwipeDetailsUtilsSetup", 0).toString()
            )
        }.also {
            prefUtil.editor.putInt("countDoubleSwipeDetailsUtilsSetup", 0).commit()
        }
    }

    fun saveDoubleSwipeCount() {
        Bundle().apply {
            putString(
                "countDoubleSwipeUtilsSetup",
                prefUtil.preferences.getInt("countDoubleSwipeUtilsSetup", 0).toString()
            )
        }.also {
            prefUtil.editor.putInt("countDoubleSwipeUtilsSetup", 0).commit()
        }
    }

    fun saveSwipeCount() {
        Bundle().apply {
            putString(
                "countSwipeUtilsSetup",
                prefUtil.preferences.getInt("countSwipeUtilsSetup", 0).toString()
            )
        }.also {
            prefUtil.editor.putInt("countSwipeUtilsSetup", 0).commit()
        }
    }

    /**
     * References are cleared first. The players of the adapter that matches baseTypeApi are
     * released, and the map is emptied so that released players cannot be reused; all of this
     * happens before super tears down the view.
     */
    override fun onDestroyView() {
        recommendType = null
        loadJob = null
        currentWallpaper = null
        currentAction = null
        if (baseTypeApi is TypeApiInCategoryFAV) {
            detailsListFavAdapter.players.values.forEach {
                (it as Player).release()
            }
            detailsListFavAdapter.players.clear()
        } else {
            detailsPagingAdapter.players.values.forEach {
                (it as Player).release()
            }
            detailsPagingAdapter.players.clear()
        }
        super.onDestroyView()
    }

    /**
     * Any posted runnable is cancelled, and every player in both adapters is stopped while the
     * screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (::handler.isInitialized && ::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        detailsPagingAdapter.players.values.forEach {
            (it as Player).stop()
        }
        detailsListFavAdapter.players.values.forEach {
            (it as Player).stop()
        }
    }

    /**
     * Because stop() leaves a Media3 player idle, each player is prepared again here and set to
     * play when ready.
     */
    override fun onResume() {
        super.onResume()
        if (isExiting) return

        if (pendingBackCount > 0) {
            pendingBackCount--
            if (pendingBackCount == 0) {
                currentWallpaper?.let { wallpaper ->
                    launchLiveWallpaperIntent(this, wallpaper)
                }
            }
        }
        detailsPagingAdapter.players.values.forEach {
            (it as Player).prepare()
            it.playWhenReady = true
        }
        detailsListFavAdapter.players.values.forEach {
            (it as Player).prepare()
            it.playWhenReady = true
        }
    }

    /**
     * onStart handles the deferred navigation request stored in pendingTabIndex.
     */
    override fun onStart() {
        super.onStart()
        if (pendingTabIndex >= 0) {
            showAdsAfterSetWallpaper(pendingTabIndex == 0)
            pendingTabIndex = -1
        }
    }
}
