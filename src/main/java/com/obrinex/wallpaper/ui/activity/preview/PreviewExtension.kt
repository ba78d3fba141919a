/*
 * Extension functions that drive the wallpaper preview screen: paging through wallpapers, loading
 * banner and interstitial ads, and setting or downloading the chosen image. setUpViewPager binds
 * the pager to either the in-memory mutableListAvailable or the paging adapter's snapshot and
 * keeps the blurred background in step with the current page. A chosen action goes through
 * setClickSetWallpaper or showDialogOption and then either setWallpaperStart or
 * startDownloadWallpaper. Both paths end in loadingWhenFinishSetWallpaper or
 * loadIntersInCompleteSaveImage, which set shared flags on Constants and then finish the activity,
 * for premium users at once or otherwise after an interstitial attempt. Much of the state is
 * shared through PreviewActivity fields such as binding, position, bitmap, isScrolled and
 * dialogOptionSetWallpaper.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.extension.getBitMapWallpaper
import com.obrinex.wallpaper.extension.loadImageUriBlur
import com.obrinex.wallpaper.extension.loadImageUriBlurAPI
import com.obrinex.wallpaper.extension.loadImageUriCross
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.extension.openLinkCross
import com.obrinex.wallpaper.background.extension.openPolicyInHouse
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity
import com.obrinex.wallpaper.ui.dialog.DialogOptionSetWallpaper
import com.obrinex.wallpaper.ui.dialog.DialogRateApp
import com.obrinex.wallpaper.util.DownloadBitmap
import com.obrinex.wallpaper.background.util.IapCommon
import com.obrinex.wallpaper.util.PermissionUtil
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.DOWNLOAD_4K
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.DOWNLOAD_FULL_HD
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.DOWNLOAD_HD
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.DOWNLOAD_SCREEN_SIZE
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.NOTHING
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.SET_WALLPAPER_ALL
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.SET_WALLPAPER_HOME
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption.SET_WALLPAPER_LOCK
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.google.android.gms.ads.AdView
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the view model for a cross-promotion banner at most once per screen, using the device
 * language. isLoadedCross is set even when tokenCross is null, so a later call made after a token
 * arrives does not send a request.
 */
fun PreviewActivity.getAdsCross() {
    if (tokenCross != null && !isLoadedCross) {
        val languageCode = Locale.getDefault().language
        previewViewModel.getAdsCross("wallpaper_banner_7t811E0Dgho", languageCode, tokenCross!!)
    }
    isLoadedCross = true
}

/**
 * Reports a cross-promotion event ("SHOW" or "CLICK") for the promoted app's package, but only
 * when a cross token exists. The call is queued asynchronously through Retrofit.
 */
fun PreviewActivity.postAnalyticsCross(dataX: DataX, action: String) {
    if (tokenCross != null) {
        val analyticsCross =
            AnalyticsCross(packageName, action, "wallpaper_banner_7t811E0Dgho", dataX.app_package)
        previewViewModel.postAnalyticsCross(analyticsCross, tokenCross!!)
            .enqueue(object : Callback<Void?> {
                override fun onResponse(call: Call<Void?>?, response: Response<Void?>) {

                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                }
            })
    }
}

/**
 * Loads the primary banner into bannerAdsPreview when IapCommon.activity is set. The secondary
 * banner request on the last line runs in every case, even when no activity is available.
 */
fun PreviewActivity.loadAdsBanner() {
    IapCommon.activity?.let { activity ->
        adsBannerUtils.loadBannerAdmob(
            activity,
            "ca-app-pub-0000000000000000/0000000000",
            { view ->
                binding?.bannerAdsPreview?.visible()
                binding?.bannerAdsPreview?.addView(view)
            },
            {
                // If this banner fails, an already loaded adViewGoogle is used instead. When
                // neither is available, the container is hidden and the cross-promotion banner is
                // requested as the last fallback.
                if (adViewGoogle != null) {
                    binding?.bannerAdsPreview?.visible()
                    binding?.bannerAdsPreview?.addView(adViewGoogle)
                } else {
                    // No banner available: fall back to the cross-promotion banner
                    binding?.bannerAdsPreview?.gone()
                    getAdsCross()
                }
            },
        )
    }
    loadAdsGamobBanner()
}

/**
 * Requests a second banner through the same helper with no-op success and failure callbacks, so
 * the result is not placed in any layout here.
 */
fun PreviewActivity.loadAdsGamobBanner() {
    IapCommon.activity?.let { activity ->
        adsBannerUtils.loadBannerAdmob(
            activity,
            "/00000000/0000000000",
            { },
            { },
        )
    }
}

/**
 * Configures the preview pager with a 10 px gap between pages and a vertical scale effect, and
 * opens it on the activity's position without animation.
 */
fun PreviewActivity.setUpViewPager() {
    val compositePageTransformer = CompositePageTransformer()
    compositePageTransformer.addTransformer(
        MarginPageTransformer(10)
    )
    binding?.vpPreview!!.apply {
        setCurrentItem(position, false)
        // Keeping one page attached on each side and turning off clipping lets the neighbouring
        // pages show in the padding.
        offscreenPageLimit = 1
        clipToPadding = false
        clipChildren = false
        // Pages away from the centre shrink vertically down to 85%
        compositePageTransformer.addTransformer { page, position ->
            val r: Float = 1 - abs(position)
            // Worked values: position 0 gives scale 1.0, ±0.5 gives 0.925, and ±1 gives 0.85.
            page.scaleY = 0.85f + r * 0.15f
        }
        setPageTransformer(compositePageTransformer)
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Any scroll state change sets isScrolled. After that, onPageSelected no longer runs
            // its initial restore branch.
            override fun onPageScrollStateChanged(state: Int) {
                try {
                    isScrolled = true
                    // When the pager settles, the blurred background follows the new page. In list
                    // mode every index except the last one in mutableListAvailable is reloaded.
                    // For example, with 5 items, settling on index 4 keeps the earlier background.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (mutableListAvailable != null) {
                            if (binding?.vpPreview?.currentItem != mutableListAvailable?.size?.minus(1)) {
                                if (binding?.vpPreview?.currentItem != null) {
                                    binding?.vpPreview?.currentItem?.let { loadBgListAvailable(it) }
                                }
                            }
                        } else {
                            // In paging mode the thumb path comes from the adapter snapshot. A
                            // null item or an out-of-range index ends up in the empty catch, and
                            // the background stays unchanged.
                            binding?.ivBackground?.let { ivBackground ->
                                ivBackground.loadImageUriBlur(
                                    "https://wallpaper.example/api${previewPagingDataAdapter.snapshot()[binding?.vpPreview?.currentItem!!]?.thumb?.path}",
                                )
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Until the user scrolls, each selection forces the pager back to the activity's
            // position. The restore logic below runs only when the selected page is that position.
            override fun onPageSelected(pos: Int) {
                AppLogEvent.logEvent(EventKey.v2_PreScr_Swipe)
                if (!isScrolled) {
                    this@apply.setCurrentItem(position, false)
                    if (pos == position) {
                        binding?.layoutLoadingOnStart?.gone()
                        if (mutableListAvailable != null) {
                            loadBgListAvailable(pos)
                        } else {
                            lifecycleScope.launch {
                                var restored = false
                                // collectLatest cancels the previous block whenever a new load
                                // state arrives. The local restored flag makes sure the saved
                                // index is applied once per collection.
                                previewPagingDataAdapter.loadStateFlow.collectLatest {
                                    binding?.layoutLoadingOnStart?.gone()
                                    binding?.vpPreview?.visible()
                                    // Once appending is idle, the first non-empty snapshot restores
                                    // the saved index, while an empty one shows the dark overlay and
                                    // closes the screen.
                                    if (it.source.append is LoadState.NotLoading) {
                                        if (previewPagingDataAdapter.snapshot().isNotEmpty()) {
                                            if (restored) return@collectLatest
                                            restored = true
                                            showAdsFirst()
                                            onFirstCall = true
                                            try {
                                                binding?.layoutLoadingOnStart?.gone()
                                                // Takes the saved index from arrayList's second
                                                // value, or 1 when arrayList is null. For example, a
                                                // pair whose second value is 4 opens page 4.
                                                position =
                                                    arrayList?.second ?: 1
                                                setCountLoading(position)
                                                binding?.vpPreview?.setCurrentItem(
                                                    position,
                                                    false,
                                                )
                                                val model = previewPagingDataAdapter.snapshot()[position]
                                                if (model != null) {
                                                    loadImageUriBlurAPI(
                                                        binding?.ivBackground!!,
                                                        model.thumb.path,
                                                    )
                                                    if (!Constants.isPremium) {
                                                        // The rate dialog is offered only to non-premium
                                                        // users who have not been shown it yet, and only
                                                        // beyond the third page (index 3 or higher).
                                                        // showDialogRateAppNew sets isShowRate, so this
                                                        // fires once.
                                                        if (!Constants.isShowRate && position > 2) {
                                                            showDialogRateAppNew()
                                                        }
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } else {
                                            binding?.apply {
                                                layoutLoadingOnStart.visible()
                                                layoutLoadingOnStart.setBackgroundColor(
                                                    resources.getColor(R.color.black_0B0C15),
                                                )
                                            }
                                            onBackPressedDispatcher.onBackPressed()
                                        }
                                    } else if (it.source.refresh is LoadState.Error) {
                                        binding?.apply {
                                            layoutLoadingOnStart.visible()
                                            layoutLoadingOnStart.setBackgroundColor(
                                                resources.getColor(R.color.transparent),
                                            )
                                        }
                                        onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}

/**
 * Loads the blurred background for an index of mutableListAvailable. Negative indexes return
 * early, and other failures are absorbed by the catch.
 */
fun PreviewActivity.loadBgListAvailable(position: Int) {
    if (position < 0) {
        return
    }
    try {
        // Offline wallpapers use their stored thumb path directly, while online ones get the
        // remote API base prefixed.
        val wallpaperContainOffline =
            mutableListAvailable?.get(position)?.isOffline == true && mutableListAvailable !=
                null
        if (wallpaperContainOffline) {
            binding?.ivBackground!!.loadImageUriBlur(mutableListAvailable?.get(position)!!.thumb.path)
        } else {
            binding?.ivBackground!!.loadImageUriBlur(
                "https://wallpaper.example/api${mutableListAvailable?.get(position)!!.thumb.path}",
            )
        }
    } catch (_: Exception) {
    }
}

/**
 * If the author panel is visible, hides it, resets its two labels, clears the adapter's clickItem
 * and runs hideLayout. Otherwise it runs action. Being inline lets callers' lambdas return from
 * the enclosing function.
 */
inline fun PreviewActivity.checkHideLayoutAuthor(action: () -> Unit, hideLayout: () -> Unit) {
    try {
        // A null binding throws on the !! here, and the catch then swallows it, so neither
        // callback runs.
        if (binding?.layoutAuthor!!.isVisible()) {
            binding?.apply {
                layoutAuthor.gone()
                tvWebsite.text = resources.getString(R.string.website)
                tvAuthor.text = resources.getString(R.string.author)
            }
            previewPagingDataAdapter.clickItem = false
            hideLayout.invoke()
        } else {
            action.invoke()
        }
    } catch (_: Exception) {
    }
}

/**
 * Shows an interstitial after a download, trying the first ad object, then the second, and
 * finishing straight away when neither is loaded. A dismissed ad marks all four Constants ad flags
 * true. A failure or a missing ad sets them false (except isSetSuccess), records
 * isErrorShowAdsDownloadWallpaper and logs the error event.
 */
fun PreviewActivity.showAdsDownload() {
    if (InterAdsUtilCommon.intersAdmob != null) {
        binding?.viewLoad?.visible()
        IapCommon.activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
        InterAdsUtilCommon.callBackAdmob(
            actionOnDismissed = {
                Constants.isShowAdsToRate = true
                Constants.isSetSuccess = true
                Constants.isShowAdsWhenSet = true
                Constants.isShowAdsSet = true
                lifecycleScope.launch {
                    // On dismissal, hiding the loader and finishing run in a coroutine on the
                    // activity's lifecycle scope.
                    binding?.layoutLoading?.gone()
                    finish()
                }
            },
            actionOnFailed = {
                Constants.isSetSuccess = true
                Constants.isShowAdsWhenSet = false
                Constants.isShowAdsSet = false
                Constants.isShowAdsToRate = false
                isErrorShowAdsDownloadWallpaper = true
                AppLogEvent.logEvent(EventKey.v2_Preview_ErrorShow_Inters_Download)
                binding?.layoutLoading?.gone()
                finish()
            },
        )
    } else if (InterAdsUtilCommon.intersGamob != null) {
        binding?.viewLoad?.visible()
        IapCommon.activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
        InterAdsUtilCommon.callBackGamob(
            actionOnDismissed = {
                Constants.isShowAdsToRate = true
                Constants.isSetSuccess = true
                Constants.isShowAdsWhenSet = true
                Constants.isShowAdsSet = true
                lifecycleScope.launch {
                    binding?.layoutLoading?.gone()
                    finish()
                }
            },
            actionOnFailed = {
                Constants.isSetSuccess = true
                Constants.isShowAdsWhenSet = false
                Constants.isShowAdsSet = false
                Constants.isShowAdsToRate = false
                isErrorShowAdsDownloadWallpaper = true
                AppLogEvent.logEvent(EventKey.v2_Preview_ErrorShow_Inters_Download)
                binding?.layoutLoading?.gone()
                finish()
            },
        )
    } else {
        Constants.isSetSuccess = true
        Constants.isShowAdsWhenSet = false
        Constants.isShowAdsSet = false
        Constants.isShowAdsToRate = false
        isErrorShowAdsDownloadWallpaper = true
        AppLogEvent.logEvent(EventKey.v2_Preview_ErrorShow_Inters_Download)
        binding?.layoutLoading?.gone()
        finish()
    }
}

/**
 * Same fallback order as showAdsDownload, for the set-wallpaper flow. A dismissal sets the
 * activity's isShowAds rather than isShowAdsToRate and isShowAdsWhenSet. A failure sets
 * isErrorShowAdsSetWallpaper and logs the set-wallpaper error event.
 */
fun PreviewActivity.showAds() {
    if (InterAdsUtilCommon.intersAdmob != null) {
        binding?.viewLoad?.visible()
        IapCommon.activity?.let { InterAdsUtilCommon.intersAdmob?.show(it) }
        InterAdsUtilCommon.callBackAdmob(
            actionOnDismissed = {
                Constants.isSetSuccess = true
                Constants.isShowAdsSet = true
                isShowAds = true
                Constants.isSetSuccess
                lifecycleScope.launch {
                    binding?.layoutLoading?.gone()
                    finish()
                }
            },
            actionOnFailed = {
                Constants.isSetSuccess = true
                Constants.isShowAdsWhenSet = false
                Constants.isShowAdsSet = false
                isErrorShowAdsSetWallpaper = true
                binding?.layoutLoading?.gone()
                Constants.isShowAdsToRate = false
                AppLogEvent.logEvent(EventKey.v2_Preview_ErrorShow_Inters_SetWPP)
                finish()
            },
        )
    } else if (InterAdsUtilCommon.intersGamob != null) {
        binding?.viewLoad?.visible()
        IapCommon.activity?.let { InterAdsUtilCommon.intersGamob?.show(it) }
        InterAdsUtilCommon.callBackGamob(
            actionOnDismissed = {
                Constants.isSetSuccess = true
                Constants.isShowAdsSet = true
                isShowAds = true
                Constants.isSetSuccess
                lifecycleScope.launch {
                    binding?.layoutLoading?.gone()
                    finish()
                }
            },
            actionOnFailed = {
                Constants.isSetSuccess = true
                Constants.isShowAdsWhenSet = false
                Constants.isShowAdsSet = false
                isErrorShowAdsSetWallpaper = true
                binding?.layoutLoading?.gone()
                Constants.isShowAdsToRate = false
                AppLogEvent.logEvent(EventKey.v2_Preview_ErrorShow_Inters_SetWPP)
                finish()
            },
        )
    } else {
        Constants.isSetSuccess = true
        Constants.isShowAdsWhenSet = false
        Constants.isShowAdsSet = false
        isErrorShowAdsSetWallpaper = true
        binding?.layoutLoading?.gone()
        Constants.isShowAdsToRate = false
        AppLogEvent.logEvent(EventKey.v2_Preview_ErrorShow_Inters_SetWPP)
        finish()
    }
}

/**
 * Records the model as wallpaperModelUsed before either path, so later steps can read which
 * wallpaper was acted on.
 */
fun PreviewActivity.setClickSetWallpaper(
    ivWallpaper: ImageView,
    typeOptionDialog: TypeOptionDialog,
    wallpaperModel: WallpaperModel,
    wallpaperInListOffline: Boolean,
    path: String,
) {
    wallpaperModelUsed = wallpaperModel
    // Xiaomi and Vivo devices set the home screen wallpaper directly, without the option dialog
    if (TextUtils.equals(
            Build.MANUFACTURER.uppercase(Locale.US),
            Constants.DEVICE_XIAOMI,
        ) || TextUtils.equals(
            Build.MANUFACTURER.uppercase(Locale.US),
            Constants.DEVICE_VIVO,
        )
    ) {
        isClick = true
        setWallpaperStart(ivWallpaper, SET_WALLPAPER_HOME, path)
        return
    }

    showDialogOption(
        ivWallpaper,
        typeOptionDialog,
        wallpaperModel,
        wallpaperInListOffline,
        path,
    )
}

/**
 * Resets countError and shows the option dialog only while the activity is not finishing. The
 * apply callback is attached afterwards, but before any user choice can arrive.
 */
fun PreviewActivity.showDialogOption(
    ivWallpaper: ImageView,
    typeOptionDialog: TypeOptionDialog,
    wallpaperModel: WallpaperModel,
    wallpaperInListOffline: Boolean,
    path: String,
) {
    countError = 0
    wallpaperModelUsed = wallpaperModel
    val dialogOptionSetWallpaper = DialogOptionSetWallpaper.create(this, this, typeOptionDialog)
    if (!dialogOptionSetWallpaper.activity.isFinishing) {
        dialogOptionSetWallpaper.showDialog()
    }
    dialogOptionSetWallpaper.clickApply = {
        when (it) {
            SET_WALLPAPER_ALL, SET_WALLPAPER_HOME, SET_WALLPAPER_LOCK -> {
                isClick = true
                setWallpaperStart(ivWallpaper, it, path)
            }

            // startDownloadWallpaper installs the permission handlers first, and the permission
            // request comes after it. This order makes sure a result that arrives immediately
            // still finds onAllow and onDenied in place.
            DOWNLOAD_4K, DOWNLOAD_SCREEN_SIZE, DOWNLOAD_FULL_HD, DOWNLOAD_HD -> {
                isClick = true
                startDownloadWallpaper(
                    ivWallpaper,
                    it,
                    wallpaperModel,
                    wallpaperInListOffline,
                    path,
                )
                PermissionUtil.inPreview?.requestPermissions(
                    PermissionUtil.RQCODE_READ_WRITE,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                )
            }

            NOTHING -> {}
        }
    }
    // The dialog is stored on the activity so that the download's onAllow handler can dismiss it
    // later.
    this@showDialogOption.dialogOptionSetWallpaper = dialogOptionSetWallpaper
}

/**
 * Installs the permission callbacks for a download. Only onAllow does work: it shows the loader,
 * builds the bitmap from the path on the IO dispatcher, then hides the loader and saves it on the
 * main thread.
 */
fun PreviewActivity.startDownloadWallpaper(
    ivWallpaper: ImageView,
    typeActionInOption: TypeActionInOption,
    wallpaperModel: WallpaperModel,
    wallpaperInListOffline: Boolean,
    path: String,
) {
    PermissionUtil.inPreview?.apply {
        onAllow = {
            binding?.layoutLoading?.visible()
            lifecycleScope.launch(Dispatchers.IO) {
                bitmap = ivWallpaper.getBitMapWallpaper(path)
                withContext(Dispatchers.Main) {
                    binding?.layoutLoading?.gone()
                    DownloadBitmap.saveImage(
                        this@startDownloadWallpaper,
                        bitmap,
                        typeActionInOption,
                        wallpaperModel,
                        wallpaperInListOffline,
                    )
                }
            }
            dialogOptionSetWallpaper?.dissmiss()
            null
        }

        onDenied = {
            this@startDownloadWallpaper.toast(getString(R.string.tv_permission_denied))
            null
        }
        onAskAgain = {
            null
        }
    }
}

/**
 * Adds the banner only to an empty container, so repeated callbacks never stack a second banner on
 * top of the first.
 */
fun LinearLayout.setViewBannerAdmob(view: AdView?) {
    if (this.childCount == 0) {
        this.visible()
        this.addView(view)
    }
}

/**
 * Same empty-container rule as setViewBannerAdmob, for the other AdView type.
 */
fun LinearLayout.setViewBannerFan(view: com.facebook.ads.AdView?) {
    if (this.childCount == 0) {
        this.visible()
        this.addView(view)
    }
}

/**
 * Called after an image is saved. It marks the download or set as done on Constants, then premium
 * users leave the screen at once while others go through showAdsDownload first.
 */
fun PreviewActivity.loadIntersInCompleteSaveImage() {
    Constants.isDownLoadOrSet = true
    Constants.isClick = true
    if (Constants.isPremium) {
        finish()
    } else {
        showAdsDownload()
    }
}

/**
 * Builds the bitmap off the main thread, then applies it with DownloadBitmap on the main thread.
 * Success or failure is routed into loadingWhenFinishSetWallpaper.
 */
fun PreviewActivity.setWallpaperStart(ivWallpaper: ImageView, typeActionInOption: TypeActionInOption, path: String) {
    binding?.layoutLoading?.visible()
    lifecycleScope.launch(Dispatchers.IO) {
        // bitmap is cleared first so a value left over from an earlier attempt can never be
        // applied.
        bitmap = null
        // drawToBitmap throws for a view that has not been laid out, which is why this check comes
        // first. The fixed 2000 ms delay runs only on this path, after the bitmap has been loaded
        // from the path.
        if (!ViewCompat.isLaidOut(ivWallpaper)) {
            // The view cannot be drawn yet, so the bitmap is loaded from the path instead
            AppLogEvent.logEvent("Error drawToBitmap")
            bitmap = ivWallpaper.getBitMapWallpaper(path)
            delay(2000)
        } else {
            bitmap = ivWallpaper.drawToBitmap()
        }
        withContext(Dispatchers.Main) {
            val bitMapSet = bitmap
            if (bitMapSet != null) {
                DownloadBitmap.setToWallpaper(
                    this@setWallpaperStart,
                    bitMapSet,
                    typeActionInOption,
                    null,
                ) {
                    loadingWhenFinishSetWallpaper(true)
                }
            } else {
                // A null bitmap skips the wallpaper call and reports failure, which still runs the
                // ad-or-finish step.
                loadingWhenFinishSetWallpaper(false)
            }
        }
    }
}

/**
 * Fills the cross-promotion card from dataX. The icon URL is the cross API base plus dataX.icon.
 * Both the outer layout and the inner card report a "CLICK" and open the tracking link, while the
 * info icon opens the policy page. Each call reports one "SHOW" event.
 */
fun PreviewActivity.setUpViewLayoutCross(dataX: DataX) {
    binding?.layoutCross?.apply {
        visible()
        click {
            postAnalyticsCross(dataX, "CLICK")
            openLinkCross(dataX.link_tracking)
        }
    }
    binding?.viewAdsCross?.apply {
        val url = "https://crossapi.example" + dataX.icon
        ivIcon.loadImageUriCross(url)
        tvNameApp.text = dataX.title
        tvDes.text = dataX.describes
        ivInfo.click {
            openPolicyInHouse()
        }
        viewCross.click {
            postAnalyticsCross(dataX, "CLICK")
            openLinkCross(dataX.link_tracking)
        }
    }
    postAnalyticsCross(dataX, "SHOW")
}

/**
 * Wrapped in runOnUiThread because the success callback from setToWallpaper may arrive off the
 * main thread. A null binding skips the whole block: no finish, no ad and no toast.
 */
fun PreviewActivity.loadingWhenFinishSetWallpaper(onComplete: Boolean) {
    Constants.isDownLoadOrSet = true
    Constants.isClick = true
    this@loadingWhenFinishSetWallpaper.runOnUiThread {
        // The running timer is cancelled before the screen leaves, so it cannot fire afterwards.
        time?.cancel()
        binding?.let {
            it.ivBack.visible()
            if (Constants.isPremium) {
                finish()
            } else {
                showAds()
            }
            // The toast is issued after finish or showAds has started, and it reports success or
            // failure from the flag passed in.
            if (onComplete) {
                toast(resources.getString(R.string.wallpaper_installation_successful))
            } else {
                toast(getString(R.string.message_error))
            }
        }
    }
}

/**
 * isShowRate is set before the dialog opens, which keeps the check in setUpViewPager from showing
 * it again. Choosing feedback or rating stores IS_RATE as true, and feedback also opens
 * FeedbackActivity.
 */
fun PreviewActivity.showDialogRateAppNew() {
    Constants.isShowRate = true
    val dialogRateApp = DialogRateApp.create(this)
    dialogRateApp.showDialog()
    dialogRateApp.onDisMissListener = {
    }
    dialogRateApp.clickFeedback = {
        sharedPrefsHelper.put(Pref.IS_RATE, true)
        FeedbackActivity.open(this)
    }
    dialogRateApp.clickRate = {
        sharedPrefsHelper.put(Pref.IS_RATE, true)
    }
}
