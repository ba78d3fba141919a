/*
 * Shows one wallpaper full-screen and runs saving it to storage or setting it as the device
 * wallpaper. open() puts the model and an offline flag into an Intent and starts the screen with
 * either a shared-element transform or a slide-up animation, chosen by a preference. init() reads
 * those extras, loads the image and registers callbacks on DownloadBitmap and WallpaperUtil. Those
 * callbacks flip onBack to lock back navigation while work runs and report success through the
 * view model when a token is stored. isPause and isClick together decide whether the screen closes
 * on resume after a save finished in the background.
 */
package com.obrinex.wallpaper.ui.activity.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsBackUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtil
import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.ui.dialog.DialogOptionSetWallpaper
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.DownloadBitmap
import com.obrinex.wallpaper.util.PermissionUtil
import com.obrinex.wallpaper.util.WallpaperUtil
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityDetailBinding
import com.skydoves.transformationlayout.TransformationCompat
import com.skydoves.transformationlayout.TransformationLayout
import com.skydoves.transformationlayout.onTransformationEndContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivity : BaseActivity<ActivityDetailBinding>(R.layout.activity_detail) {
    /**
     * Filled from the intent in setUpView(); the download and wallpaper callbacks dereference it
     * with !!, so they rely on setUpView() having run first.
     */
    var wallpaperModel: WallpaperModel? = null
    private var listOffline = false
    var wallpaperInListOffline = false
    var time: CountDownTimer? = null
    var dialogOptionSetWallpaper: DialogOptionSetWallpaper? = null
    val detailViewModel by viewModel<DetailViewModel>()
    private val authUtils: AuthUtils by inject()
    val sharedPrefsHelper: SharedPrefsHelper by inject()
    val interAdsBackUtil: InterAdsBackUtil by inject()
    val interAdsUtil: InterAdsUtil by inject()
    /**
     * Mirrors detailViewModel.isLoaderImage through the collector in observable(); a tap only
     * shows the controls again while this is true.
     */
    var isLoaderImage = false
    private val connectionLiveData: ConnectionLiveData by inject()

    var token: String? = null
    /**
     * Set true when a save ends by completing, finding an existing file or failing. While true,
     * taps on the image are ignored, and onResume finishes the screen if it was paused.
     */
    var isClick = false
    var errorShowAdsSetWallpaper = false
    var isDownload = false
    var errorShowAdsDownloadWallpaper = false

    // false while a save or set-wallpaper operation is running, blocks back navigation
    private var onBack = true

    companion object {
        fun open(
            context: Context,
            wallpaperModel: WallpaperModel,
            listOffline: Boolean,
            transformationLayout: TransformationLayout?,
            sharedPrefsHelper: SharedPrefsHelper
        ) {
            Intent(context, DetailActivity::class.java).apply {
                putExtra(WALLPAPER_MODEL_DETAILS, wallpaperModel)
                putExtra(FROM_HOME, listOffline)
                // The transform path is used only when PREVIEW_TOUCH is stored as true and a
                // layout is passed. Otherwise context is cast to Activity, so on that branch the
                // caller must be an Activity or the cast throws.
                if (sharedPrefsHelper.get(
                        Pref.PREVIEW_TOUCH,
                        Boolean::class.java,
                        false
                    ) == true && transformationLayout != null
                ) {
                    TransformationCompat.startActivity(transformationLayout, this)
                } else {
                    context.startActivity(this)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_up,
                        R.anim.stay
                    )
                }
            }
        }

        const val WALLPAPER_MODEL_DETAILS = "WALLPAPER_MODEL_DETAILS"
        const val FROM_HOME = "FROM_HOME"
    }

    /**
     * setUpView() runs first because it fills wallpaperModel, which the listeners registered after
     * it dereference.
     */
    override fun init() {
        Constants.setChooseItem(true)
        Constants.setShowAdsLive(true)
        setUpView()
        singleTapZoomImageViews()
        downloadImageListener()
        setWallpaperListener()
        onClickItem()
    }

    private fun setUpView() {
        PermissionUtil.create(this)
        binding?.detailActivity = this
        binding?.detailViewModel = detailViewModel
        // The cast throws if the extra is missing, so open() is the expected way in.
        wallpaperModel = intent.getSerializableExtra(WALLPAPER_MODEL_DETAILS) as WallpaperModel
        listOffline = intent.getBooleanExtra(FROM_HOME, false)
        loadImage(listOffline, wallpaperModel!!)
    }

    private fun singleTapZoomImageViews() {
        // A tap hides four overlay views but shows only three again, so layoutAuthor stays hidden
        // after the first tap that hides it.
        binding?.ivWallpaper!!.setSingleTapZoomImageView {
            if (!isClick) {
                binding?.apply {
                    if (layoutCTA.isVisible()) {
                        layoutCTA.gone()
                        ivBack.gone()
                        layoutAuthor.gone()
                        ivAuthor.gone()
                    } else if (this@DetailActivity.isLoaderImage) {
                        layoutCTA.visible()
                        ivBack.visible()
                        ivAuthor.visible()
                    }
                }
            }
        }
    }

    private fun downloadImageListener() {
        // Each init assigns these handler properties again, replacing any handlers set earlier.
        DownloadBitmap.onCompleteSaveImage = {
            if (token != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    detailViewModel.downloadSuccess(IdWallpaperUsed(wallpaperModel!!.id), token!!)
                        .enqueue()
                }
            }
            onBack = true
            toast(getString(R.string.tv_save_complete))
            isClick = true
            if (!isPause) {
                // Runs only while in the foreground. If paused, isClick is already true, so
                // onResume hides the loader and finishes instead.
                loadIntersInCompleteSaveImage()
            }
        }
        DownloadBitmap.onFileExist = {
            onBack = true
            binding?.layoutLoading!!.gone()
            isClick = true
            toast(getString(R.string.tv_save_exist))
        }
        DownloadBitmap.onError = {
            onBack = true
            binding?.layoutLoading!!.gone()
            isClick = true
            toast(getString(R.string.tv_save_error_image))
        }
        // Locks back navigation and shows the loader; every terminal callback above sets onBack
        // true again and clears isClick's guard.
        DownloadBitmap.onStartSaveImage = {
            onBack = false
            binding?.layoutLoading!!.visible()
        }
    }

    private fun setWallpaperListener() {
        WallpaperUtil.onStart = {
            onBack = false
            detailViewModel.isSettingWallpaper = true
        }
        WallpaperUtil.onComplete = {
            onBack = true
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (token != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        detailViewModel.setWallpaperSuccess(IdWallpaperUsed(wallpaperModel!!.id), token!!)
                            .enqueue()
                    }
                }
                if (!isPause) {
                    loadingWhenFinishSetWallpaper(true)
                }
            }
        }
        // Clearing isSettingWallpaper keeps a later recreation from being counted as a successful
        // set.
        WallpaperUtil.onError = {
            onBack = true
            detailViewModel.isSettingWallpaper = false
            loadingWhenFinishSetWallpaper(false)
        }
    }

    override fun beforeOnCreate() {
        // Uses the same preference check as open(); when params are absent, nothing is applied.
        if (sharedPrefsHelper.get(Pref.PREVIEW_TOUCH, Boolean::class.java, false) == true) {
            val params = intent.getParcelableExtra<TransformationLayout.Params>(
                "com.obrinex.wallpaper.background"
            )
            params?.let {
                onTransformationEndContainer(it)
            }
        }
    }

    override fun navigationTranSlucent() = true
    override fun observable() {
        // get token user
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")?.takeIf { it.isNotEmpty() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The ViewModel outlives recreation, so a non-null configuration means this
            // observable() call follows a recreation rather than the first launch. Only a
            // recreation while a set is under way (not a rotation, theme or locale change alone)
            // counts as the set's success.
            if (detailViewModel.originalConfiguration == null) {
                detailViewModel.originalConfiguration = resources.configuration
            } else if (detailViewModel.isSettingWallpaper) {
                detailViewModel.isSettingWallpaper = false
                // activity recreated after a configuration change: report the wallpaper as set
                lifecycleScope.launch(Dispatchers.Main) {
                    token?.let {
                        detailViewModel.setWallpaperSuccess(IdWallpaperUsed(wallpaperModel!!.id), it)
                            .enqueue()
                    }
                }

                // Navigation happens even when token is null and no report is sent.
                MainActivity.open(this)
            }
        }

        // check internet
        connectionLiveData.observe(this) {

        }

        lifecycleScope.launch {
            // The collector runs for the lifetime of lifecycleScope, keeping the field current for
            // the tap handler.
            detailViewModel.isLoaderImage.collect {
                isLoaderImage = it
            }
        }

        // Only a true value animates the button; false leaves it untouched.
        detailViewModel.isFavoriteWallpaper.observe(this) {
            if (it) {
                ViewAnimator.animate(binding?.btnLove).pulse().duration(250).start()
            }
        }
    }

    override fun destroy() {
        // clear memory glide
        Glide.get(this).clearMemory()

        // clear stack
        finishAndRemoveTask()

        // Pairs with PermissionUtil.create(this) in setUpView().
        PermissionUtil.remove(this)
    }

    override fun onBackPressed() {
        // While onBack is false, back is swallowed entirely, so a save or set cannot be left
        // mid-way.
        if (!onBack) return
        checkHideLayoutAuthor(
            {
                // The exit transition is set before super.onBackPressed() finishes the activity,
                // so it applies to this close.
                overridePendingTransition(R.anim.stay, R.anim.slide_down)
                super.onBackPressed()
            },
            {})
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only when PermissionUtil.inDetails is non-null.
        PermissionUtil.inDetails?.permissionChange(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        PermissionUtil.inDetails?.onResume()

        // Example: the user taps save and leaves the app. onCompleteSaveImage sees isPause true,
        // skips the ad and sets isClick. On return this branch hides the loader and closes the
        // screen.
        if (isPause) {
            if (isClick) {
                binding?.layoutLoading?.gone()
                finish()
            }
        }
        isPause = false
    }

    /**
     * Set in onPause() and cleared at the end of onResume(); the save and set callbacks read it to
     * skip UI work while in the background.
     */
    var isPause = false
    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
