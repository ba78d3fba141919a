/*
 * Drives the wallpaper detail screen through extension functions on DetailActivity. loadImage
 * fetches the picture with Glide and then shows either the action bar or a one-time touch
 * tutorial, and onClickItem wires the buttons. Download choices install permission callbacks and
 * then request storage permissions. Set choices start a one-second progress display and pass the
 * rendered ImageView bitmap to WallpaperUtil. The finishing paths end the activity directly for
 * premium users, or through an interstitial whose callbacks first set shared Constants flags;
 * state also passes through activity fields such as binding, wallpaperModel, time and
 * dialogOptionSetWallpaper.
 */
package com.obrinex.wallpaper.ui.activity.detail

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.widget.LinearLayout

import androidx.core.view.drawToBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.sendEmailReport
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity
import com.obrinex.wallpaper.ui.dialog.DialogOptionSetWallpaper
import com.obrinex.wallpaper.ui.dialog.DialogRateApp
import com.obrinex.wallpaper.util.DownloadBitmap
import com.obrinex.wallpaper.background.util.IapCommon
import com.obrinex.wallpaper.util.PermissionUtil
import com.obrinex.wallpaper.util.WallpaperUtil
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.google.android.gms.ads.AdView

import java.util.Locale

/**
 * Runs from Glide's success callback. It reads PREVIEW_TOUCH, defaulting to false, to decide
 * whether the tutorial was already confirmed, and marks the image as loaded in the view model in
 * both cases.
 */
private fun DetailActivity.loadImageFinish() {
    val isTouchpreview = sharedPrefsHelper.get(Pref.PREVIEW_TOUCH, Boolean::class.java, false)
    detailViewModel.setIsLoaderImage(true)
    if (isTouchpreview == true) {
        // The bar is made visible before the fade so the animation runs on a shown view.
        binding?.layoutCTA!!.visible()
        ViewAnimator.animate(binding?.layoutCTA).fadeIn().duration(250).start()
    } else {
        // First preview: show the touch tutorial until the user confirms it
        binding?.apply {
            ivAuthor.gone()
            ivBack.gone()
            layoutCTA.gone()
            groupTutorial.visible()
            ivGif.visible()
            // Only tapping the confirm label stores PREVIEW_TOUCH as true, so leaving the screen
            // without confirming shows the tutorial again on the next preview.
            tvUnderstood.click {
                sharedPrefsHelper.put(Pref.PREVIEW_TOUCH, true)
                ivBack.visible()
                layoutCTA.visible()
                groupTutorial.gone()
                ivAuthor.visible()
            }
        }
    }
}

/**
 * Installs the allow, deny and ask-again callbacks on the shared PermissionUtil.inDetails helper,
 * bound to the chosen action. It must run before requestPermissions so the result reaches these
 * callbacks; if inDetails is null, nothing is installed.
 */
private fun DetailActivity.permissionListener(typeActionInOption: TypeActionInOption) {
    PermissionUtil.inDetails?.apply {
        // On grant, this saves whatever ivWallpaper currently displays, rendered at the view's
        // size, with the chosen quality action and offline flag, then closes the option dialog
        // stored by showDialogOption.
        onAllow = {
            DownloadBitmap.saveImage(
                this@permissionListener,
                this@permissionListener.binding?.ivWallpaper!!.drawToBitmap(),
                typeActionInOption,
                this@permissionListener.wallpaperModel,
                this@permissionListener.wallpaperInListOffline
            )
            this@permissionListener.dialogOptionSetWallpaper?.dissmiss()
        }
        onDenied = {
            this@permissionListener.toast(this@permissionListener.getString(R.string.tv_permission_denied))
        }
        // The ask-again case opens the app settings with the same read/write request code.
        onAskAgain = {
            PermissionUtil.inDetails?.openAppSettings(PermissionUtil.RQCODE_READ_WRITE)
        }
    }
}

/**
 * Shows the option dialog and routes the choice: the four download sizes go through the permission
 * flow, the three set targets start setting at once, and NOTHING is ignored. The dialog is kept in
 * dialogOptionSetWallpaper so the permission callback can dismiss it.
 */
fun DetailActivity.showDialogOption(typeOptionDialog: TypeOptionDialog) {
    val dialog = DialogOptionSetWallpaper.create(this, this, typeOptionDialog)
    dialog.showDialog()
    dialog.clickApply = {
        when (it) {
            TypeActionInOption.DOWNLOAD_HD,
            TypeActionInOption.DOWNLOAD_4K,
            TypeActionInOption.DOWNLOAD_FULL_HD,
            TypeActionInOption.DOWNLOAD_SCREEN_SIZE -> {
                permissionListener(it)
                PermissionUtil.inDetails?.requestPermissions(
                    PermissionUtil.RQCODE_READ_WRITE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            TypeActionInOption.SET_WALLPAPER_ALL,
            TypeActionInOption.SET_WALLPAPER_HOME,
            TypeActionInOption.SET_WALLPAPER_LOCK,
            -> {
                setWallpaperStart(it)
            }

            TypeActionInOption.NOTHING -> {}
        }
    }
    // Dismissing restores the action bar, which the download and set buttons hide when they open
    // the dialog.
    dialog.onDisMissListener = {
        binding?.layoutCTA?.visible()
    }
    dialogOptionSetWallpaper = dialog
}

/**
 * A tap first closes the author panel. If layoutAuthor is showing, the tap only hides it and runs
 * hideLayout; otherwise it runs the real action. Every caller in onClickItem passes an empty
 * hideLayout.
 */
fun DetailActivity.checkHideLayoutAuthor(action: () -> Unit, hideLayout: () -> Unit) {
    if (binding?.layoutAuthor!!.isVisible) {
        binding?.layoutAuthor?.gone()
        hideLayout()
    } else {
        Log.i("binbon", "Line 665 checkHideLayoutAuthor in PreviewExtension.kt: ")
        action()
    }
}

/**
 * Hides the navigation and actions and shows the loading overlay. It then starts a one-second
 * progress display while setWallpaperRx applies the bitmap; the timer is kept in time so
 * loadingWhenFinishSetWallpaper can cancel it.
 */
fun DetailActivity.setWallpaperStart(type: TypeActionInOption) {
    isClick = true
    binding?.apply {
        layoutCTA.gone()
        ivBack.invisible()
        ivAuthor.gone()
        layoutLoading.visible()
    }
    time = object : CountDownTimer(1000, 1) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.apply {
                progressBar.visible()
                // Progress is the elapsed milliseconds divided by 10. With 750 ms left, (1000 -
                // 750) / 10 = 25, which shows 25%. Only 0 ms left gives 100, and that is shown as
                // 99%, so the label never reads 100%.
                val p = (1000 - millisUntilFinished) / 10
                if (p == 100L) {
                    textProgress.text = "99%"
                } else {
                    textProgress.text = "$p%"
                }
            }
        }

        // If the second runs out before setting completes, the label holds at 99% until the timer
        // is cancelled.
        override fun onFinish() {
            binding?.apply {
                textProgress.text = "99%"
            }
        }
    }
    time?.start()
    ViewAnimator.animate(binding?.layoutLoading).fadeIn().duration(250).start()
    // The bitmap comes from the ImageView as drawn, so the image must already be shown;
    // drawToBitmap throws if the view has not been laid out.
    WallpaperUtil.setWallpaperRx(this, binding?.ivWallpaper!!.drawToBitmap(), type)
}


/**
 * Handles the result of setting the wallpaper. The work is posted with runOnUiThread, so callers
 * on any thread can use it; onComplete only chooses between the success toast and the error toast.
 */
fun DetailActivity.loadingWhenFinishSetWallpaper(onComplete: Boolean) {
    Constants.click = true
    runOnUiThread {
        time?.cancel()
        binding?.apply {
            layoutCTA.visible()
            ivBack.visible()
        }
        ViewAnimator.animate(binding?.layoutCTA, binding?.ivBack).fadeIn().duration(250).start()

        binding?.layoutCTA!!.gone()
        binding?.ivBack!!.gone()
        // Non-premium users go through showAdsWhenSet, which finishes the activity in each of its
        // branches; premium users finish at once.
        if (!Constants.isPremium) {
            showAdsWhenSet()
        } else finish()
        if (onComplete) {
            toast(resources.getString(R.string.wallpaper_installation_successful))
        } else {
            toast(getString(R.string.message_error))
        }
    }
}

/**
 * Binds the screen's buttons. Each main action is wrapped in checkHideLayoutAuthor, so a tap while
 * the author panel is open only closes the panel.
 */
fun DetailActivity.onClickItem() {
    binding?.ivBack!!.click {
        checkHideLayoutAuthor({
            AppLogEvent.logEvent(EventKey.V2_DetailScr_Back_Clicked)
            onBackPressed()
        }, {})
    }
    binding?.btnLove!!.click {
        checkHideLayoutAuthor({
            detailViewModel.setFavourite(wallpaperModel!!)
        }, {})
    }
    binding?.btnSetWallpaper!!.click {
        checkHideLayoutAuthor({
            // isDownload records which flow opened the option dialog: false here, and true for the
            // download button.
            isDownload = false
            AppLogEvent.logEvent(EventKey.V2_DetailScr_ApplyDialog_Show)
            setClickSetWallpaper()
            binding?.layoutCTA?.gone()
        }, {})
    }
    binding?.btnDownload!!.click {
        checkHideLayoutAuthor({
            isDownload = true
            AppLogEvent.logEvent(EventKey.V2_DetailScr_DlDialog_Show)
            showDialogOption(TypeOptionDialog.DOWNLOAD)
            binding?.layoutCTA?.gone()
        }, {})
    }
    binding?.ivAuthor?.click {
        checkHideLayoutAuthor({
            binding?.apply {
                if (!layoutAuthor.isVisible) {
                    val author = wallpaperModel?.author ?: ""
                    val website = wallpaperModel?.website ?: ""
                    // Append author and website only once to their labels
                    if (author.isNotEmpty()) {
                        // The endsWith check stops repeated taps from appending the name again. A
                        // label "By" becomes "By X" once and then stays the same. An empty value
                        // hides its label instead.
                        if (!tvAuthor.text.endsWith(author)) {
                            tvAuthor.append(" $author")
                        }
                    } else {
                        tvAuthor.gone()
                    }
                    if (website.isNotEmpty()) {
                        if (!tvWebsite.text.endsWith(website)) {
                            tvWebsite.append(" $website")
                        }
                    } else {
                        tvWebsite.gone()
                    }
                    layoutAuthor.visible()
                }
            }
        }, {})
    }
    // The report link does not go through checkHideLayoutAuthor, and it does nothing while
    // wallpaperModel is null.
    binding?.tvCTAReport?.click {
        wallpaperModel?.let { sendEmailReport(it) }
    }
    // Swallow clicks while loading
    binding?.layoutLoading?.click {}
    binding?.viewLoad?.click {}
}

/**
 * Uppercasing with Locale.US keeps the comparison independent of the device's default locale.
 * Manufacturers equal to either device constant skip the dialog and set the home screen directly;
 * all others pick a target in the option dialog.
 */
fun DetailActivity.setClickSetWallpaper() {
    val manufacturerDevice = Build.MANUFACTURER.uppercase(Locale.US)
    when (manufacturerDevice) {
        Constants.DEVICE_XIAOMI,
        Constants.DEVICE_VIVO -> {
            setWallpaperStart(TypeActionInOption.SET_WALLPAPER_HOME)
        }

        else -> {
            showDialogOption(TypeOptionDialog.SET_WALLPAPER)
        }
    }
}

/**
 * Sets Constants.showRate once the rate dialog is shown. Both feedback and rate store IS_RATE as
 * true, so either one counts as rated; dismissing stores nothing.
 */
fun DetailActivity.showDialogRateAppNew() {
    Constants.showRate = true
    val app = DialogRateApp.create(this@showDialogRateAppNew)
    app.showDialog()
    app.onDisMissListener = {}
    app.clickFeedback = {
        sharedPrefsHelper.put(Pref.IS_RATE, true)
        FeedbackActivity.open(this@showDialogRateAppNew)
    }
    app.clickRate = {
        sharedPrefsHelper.put(Pref.IS_RATE, true)
    }
}

/**
 * Adds the banner only when the layout has no children, so a later call with another AdView leaves
 * the first banner in place.
 */
fun LinearLayout.setViewBannerAdmob(adView: AdView?) {
    val count = childCount
    if (count == 0) {
        visible()
        addView(adView)
    }
}

/**
 * Applies the same empty-container check to the com.facebook.ads banner type.
 */
fun LinearLayout.setViewBannerFan(adView: com.facebook.ads.AdView?) {
    val count = childCount
    if (count == 0) {
        visible()
        addView(adView)
    }
}

/**
 * Stores the offline flag and the model on the activity, where the download callback and the
 * author panel read them. Offline entries load content.path as it is, while online entries prefix
 * it with the API base address.
 */
fun DetailActivity.loadImage(listOffline: Boolean, wallpaperModel: WallpaperModel) {
    wallpaperInListOffline = listOffline
    this.wallpaperModel = wallpaperModel
    val link = if (wallpaperInListOffline) {
        wallpaperModel.content.path
    } else {
        "https://wallpapers.example/api" + wallpaperModel.content.path
    }
    val request = Glide.with(this)
        .load(link)
        .placeholder(R.drawable.ic_loading)
        .listener(object : RequestListener<Drawable> {
            // On failure, the loading and action views are hidden and the view model is told the
            // image is not loaded. Returning false still lets Glide pass the failure on to the
            // target.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImage.toast(getString(R.string.message_error))
                binding?.layoutLoading?.gone()
                binding?.layoutCTA?.gone()
                detailViewModel.setIsLoaderImage(false)
                return false
            }

            // Returning false lets Glide put the drawable into ivWallpaper as usual.
            // loadImageFinish then shows the actions or the tutorial.
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding?.layoutLoading?.gone()
                loadImageFinish()
                return false
            }
        })
    request.into(binding?.ivWallpaper!!)
    // The favourite state is requested right away, whether or not the image load succeeds.
    detailViewModel.getFavourite(wallpaperModel)
}

/**
 * Tries intersAdmob first, then intersGamob, and otherwise finishes at once; every path sets
 * Constants.isSetSuccess to true before finish. viewLoad, whose click listener is empty, absorbs
 * taps while the ad opens.
 */
fun DetailActivity.showAdsWhenSet() {
    if (InterAdsUtilCommon.intersAdmob != null) {
        binding?.viewLoad?.visible()
        // The ad is shown on IapCommon.activity. If that is null, no ad is shown, but the
        // callbacks are still registered.
        IapCommon.activity?.let { ad ->
            InterAdsUtilCommon.intersAdmob?.show(ad)
        }
        Log.d("TAGCVBN", "vvvv")
        // The first callback is the shown path: it sets the four show flags to true and resets the
        // back-interstitial counter to 0. The second is the error path: it sets the flags to false
        // and raises errorShowAdsSetWallpaper. Both callbacks finish the activity.
        InterAdsUtilCommon.callBackAdmob({
            Log.d("TAGCVBN", "v3")
            Constants.isSetSuccess = true
            Constants.showAdsWhenSet = true
            Constants.showAdsClick = true
            Constants.showAdsSet = true
            binding?.layoutCTA!!.gone()
            binding?.ivBack!!.gone()
            interAdsBackUtil.numberCheckShowInterBackInPreview = 0
            AppLogEvent.logEvent(EventKey.V2_Detail_Show_Inters_SetWPP)
            finish()
        }, {
            Log.d("TAGCVBN", "v2")
            Constants.isSetSuccess = true
            Constants.showAdsWhenSet = false
            Constants.showAdsSet = false
            errorShowAdsSetWallpaper = true
            AppLogEvent.logEvent(EventKey.V2_Detail_ErrorShow_Inters_SetWPP)
            binding?.layoutLoading?.gone()
            finish()
        })
    } else if (InterAdsUtilCommon.intersGamob != null) {
        binding?.viewLoad?.visible()
        IapCommon.activity?.let { ad ->
            InterAdsUtilCommon.intersGamob?.show(ad)
        }
        Log.d("TAGCVBN", "vvvv")
        InterAdsUtilCommon.callBackGamob({
            Log.d("TAGCVBN", "v3")
            Constants.isSetSuccess = true
            Constants.showAdsWhenSet = true
            Constants.showAdsClick = true
            Constants.showAdsSet = true
            binding?.layoutCTA!!.gone()
            binding?.ivBack!!.gone()
            interAdsBackUtil.numberCheckShowInterBackInPreview = 0
            AppLogEvent.logEvent(EventKey.V2_Detail_Show_Inters_SetWPP)
            finish()
        }, {
            Log.d("TAGCVBN", "v2")
            Constants.isSetSuccess = true
            Constants.showAdsWhenSet = false
            Constants.showAdsSet = false
            errorShowAdsSetWallpaper = true
            AppLogEvent.logEvent(EventKey.V2_Detail_ErrorShow_Inters_SetWPP)
            binding?.layoutLoading?.gone()
            finish()
        })
    } else {
        // With no ad loaded, the outcome matches the ad's error callback.
        Constants.isSetSuccess = true
        Constants.showAdsWhenSet = false
        Constants.showAdsSet = false
        errorShowAdsSetWallpaper = true
        AppLogEvent.logEvent(EventKey.V2_Detail_ErrorShow_Inters_SetWPP)
        binding?.layoutLoading?.gone()
        finish()
    }
}

/**
 * Works like showAdsWhenSet, with three differences. The error paths raise
 * errorShowAdsDownloadWallpaper and log the download error event. The shown path makes
 * layoutLoading visible instead of hiding it before finish.
 */
fun DetailActivity.showAdsWhenDownload() {
    if (InterAdsUtilCommon.intersAdmob != null) {
        binding?.viewLoad?.visible()
        IapCommon.activity?.let { ad ->
            InterAdsUtilCommon.intersAdmob?.show(ad)
        }
        InterAdsUtilCommon.callBackAdmob({
            Constants.showAdsWhenSet = true
            Constants.showAdsClick = true
            Constants.showAdsSet = true
            binding?.layoutCTA!!.gone()
            binding?.ivBack!!.gone()
            interAdsBackUtil.numberCheckShowInterBackInPreview = 0
            AppLogEvent.logEvent(EventKey.V2_Detail_Show_Inters_SetWPP)
            binding?.layoutLoading?.visible()
            Constants.isSetSuccess = true
            finish()
        }, {
            Constants.isSetSuccess = true
            Constants.showAdsWhenSet = false
            Constants.showAdsSet = false
            errorShowAdsDownloadWallpaper = true
            AppLogEvent.logEvent(EventKey.V2_Detail_ErrorShow_Inters_Download)
            binding?.layoutLoading!!.gone()
            finish()
        })
    } else if (InterAdsUtilCommon.intersGamob != null) {
        binding?.viewLoad?.visible()
        IapCommon.activity?.let { ad ->
            InterAdsUtilCommon.intersGamob?.show(ad)
        }
        InterAdsUtilCommon.callBackGamob({
            Constants.showAdsWhenSet = true
            Constants.showAdsClick = true
            Constants.showAdsSet = true
            binding?.layoutCTA!!.gone()
            binding?.ivBack!!.gone()
            interAdsBackUtil.numberCheckShowInterBackInPreview = 0
            AppLogEvent.logEvent(EventKey.V2_Detail_Show_Inters_SetWPP)
            binding?.layoutLoading?.visible()
            Constants.isSetSuccess = true
            finish()
        }, {
            Constants.isSetSuccess = true
            Constants.showAdsWhenSet = false
            Constants.showAdsSet = false
            errorShowAdsDownloadWallpaper = true
            AppLogEvent.logEvent(EventKey.V2_Detail_ErrorShow_Inters_Download)
            binding?.layoutLoading!!.gone()
            finish()
        })
    } else {
        Constants.isSetSuccess = true
        Constants.showAdsWhenSet = false
        Constants.showAdsSet = false
        errorShowAdsDownloadWallpaper = true
        AppLogEvent.logEvent(EventKey.V2_Detail_ErrorShow_Inters_Download)
        binding?.layoutLoading!!.gone()
        finish()
    }
}

/**
 * Sets Constants.click and hides the actions. It then finishes directly for premium users, or goes
 * through showAdsWhenDownload, which finishes in every branch.
 */
fun DetailActivity.loadIntersInCompleteSaveImage() {
    Constants.click = true
    binding?.layoutCTA!!.gone()
    binding?.ivBack!!.gone()

    if (Constants.isPremium) {
        finish()
    } else {
        showAdsWhenDownload()
    }
}
