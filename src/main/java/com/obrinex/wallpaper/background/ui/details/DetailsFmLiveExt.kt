/*
 * Downloads a live wallpaper's video and either saves it to the device's shared storage or applies
 * it through the system live-wallpaper chooser, all as extensions on DetailsFragment. A permission
 * check leads to actionDownloadLive, which sets pathSaveLive and starts downloadLiveWallpaper
 * unless an internal copy already exists. The IO coroutine streams the bytes, reports progress on
 * the Main thread and ends in onComplete or onError. downloadComplete then either registers the
 * saved file with the media scanner or moves on to the protect-app check, which leads to setLive.
 * The fragment fields pathSaveLive, currentWallpaper, isBackBlocked, totalBytesSum and
 * totalLengthOfFile carry state between these steps, so pathSaveLive must be set before a download
 * begins.
 */
package com.obrinex.wallpaper.background.ui.details

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.checkProtectApp
import com.obrinex.wallpaper.background.extension.checkRequiredPermissions
import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.extension.getPathInternalLiveWallpaper
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isProtectApp
import com.obrinex.wallpaper.background.extension.onlyCheckProtectApp
import com.obrinex.wallpaper.background.extension.pathExternal
import com.obrinex.wallpaper.background.extension.toastResources
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.dialog.DialogPermissionProtectApp
import com.obrinex.wallpaper.background.util.PathUtil
import app.ui.util.AppConfig
import com.obrinex.wallpaper.video.GLWallpaperService
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URISyntaxException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only when checkRequiredPermissions runs its block is the wallpaper remembered in
 * currentWallpaper and downloaded with isDownload true, that is, to shared storage.
 */
fun DetailsFragment.checkPermissionDownloadWallpaperLive(wallpaperModel: WallpaperModel) {
    checkRequiredPermissions(requestPermissionLauncher) {
        currentWallpaper = wallpaperModel
        actionDownloadLive(isDownload = true, wallpaperModel)
    }
}

/**
 * Keeps only the last path segment, so a file_name such as "clips/a.mp4" yields "a.mp4". A null
 * file_name becomes the text "null" through the string template.
 */
private fun liveFileName(wallpaperModel: WallpaperModel): String =
    File("${wallpaperModel.content.file_name}").name

/**
 * isDownload true always downloads to the external folder. False targets the internal
 * live-wallpaper folder and reuses an existing file there, going straight to the protect-app
 * check.
 */
fun DetailsFragment.actionDownloadLive(isDownload: Boolean, wallpaperModel: WallpaperModel) {
    context?.let {
        if (isDownload) {
            pathSaveLive = pathExternal + "/" + liveFileName(wallpaperModel)
            startDownloadLiveWallpaper(isDownload, wallpaperModel)
        } else {
            // No separator is added here, unlike the external branch, so the name is appended
            // directly to whatever getPathInternalLiveWallpaper returns.
            pathSaveLive = it.getPathInternalLiveWallpaper() + liveFileName(wallpaperModel)
            val fileLive = File(pathSaveLive)
            if (fileLive.exists()) {
                checkProtectApp(wallpaperModel)
            } else {
                startDownloadLiveWallpaper(isDownload, wallpaperModel)
            }
        }
    }
}

/**
 * The loading layout is shown and back is blocked before the transfer starts, and each progress
 * update disables pager swiping. onError and downloadComplete re-enable the pager.
 */
fun DetailsFragment.startDownloadLiveWallpaper(
    isDownload: Boolean,
    wallpaperModel: WallpaperModel
) {
    binding.layoutLoading.visible()
    isBackBlocked = true
    context?.let {
        downloadLiveWallpaper(it, wallpaperModel, isDownload, onProgressUpdate = { progress ->
            binding.viewPager.isUserInputEnabled = false
            // An unknown length (-1) makes the progress negative; no percentage is shown then.
            if (progress >= 0) binding?.tvPercentLoading?.text = buildString {
                append(progress)
                append("%")
            }
        }, onError = {
            lifecycleScope.launch(Dispatchers.Main) {
                isBackBlocked = false
                binding?.layoutLoading?.gone()
                binding.viewPager.isUserInputEnabled = true
                context?.toastResources(R.string.download_failed)
            }
        }, onComplete = {
            downloadComplete(isDownload, wallpaperModel)
        })
    }
}

/**
 * Returns at once, because the work runs in a lifecycleScope IO coroutine that is tied to the
 * fragment's lifecycle. onProgressUpdate and onComplete run on Main, while onError runs on the IO
 * thread.
 */
fun DetailsFragment.downloadLiveWallpaper(
    context: Context,
    wallpaperModel: WallpaperModel,
    isDownload: Boolean,
    onProgressUpdate: (Int) -> Unit,
    onError: () -> Unit,
    onComplete: () -> Unit,
) {
    var fos: OutputStream? = null
    var lengthOfFile = 0
    var input: InputStream? = null
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            // The stored content path is appended to a fixed base URL. This connection only
            // supplies the length; the bytes are read through a separate request from
            // url.openStream().
            val url = URL("https://media-host.example/api${wallpaperModel.content.path}")
            val conn = url.openConnection()
            conn.connect()
            lengthOfFile = conn.contentLength
            if (isDownload) {
                // From Android 10 (Q), the file is inserted as a MediaStore video row under DCIM,
                // and pathSaveLive is replaced by the path PathUtil resolves for the new Uri.
                // Older versions write directly to the path chosen in actionDownloadLive. Both
                // inner branches put identical values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, wallpaperModel.content.file_name)
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/4k Wallpaper From Sample Studio")
                    } else {
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, wallpaperModel.content.file_name)
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/4k Wallpaper From Sample Studio")
                    }
                    val resolver = context.contentResolver
                    val uri: Uri? = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    try {
                        // If insert returned null, uri!! throws a NullPointerException, which this
                        // catch does not handle, so the outer catch reports a failure through
                        // onError.
                        pathSaveLive = PathUtil.getPath(context, uri!!)
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    if (uri != null) {
                        fos = resolver.openOutputStream(uri)
                    }
                } else {
                    val imagesDir = pathSaveLive
                    fos = FileOutputStream(imagesDir)
                }
            } else {
                fos = FileOutputStream(pathSaveLive)
            }
            input = BufferedInputStream(url.openStream(), 8192)
            val data = ByteArray(4096)
            var total: Long = 0
            var count: Int
            // The length is added to a running sum rather than assigned. For a 2,000,000-byte file
            // after 500,000 bytes, the progress is 500,000 * 100 / 2,000,000 = 25.
            totalLengthOfFile += lengthOfFile
            while (input!!.read(data).also { count = it } != -1) {
                total += count
                // Progress is the ratio of these two running sums. Both are reset to zero after
                // onComplete has run or when the download fails.
                totalBytesSum += count
                // Each chunk suspends until the Main thread has delivered the progress, so every
                // read waits for this dispatch.
                withContext(Dispatchers.Main) {
                    onProgressUpdate(
                        (totalBytesSum * 100 / totalLengthOfFile).toInt()
                    )
                }
                // All three branches write the chunk the same way to the stream opened above.
                if (isDownload) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fos?.write(data, 0, count)
                    } else {
                        fos?.write(data, 0, count)
                    }
                } else {
                    fos?.write(data, 0, count)
                }
            }
            // The streams are closed before onComplete, so the file is fully written before later
            // steps act on it.
            fos?.flush()
            fos?.close()
            input?.close()
            withContext(Dispatchers.Main) {
                onComplete()
                totalBytesSum = 0
                totalLengthOfFile = 0
            }
        } catch (e: Exception) {
            runCatching { fos?.close() }
            runCatching { input?.close() }
            totalBytesSum = 0
            totalLengthOfFile = 0
            onError()
        }
    }
}

/**
 * For a saved download, it reports the wallpaper id through detailsViewModel.downloadSuccess,
 * unblocks back, shows a toast and triggers a media scan. Otherwise it continues to the
 * protect-app check to apply the internal copy.
 */
fun DetailsFragment.downloadComplete(isDownload: Boolean, wallpaperModel: WallpaperModel) {
    binding?.layoutLoading?.gone()
    binding.viewPager.isUserInputEnabled = true
    binding?.layoutLoading?.gone()
    if (isDownload) {
        lifecycleScope.launch(Dispatchers.Main) {
            detailsViewModel.downloadSuccess(IdWallpaperUsed(wallpaperModel.id)).enqueue()
        }
        isBackBlocked = false
        context?.toastResources(R.string.download_successful)
        saveImageGallery()
    } else {
        checkProtectApp(wallpaperModel)
    }
}

/**
 * Asks the media scanner to index the file at pathSaveLive. Any exception is ignored and nothing
 * is reported.
 */
fun DetailsFragment.saveImageGallery() {
    try {
        context?.let {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(File(pathSaveLive))
            it.sendBroadcast(intent)
        }
    } catch (e: Exception) {
    }
}

fun DetailsFragment.setLive(wallpaperModel: WallpaperModel) {
    // The path and the type "EXTERNAL" are stored before the chooser opens, so they stay stored
    // even if the user backs out. The same type is stored for internal and external paths.
    prefUtil.keyWallpaperLivePath = pathSaveLive
    prefUtil.keyWallpaperLiveType = "EXTERNAL"
    context?.let {
        try {
            // The system chooser is asked to preview GLWallpaperService, and the result comes back
            // through startForResult. A failed launch is ignored without notice.
            val wallpaperIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            wallpaperIntent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(it, GLWallpaperService::class.java)
            )
            // Set before launch: the chooser is open (MainActivity.onDestroy and the result read it).
            AppConfig.isNetworkReady = true
            startForResult.launch(wallpaperIntent)
        } catch (e: Exception) {
        }
    }
}

/**
 * Shows the protect-app dialog only when isProtectApp() is true and the activity's
 * onlyCheckProtectApp() is false; otherwise it applies the wallpaper at once. With no attached
 * activity, nothing happens.
 */
fun DetailsFragment.checkProtectApp(wallpaperModel: WallpaperModel) {
    currentWallpaper = wallpaperModel
    activity?.let { activity ->
        if (isProtectApp() && !activity.onlyCheckProtectApp()) {
            showDialogProtectApp(wallpaperModel)
        } else {
            setLive(wallpaperModel)
        }
    }
}


/**
 * The call-to-action sets pendingBackCount to 2 and calls the activity's own checkProtectApp
 * without applying the wallpaper. Skip applies it directly, and dismissing does nothing.
 */
fun DetailsFragment.showDialogProtectApp(wallpaperModel: WallpaperModel) {
    activity?.let {
        DialogPermissionProtectApp.create(
            context = it, onClickCTA = {
                pendingBackCount = 2
                it.checkProtectApp()
            }, onClickSkip = {
                setLive(wallpaperModel)
            }, onDismiss = {
            }
        ).showDialog()
    }
}
