/*
 * Gets a live wallpaper video onto the device and applies it. actionDownloadLive picks a target
 * path for the item's file and checks that the path stays inside the chosen directory. It then
 * either applies a file that already exists or calls downloadLiveWallpaper. A non-gallery download
 * that finishes leads to detailsSetLiveWallpaper, which may first show a battery-optimization
 * dialog before launchLiveWallpaperIntent stores the path in preferences and starts the system
 * picker. State is shared through DetailsFragment fields (pathSaveLive, progress counters, back
 * blocking) and AppConfig, so pathSaveLive must be set before the download or intent steps read
 * it.
 */
package app.details

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.PowerManager
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrinex.wallpaper.background.extension.pathExternal
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.dialog2.PermissionProtectDialog as BatteryOptimizationDialog
import kotlinx.coroutines.CoroutineScope
import app.ui.util.AppConfig
import app.ui.util.ViewUtils
import app.wallpaper.FilePathUtil
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import com.obrinex.wallpaper.video.GLWallpaperService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URISyntaxException
import java.net.URL

/**
 * Entry point from the details screen. With fromGallery true, the video is always downloaded into
 * the public gallery, even if a copy exists. With false, a file already in the app's Live folder
 * is reused, and a download happens only when that file is missing.
 */
fun actionDownloadLive(fragment: DetailsFragment, fromGallery: Boolean, item: WallpaperModel) {
    val context = fragment.context ?: return
    if (fromGallery) {
        val liveDir = "${pathExternal}"
        val filePath = "$liveDir/${item.content.file_name}"
        // Rejects a file_name that resolves outside the directory, for example one with ../
        // segments, and shows the same UI as a failed download.
        if (!isInsideDirectory(liveDir, filePath)) {
            downloadFailed(fragment)
            return
        }
        // pathSaveLive is the download target and is later stored in preferences.
        fragment.pathSaveLive = filePath
        downloadLiveWallpaper(fragment, true, item)
    } else {
        // The file lookup runs on IO, and every UI call below is switched back to Main.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val getFilePath = try {
                // If the directory is null, the !! throws and the catch leaves an empty prefix.
                // isInsideDirectory then checks the bare file name against the current directory
                // through its "." fallback.
                val dir = context.getExternalFilesDir("Live")!!
                dir.absolutePath + "/"
            } catch (ex: Exception) {
                ""
            }
            val filePath = getFilePath + item.content.file_name
            if (!isInsideDirectory(getFilePath, filePath)) {
                withContext(Dispatchers.Main) {
                    downloadFailed(fragment)
                }
                return@launch
            }
            fragment.pathSaveLive = filePath
            val file = File(fragment.pathSaveLive)
            withContext(Dispatchers.Main) {
                when {
                    // An existing file is applied at once, with no network request.
                    file.exists() -> detailsSetLiveWallpaper(fragment, item)
                    else -> downloadLiveWallpaper(fragment, fromGallery, item)
                }
            }
        }
    }
}

/**
 * Compares canonical paths, so .. segments and symbolic links are resolved before the prefix test.
 * Adding the separator stops a sibling such as /data/Live2/x from passing for base /data/Live. A
 * target equal to the base itself also fails.
 */
private fun isInsideDirectory(baseDir: String, path: String): Boolean {
    val base = File(baseDir.ifEmpty { "." }).canonicalPath
    val target = File(path).canonicalPath
    return target.startsWith(base + File.separator)
}

/**
 * Records the item as current in the fragment and in AppConfig first, so the dialog path also sees
 * it. On Android 12 and later, if the app is still under battery optimization, this shows the
 * dialog with the grant and show-wallpaper actions and returns. Otherwise it goes straight to
 * launchLiveWallpaperIntent.
 */
fun detailsSetLiveWallpaper(fragment: DetailsFragment, item: WallpaperModel) {
    fragment.currentWallpaper = item
    AppConfig.pageIndex = item.id
    val activity = fragment.activity ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val packageName = activity.packageName
        val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageName)
        if (!isIgnoringBatteryOptimizations) {
            fragment.activity?.let { context ->
                BatteryOptimizationDialog(
                    context,
                    GrantPermissionAction(fragment, context),
                    ShowWallpaperAction(fragment, item),
                ).apply {
                    setUpDialog()
                    showDialog()
                }
            }
            return
        }
    }
    launchLiveWallpaperIntent(fragment, item)
}

fun launchLiveWallpaperIntent(fragment: DetailsFragment, item: WallpaperModel) {
    val launcher = fragment.settingsLauncher
    val pathSaveLive = fragment.pathSaveLive
    // Both preference writes use commit, which writes synchronously. They happen before the
    // context check, so they are stored even when the fragment is detached.
    fragment.prefUtil.editor.putString("path_video_path", pathSaveLive).commit()
    fragment.prefUtil.editor.putString("video_type_save", "EXTERNAL").commit()
    val context = fragment.context ?: return

    // Tries three ways in turn: the picker preselected with GLWallpaperService, then the generic
    // live wallpaper chooser, then a device-specific action. Each failure is reported to the crash
    // reporter before the next attempt, and a toast follows only if all three fail.
    try {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(context, GLWallpaperService::class.java)
        )
        fragment.currentWallpaper = item
        AppConfig.pageIndex = item.id
        AppConfig.isNetworkReady = true
        launcher.launch(intent)

    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
        try {
            val intent24 = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
            fragment.currentWallpaper = item
            AppConfig.pageIndex = item.id
            AppConfig.isNetworkReady = true
            launcher.launch(intent24)
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
            try {
                // This attempt does not set currentWallpaper or AppConfig again. It relies on the
                // values set before the first launch attempt threw.
                val intent24 = Intent()
                intent24.action = "com.bn.nook.CHANGE_WALLPAPER"
                launcher.launch(intent24)
            } catch (ex: Exception) {
                CrashReporter.getInstance().recordException(ex)

                ViewUtils.showToast(fragment.context!!, "Sorry, your device don't support Live Wallpaper")
            }
        }
    }
}

/**
 * Downloads the live wallpaper video while showing progress, then saves it or sets it as wallpaper
 */
fun downloadLiveWallpaper(fragment: DetailsFragment, showToast: Boolean, item: WallpaperModel) {
    // showToast true saves the video to the public gallery. False writes it to pathSaveLive and
    // then sets it as the wallpaper.
    val binding = fragment.binding!!
    // Shows the loading overlay and blocks back navigation. Both are undone on Main after success,
    // or by downloadFailed after a failure.
    ViewUtils.show2(binding.layoutLoading)
    fragment.isBackBlocked = true
    fragment.context?.let { context ->
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The item's content.path is appended to a fixed base URL.
                val url = URL("https://downloads.example/api" + item.content.path)
                // This connection only supplies contentLength, which is -1 when the server sends
                // no length. The bytes themselves come from a second request through
                // url.openStream below.
                val conn = url.openConnection()
                conn.connect()
                var fileSize = conn.contentLength

                val os: OutputStream?
                if (showToast) {
                    // On Android 10 and later, the file goes through MediaStore under DCIM. The
                    // path resolved from the new uri replaces pathSaveLive, so the media scan
                    // below uses it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val values = ContentValues().apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                put(MediaStore.MediaColumns.DISPLAY_NAME, item.content.file_name)
                            } else {
                                put(MediaStore.MediaColumns.DISPLAY_NAME, item.content.file_name)
                            }
                            put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
                            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/4k Wallpaper From Example Studio")
                        }
                        val resolver = context.contentResolver
                        val extCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        // insert may return null. The !! then throws a NullPointerException, which
                        // the URISyntaxException catch does not handle, so it reaches the outer
                        // catch and the download fails.
                        val uri = resolver.insert(extCollection, values)
                        try {
                            fragment.pathSaveLive = FilePathUtil.getPathFromUri(context, uri!!)
                        } catch (ex: URISyntaxException) {
                            CrashReporter.getInstance().recordException(ex)
                        }
                        os = uri?.let { resolver.openOutputStream(it) }
                    } else {
                        // Before Android 10, the gallery download is written directly to the
                        // pathSaveLive that actionDownloadLive set.
                        os = FileOutputStream(fragment.pathSaveLive)
                    }
                } else {
                    os = FileOutputStream(fragment.pathSaveLive)
                }
                // The nested finally blocks close the input first and then the output, even if
                // reading or writing throws. The exception then goes on to the outer catch.
                try {
                    // download the file
                    val input: InputStream = BufferedInputStream(url.openStream(), 8192)
                    try {
                        // Reads in 4 KiB chunks. total is a Long, so files over 2 GB do not
                        // overflow it.
                        val data = ByteArray(1024 * 4)
                        var total: Long = 0
                        var count: Int
                        while ((input.read(data).also { count = it }) != -1) {
                            total += count.toLong()
                            // Both progress fields are shared with the fragment and are reset at
                            // the end of the success path.
                            fragment.totalBytesSum = total
                            fragment.totalLengthOfFile = fileSize.toLong()
                            // Switches to Main on every chunk to update the percentage. For
                            // example, 1,500,000 of 6,000,000 bytes gives 150,000,000 / 6,000,000
                            // = 25%.
                            withContext(Dispatchers.Main) {
                                fragment.binding!!.viewPager.setUserInputEnabled(false)
                                // The guard avoids division by zero or a negative percentage when
                                // the reported size is 0 or unknown.
                                if (fragment.totalLengthOfFile > 0L) {
                                    val percentageComplete = ((fragment.totalBytesSum * 100) / fragment.totalLengthOfFile).toInt()
                                    fragment.binding!!.tvPercentLoading?.text = "${percentageComplete}%"
                                }
                            }
                            // Writes only count bytes, because the last read usually fills less
                            // than the whole buffer.
                            os?.write(data, 0, count)
                        }
                        // flushing output
                        os?.flush()
                    } finally {
                        input.close()
                    }
                } finally {
                    os?.close()
                }

                withContext(Dispatchers.Main) {
                    fragment.isBackBlocked = false
                    fragment.binding!!.viewPager.setUserInputEnabled(true)
                    fragment.binding!!.layoutLoading.visibility = View.GONE
                    // Gallery downloads are counted on the server, confirmed with a toast, and
                    // passed to the media scanner so it indexes the file at pathSaveLive. Other
                    // downloads go on to apply the wallpaper.
                    if (showToast) {
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            downloadComplete(fragment, item)
                        }
                        fragment.context?.let {
                            ViewUtils.showToast(it, R.string.download_successful)
                        }
                        try {
                            fragment.context?.let {
                                MediaScannerConnection.scanFile(it, arrayOf(File(fragment.pathSaveLive).toString()), null, null)
                            }
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                        }
                    } else {
                        detailsSetLiveWallpaper(fragment, item)
                    }
                    // The counters are reset only here. After a failure they keep their last
                    // values.
                    fragment.totalBytesSum = 0
                    fragment.totalLengthOfFile = 0
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    downloadFailed(fragment)
                }
            }
        }
    }
}

/**
 * Download counted on the server (PUT wallpapers/download), in DownloadCompleteCoroutine.
 */
private fun downloadComplete(fragment: DetailsFragment, item: WallpaperModel) {
    // The coroutine object is cast to the suspend block type that launch expects, and the server
    // call runs on IO.
    fragment.lifecycleScope.launch(Dispatchers.IO, block = DownloadCompleteCoroutine(fragment, item, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * Failure UI (paging and back re-enabled, loading hidden, download_failed toast), in
 * DownloadFailedCoroutine.
 */
private fun downloadFailed(fragment: DetailsFragment) {
    // Runs on Main because it changes views.
    fragment.lifecycleScope.launch(Dispatchers.Main, block = DownloadFailedCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
}
