/*
 * Runs the live-wallpaper detail screen through extension functions on DetailLiveActivity: button
 * handlers, the video preview, downloading the video to pathSave, and handing it to the system
 * live wallpaper picker. Every button action first goes through checkHideLayoutAuthor, so a tap
 * while the author panel is open only closes the panel. Download and set-wallpaper share one path:
 * requestPermisstionAndDownload, then download, then downloadVideo on the IO dispatcher, then
 * downloadComplete. downloadComplete branches on isDownload, either saving to the gallery with an
 * interstitial or calling setLive. The activity fields player, isDownload and isDownloadComplete
 * carry state between these calls, and setLive releases the preview player before the picker
 * opens.
 */
package com.obrinex.wallpaper.ui.activity.detail_live

import android.Manifest.permission
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.obrinex.wallpaper.ads.inters.InterAdsLiveUtil
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.sendEmailReport
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.util.IapCommon
import com.obrinex.wallpaper.util.PermissionUtil
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.obrinex.wallpaper.video.GLWallpaperService
import com.example.myapplication.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gates each button: while the author panel is showing, a tap hides it and runs hideLayout instead
 * of action. Every caller here passes an empty hideLayout, so that tap does nothing more.
 */
fun DetailLiveActivity.checkHideLayoutAuthor(action: () -> Unit, hideLayout: () -> Unit) {
    if (binding?.layoutAuthor!!.isVisible) {
        binding?.layoutAuthor?.gone()
        hideLayout()
    } else {
        action()
    }
}

fun DetailLiveActivity.actionBack() {
    checkHideLayoutAuthor({
        AppLogEvent.logEvent(EventKey.v3_LiveDetail_Back_Clicked)
        onBackPressed()
    }, {})
}

fun DetailLiveActivity.actionDownload() {
    checkHideLayoutAuthor({
        AppLogEvent.logEvent(EventKey.v3_LiveDetail_Dowload_Clicked)
        // A file already at pathSave counts as saved, so only a toast appears and no second
        // download starts.
        if (File(pathSave).exists()) {
            Toast.makeText(
                this@actionDownload, getString(R.string.tv_save_exist), Toast.LENGTH_SHORT
            ).show()
        } else {
            // isDownload true makes downloadComplete take the save-to-gallery branch instead of
            // setLive.
            isDownload = true
            isDownloadComplete = true
            requestPermisstionAndDownload()
        }
    }, {})
}

fun DetailLiveActivity.actionLove() {
    checkHideLayoutAuthor({
        AppLogEvent.logEvent(EventKey.v3_LiveDetail_Fav_Clicked)
        // The icon is set to the opposite of the current favourite value before setFavourite runs,
        // so a current value of true shows the un-favourite icon.
        if (detailViewModel.isFavoriteWallpaper.value == true) {
            binding?.btnLove?.setImageResource(R.drawable.ic_un_fav)
        } else {
            binding?.btnLove?.setImageResource(R.drawable.ic_fav)
        }
        detailViewModel.setFavourite(wallpaperModel!!)
    }, {})
}

fun DetailLiveActivity.actionSetWallpaper() {
    checkHideLayoutAuthor({
        AppLogEvent.logEvent(EventKey.v3_LiveDetail_Tick_Clicked)
        // With isDownload false, downloadComplete ends in setLive, so a missing file is fetched
        // first and then applied.
        isDownload = false
        if (File(pathSave).exists()) {
            setLive()
        } else {
            requestPermisstionAndDownload()
        }
    }, {})
}

fun DetailLiveActivity.actionSetupAuthor() {
    checkHideLayoutAuthor({
        if (binding?.layoutAuthor?.isVisible == false) {
            val nameAuthor = wallpaperModel?.author ?: ""
            val website = wallpaperModel?.website ?: ""
            if (nameAuthor.isNotEmpty()) {
                // The endsWith check stops the name being appended again on repeated opens. For
                // example, a label "Author" becomes "Author Name" once, and a later open sees it
                // already ends with "Name" and leaves it.
                if (!binding!!.tvAuthor.text.endsWith(nameAuthor)) {
                    binding!!.tvAuthor.append(" $nameAuthor")
                }
            } else {
                // An empty or missing author hides the line instead of showing a bare label.
                binding?.tvAuthor?.gone()
            }
            if (website.isNotEmpty()) {
                if (!binding!!.tvWebsite.text.endsWith(website)) {
                    binding!!.tvWebsite.append(" $website")
                }
            } else {
                binding?.tvWebsite?.gone()
            }
            binding?.layoutAuthor?.visible()
        }
    }, {})
}

fun DetailLiveActivity.initListener() {
    binding?.ivBack?.setPreventDoubleClickScaleView {
        Log.i("tracelog", "Line 85 initListener in DetailLiveActivityEx.kt: ")
        actionBack()
    }
    // Love, download and set-wallpaper use a 1000 ms guard against double taps, while back and
    // author use the default of setPreventDoubleClickScaleView.
    binding?.btnLove?.setPreventDoubleClickScaleView(1000L) {
        actionLove()
    }
    binding?.btnDownload?.setPreventDoubleClickScaleView(1000L) {
        actionDownload()
    }
    binding?.btnSetWallpaper?.setPreventDoubleClickScaleView(1000L) {
        actionSetWallpaper()
    }
    binding?.ivAuthor?.setPreventDoubleClickScaleView {
        actionSetupAuthor()
    }
    binding?.tvCTAReport?.click {
        wallpaperModel?.let { sendEmailReport(it) }
        Log.i("tracelog", "Line 100 initListener in DetailLiveActivityEx.kt: ")
    }

    // Taps on the video surface, the loading layout or the thumbnail only dismiss the author
    // panel.
    binding?.playerView?.videoSurfaceView?.click {
        binding?.layoutAuthor?.gone()
        Log.i("tracelog", "Line 95 initListener in DetailLiveActivityEx.kt: ")
    }

    binding?.layoutLoading?.click {
        binding?.layoutAuthor?.gone()
        Log.i("tracelog", "Line 97 initListener in DetailLiveActivityEx.kt: ")
    }

    binding?.ivThumb?.click {
        binding?.layoutAuthor?.gone()
        Log.i("tracelog", "Line 99 initListener in DetailLiveActivityEx.kt: ")
    }

}

@androidx.annotation.OptIn(UnstableApi::class)
fun DetailLiveActivity.loadVideo() {
    val url = "https://media-host.example/api${wallpaperModel?.content?.path}"
    // The track selector caps video at SD size, so higher renditions in the stream are not
    // selected for the preview.
    val trackSelector = DefaultTrackSelector(this)
    trackSelector.parameters =
        trackSelector.buildUponParameters().setMaxVideoSizeSd().build()

    val player = ExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
    val uri = Uri.parse(url)
    val videoItem = MediaItem.fromUri(uri)
    player.addMediaItem(videoItem)
    // REPEAT_MODE_ALL loops the single item so the preview keeps playing like a live wallpaper.
    player.repeatMode = Player.REPEAT_MODE_ALL
    player.playWhenReady = true
    binding?.playerView?.player = player
    player.prepare()
    player.play()

    // Once playback actually starts, the loading overlay and static thumbnail give way to the
    // action buttons. Later pauses do not bring them back.
    player.addListener(object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                binding?.layoutLoading?.gone()
                binding?.layoutCTA?.visible()
                binding?.ivThumb?.gone()
            }
        }
    })
    // Kept on the activity so setLive can stop and release it.
    this.player = player
}

fun DetailLiveActivity.setLive() {
    // The preview player is stopped and released before the picker opens. The field is then
    // nulled, so later player?.… calls do nothing.
    player?.stop()
    player?.release()
    player = null
    // The saved path and the type "EXTERNAL" go into shared preferences under fixed keys before
    // the picker launches.
    sharedPrefsHelper.put("path_video_path", pathSave)
    sharedPrefsHelper.put("video_type_save", "EXTERNAL")
    // Any exception while building or launching the picker intent is caught and dropped, and then
    // no picker appears.
    try {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(applicationContext, GLWallpaperService::class.java)
        )
        openActivityForResult(intent)
    } catch (e: Exception) {
    }
}

fun DetailLiveActivity.openActivityForResult(intent: Intent) {
    // isSetLive is set before the launch, so it is already true when the result comes back.
    isSetLive = true
    startForResult.launch(intent)
}

/**
 * Reached on the main thread through downloadVideo's onComplete.
 */
fun DetailLiveActivity.downloadComplete() {
    binding?.layoutCTA?.visible()
    binding?.layoutLoading?.gone()
    isDownloadComplete = false
    if (isDownload) {
        // The download report is sent only when a token exists; with a null token the rest of this
        // branch still runs.
        token?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                val downloadCallback = detailViewModel.downloadSuccess(
                    IdWallpaperUsed(wallpaperModel!!.id), it
                )
                downloadCallback.enqueue()
            }
        }
        // The interstitial is skipped while the activity is paused, but hiding the views, the
        // gallery scan and the toast still happen.
        if (!isPause) {
            showInterAfterDownload()
        }
        hideView()
        saveImageGallery()
        Toast.makeText(
            this@downloadComplete, getString(R.string.download_successful), Toast.LENGTH_SHORT
        ).show()
    } else {
        setLive()
    }
}

fun DetailLiveActivity.requestUri() {
    // Asks the media scanner to index the file at pathSave; the completion callback ignores its
    // result.
    MediaScannerConnection.scanFile(
        applicationContext, arrayOf(pathSave), null
    ) { _, _ -> }
}

fun DetailLiveActivity.saveImageGallery() {
    try {
        // Broadcasts a scan request for the file URI of pathSave so the gallery lists the saved
        // video. Any exception here is swallowed.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(pathSave)
        val contentUri: Uri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        this.sendBroadcast(mediaScanIntent)
    } catch (e: java.lang.Exception) {
    }
}

fun DetailLiveActivity.requestPermisstionAndDownload() {
    // The download starts only when both read and write storage permissions are granted. Otherwise
    // app settings open through PermissionUtil.inLive, and nothing happens if that is null.
    if (checkSelfPermission(permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
            permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        download()
    } else {
        PermissionUtil.inLive?.openAppSettings(0)
    }
}

fun DetailLiveActivity.download() {
    binding?.layoutCTA?.gone()
    binding?.layoutLoading?.visible()
    // Progress is shown as text such as "25%".
    downloadVideo({ progress ->
        binding?.textProgress?.text = "$progress%"
    }, {
        // onError is called from the IO coroutine, so the UI work is posted with runOnUiThread;
        // onComplete already arrives on Main.
        runOnUiThread {
            isDownloadComplete = false
            binding?.layoutCTA?.visible()
            binding?.layoutLoading?.gone()
            Toast.makeText(
                this@download, getString(R.string.download_failed), Toast.LENGTH_SHORT
            ).show()
        }
    }, {
        downloadComplete()
    })
}

/**
 * Downloads the video to pathSave on a background coroutine, reporting progress on the UI thread.
 */
fun DetailLiveActivity.downloadVideo(
    onProgressUpdate: (Int) -> Unit, onError: () -> Unit, onComplete: () -> Unit
) {
    // Launched in lifecycleScope, so destroying the activity cancels it, and ensureActive in the
    // loop stops the copy at the next 1 KB chunk.
    lifecycleScope.launch(Dispatchers.IO) {
        var input: InputStream? = null
        var output: OutputStream? = null
        var finished = false
        try {
            val url = URL("https://media-host.example/api${wallpaperModel?.content?.path}")
            // The length is read from this connection, while the bytes come from a second stream
            // opened by url.openStream.
            val connection: URLConnection = url.openConnection()
            connection.connect()

            // this will be useful so that you can show a typical 0-100% progress bar
            val fileLength = connection.contentLength

            // download the file
            input = BufferedInputStream(url.openStream(), 8192)
            output = FileOutputStream(pathSave)

            val data = ByteArray(1024)
            var total: Long = 0
            var count: Int
            while ((input.read(data).also { count = it }) != -1) {
                ensureActive()
                total += count.toLong()

                // Progress is a percentage of `contentLength`; for example, 512000 of 2048000
                // bytes gives 25. A length of 0 or an unknown length reports no progress.
                if (fileLength > 0) {
                    val progress = (total * 100 / fileLength).toInt()
                    runOnUiThread {
                        onProgressUpdate(progress)
                    }
                }
                output.write(data, 0, count)
            }

            output.flush()
            output.close()
            input.close()
            // finished records that both streams closed cleanly, so a failure after this point
            // keeps the complete file.
            finished = true
            withContext(Dispatchers.Main) {
                onComplete()
            }
        } catch (e: Exception) {
            runCatching { output?.close() }
            runCatching { input?.close() }
            // A partial file is deleted only when the output was opened and copying did not
            // finish.
            if (!finished && output != null) File(pathSave).delete()
            // Cancellation is rethrown so the coroutine ends as cancelled and onError does not
            // run.
            if (e is CancellationException) throw e
            onError()
        }
    }
}

fun DetailLiveActivity.showInterAfterDownload() {
    // Every result except LOADED finishes the activity, including LOADING, so the screen closes
    // while the ad loads, after it shows, or when it fails. The same handler is installed for both
    // ad networks.
    interAdsUtil.onResultInterAdMob = { result, callback ->
        when (result) {
            InterAdsLiveUtil.Result.LOADING -> {
                finish()
            }

            InterAdsLiveUtil.Result.LOADED -> {

            }

            InterAdsLiveUtil.Result.ERROR_SHOW -> {
                finish()
            }

            InterAdsLiveUtil.Result.COMPLETE -> {
                finish()
            }

            InterAdsLiveUtil.Result.ERROR -> {
                finish()
            }
        }
    }
    interAdsUtil.onResultInterAdFB = { result, callback ->
        when (result) {
            InterAdsLiveUtil.Result.LOADING -> {
                finish()
            }

            InterAdsLiveUtil.Result.LOADED -> {

            }

            InterAdsLiveUtil.Result.ERROR_SHOW -> {
                finish()
            }

            InterAdsLiveUtil.Result.COMPLETE -> {
                finish()
            }

            InterAdsLiveUtil.Result.ERROR -> {
                finish()
            }
        }
    }
    // If IapCommon.activity is null, checkShow is never called and the screen stays open.
    IapCommon.activity?.let { interAdsUtil.checkShow(it, false, false) }
}

/**
 * Same result handling as showInterAfterDownload, but hideView runs first and the ad is checked
 * against this activity instead of IapCommon.activity.
 */
fun DetailLiveActivity.showInterWhenBack() {
    hideView()
    interAdsUtil.onResultInterAdMob = { result, callback ->
        when (result) {
            InterAdsLiveUtil.Result.LOADING -> {
                finish()
            }

            InterAdsLiveUtil.Result.LOADED -> {

            }

            InterAdsLiveUtil.Result.ERROR_SHOW -> {
                finish()
            }

            InterAdsLiveUtil.Result.COMPLETE -> {
                finish()
            }

            InterAdsLiveUtil.Result.ERROR -> {
                finish()
            }
        }
    }
    interAdsUtil.onResultInterAdFB = { result, callback ->
        when (result) {
            InterAdsLiveUtil.Result.LOADING -> {
                finish()
            }

            InterAdsLiveUtil.Result.LOADED -> {

            }

            InterAdsLiveUtil.Result.ERROR_SHOW -> {
                finish()
            }

            InterAdsLiveUtil.Result.COMPLETE -> {
                finish()
            }

            InterAdsLiveUtil.Result.ERROR -> {
                finish()
            }
        }
    }
    interAdsUtil.checkShow(this@showInterWhenBack, isBackFromPreview = false, networkReconnected = false)
}
