/*
 * Shows the detail screen for one live wallpaper and handles the return from setting it.
 * `initView` reads the `WallpaperModel` from the intent, shows a blurred thumbnail, builds the
 * save path and asks the view model for its favourite state, which `observable` maps onto the
 * heart icon. The result launcher reports the wallpaper as used when a token is stored, then
 * either closes the screen or opens the main screen. The flags `isPause`, `isDownload` and
 * `isSetLive` connect the lifecycle callbacks, deciding when the call-to-action layout comes back
 * and when the video is reloaded.
 */
package com.obrinex.wallpaper.ui.activity.detail_live

import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer

import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsLiveUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommonLive
import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.extension.loadImageUriBlur2
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.detail.DetailViewModel
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.ui.dialog.DialogOptionSetWallpaper
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.background.util.IapCommon
import com.obrinex.wallpaper.util.PermissionUtil
import com.obrinex.wallpaper.util.SaveBitmapUtil
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityDetailLiveBinding

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DetailLiveActivity :
    BaseActivity<ActivityDetailLiveBinding>(R.layout.activity_detail_live) {
    var wallpaperModel: WallpaperModel? = null
    /**
     * With `LazyThreadSafetyMode.NONE` the view model is created on first access without locking,
     * so it must only be reached from the main thread.
     */
    val detailViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<DetailViewModel>() }
    var isDownload = false
    var isDownloadComplete = false
    var isPause = false
    var isSetLive = false
    val interAdsUtil: InterAdsLiveUtil by inject()
    /**
     * Holds null rather than an empty string (see `observable`), so the result handler reports
     * usage only when a non-empty token was saved.
     */
    var token: String? = null
    var player: ExoPlayer? = null
    var time: CountDownTimer? = null
    val sharedPrefsHelper: SharedPrefsHelper by inject()
    /**
     * Built as `pathBig` plus "/" plus the file name; if the model or its content is null, string
     * concatenation inserts the text "null" there.
     */
    var pathSave = ""
    private val authUtils: AuthUtils by inject()
    var dialogOptionSetWallpaper: DialogOptionSetWallpaper? = null
    /**
     * `initView` runs before `loadVideo` and `initListener`, so `wallpaperModel` and `pathSave`
     * are already set when those two run.
     */
    override fun init() {
        Constants.isShowAdsLive = true
        permisstion()
        AppLogEvent.logEvent(EventKey.v3_LiveDetail_Show)
        initView()
        loadVideo()
        initListener()

        if (Constants.isApplovin()) {
            if (!InterAdsUtilCommonLive.isLoadAdmob && IapCommon.activity != null) {
            }
        } else {
            if (InterAdsUtilCommonLive.intersAdmob == null && IapCommon.activity != null) {
            }
        }

    }

    override fun observable() {
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")?.takeIf { it.isNotEmpty() }
        // A null or false value shows the un-favourite icon; only true shows the filled one.
        detailViewModel.isFavoriteWallpaper.observe(this) {
            if (detailViewModel.isFavoriteWallpaper.value == true) {
                binding?.btnLove?.setImageResource(R.drawable.ic_fav)
            } else {
                binding?.btnLove?.setImageResource(R.drawable.ic_un_fav)
            }
        }
    }

    override fun beforeOnCreate() {}

    override fun destroy() {}

    override fun statusTranSlucent(): Boolean {
        return true
    }


    override fun fullscreen(): Boolean {
        return true
    }


    override fun navigationTranSlucent(): Boolean {
        return false
    }


    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            isPause = false
            if (result.resultCode == RESULT_OK) {
                token?.let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        Constants.isSetting = true
                        detailViewModel.setWallpaperSuccess(
                            IdWallpaperUsed(wallpaperModel!!.id),
                            token!!
                        ).enqueue()
                    }
                }
                Toast.makeText(
                    this,
                    getString(R.string.message_complete_set_wallpaper),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // Below Android 12 (API 31) the activity just finishes; on 12 and later
                // `MainActivity.open` is called instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    finish()
                } else {
                    MainActivity.open(this)
                }
            }
        }


    override fun onResume() {
        super.onResume()
        // Both flags must hold: for example, the user leaves while a download is under way and
        // comes back, which re-enables back and shows the call-to-action layout hidden by
        // `hideView`.
        if (isPause && isDownload) {
            isDownloadComplete = false
            binding?.run {
                ivBack.isEnabled = true
                layoutCTA.visible()
            }
        }
        // Cleared on every resume so a pause is only counted once.
        isPause = false

    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped, released and nulled so later `player?.` calls do nothing on a
        // released instance.
        player?.stop()
        player?.release()
        player = null
        PermissionUtil.remove(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If `inLive` is null, the result is only passed to `super`.
        PermissionUtil.inLive?.permissionChange(requestCode, permissions, grantResults)
    }


    private fun permisstion() {
        PermissionUtil.create(this)
    }

    private fun initView() {
        // A missing extra yields null; an extra of another type makes the cast throw
        // `ClassCastException`.
        wallpaperModel = intent.getSerializableExtra("wallpaperModel") as WallpaperModel?
        binding?.ivThumb?.let {
            it.loadImageUriBlur2(
                wallpaperModel?.thumb?.path
            )
        }
        pathSave =
            SaveBitmapUtil.pathBig + "/" + wallpaperModel?.content?.file_name
        wallpaperModel?.let {
            detailViewModel.getFavourite(it)
        }

    }

    fun hideView() {
        binding?.ivBack?.isEnabled = false
        binding?.layoutCTA?.let { it.gone() }
    }


    override fun onBackPressed() {
        // The default back behaviour runs only if `checkHideLayoutAuthor` calls the first lambda;
        // the second lambda does nothing.
        checkHideLayoutAuthor({
            super.onBackPressed()
        }, {

        })
    }

    override fun onRestart() {
        super.onRestart()
        // One-shot flag: it is cleared before reloading so a later restart does not reload the
        // video again.
        if (isSetLive) {
            isSetLive = false
            loadVideo()
        }
    }
}
