/*
 * Sets a wallpaper from the details screen. setWallpaper checks storage permission, which is only
 * checked below Android 10. It then records the chosen wallpaper id and action in AppConfig and
 * the fragment, and hands off to loadAndSetWallpaper. loadAndSetWallpaper shows the loading
 * overlay, then either reports an already saved file or has Glide fetch the bitmap, whose outcome
 * reaches the fragment only through ImageLoadListener and three forwarders. setWallpaperFromViews
 * captures the on-screen image views as bitmaps and passes them to applyWallpaper. Its reset,
 * success and error callbacks update loading UI, report usage and decide whether an ad is shown.
 */
package app.details

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import android.content.Context
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption as WallpaperActionType
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.obrinex.wallpaper.background.extension.getPathExternal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.ui.util.AppConfig
import app.ui.util.ViewUtils
import app.ui.util.captureView
import app.ui.util.isXiaomiOrVivo
import app.wallpaper.ImageLoadListener
import app.wallpaper.IntForwarder
import app.wallpaper.ResultForwarder
import app.wallpaper.StringForwarder
import app.wallpaper.applyWallpaper
import com.bumptech.glide.Glide
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun setWallpaper(
    wallpaperModel: WallpaperModel,
    fragment: DetailsFragment,
    typeActionInOption: WallpaperActionType,
    animate: Boolean
) {
    val permissionLauncher = fragment.requestPermissionLauncher

    // From Android 10 (API 29) the permission is not checked at all; below that, a missing grant
    // only starts the request and this call ends without setting anything.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // Stored before loading so later steps can read which wallpaper and action are in
        // progress.
        AppConfig.pageIndex = wallpaperModel.id
        fragment.currentAction = typeActionInOption

        val activity = fragment.activity
        // Skips loading when the activity is gone, since Glide and the overlay need a live host.
        if (activity != null && !activity.isDestroyed) {
            loadAndSetWallpaper(wallpaperModel, fragment, typeActionInOption, animate)
        }
    } else {
        fragment.activity?.let {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}

fun loadAndSetWallpaper(
    wallpaperModel: WallpaperModel,
    fragment: DetailsFragment,
    typeActionInOption: WallpaperActionType,
    animate: Boolean
) {
    // Does nothing when the fragment is detached; the cast below throws if the context is not a
    // Hilt FragmentContextWrapper.
    fragment.context?.let { safeContext ->
        val wrapper = safeContext as ViewComponentManager.FragmentContextWrapper
        // Khởi tạo Bridge Objects
        val resultForwarder = ResultForwarder(DownloadClickHandler(fragment, wrapper, animate, wallpaperModel))
        val stringForwarder = StringForwarder(DownloadImageAction(fragment, wrapper))
        val intForwarder = IntForwarder(ProgressTextUpdater(fragment))

        // Reset on every attempt; the success path of setWallpaperFromViews reads it on
        // Xiaomi/Vivo to decide whether to show an ad.
        fragment.isRewardShown = false

        // The overlay is shown before any check, so each early return below launches
        // hideLoadingOverlay to undo it.
        fragment.lifecycleScope.launch(Dispatchers.Main, block = ShowLoadingCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)

        val fileName = wallpaperModel.content.file_name ?: run {
            fragment.lifecycleScope.launch(Dispatchers.Main) { hideLoadingOverlay(fragment) }
            return
        }
        // The save location is keyed by file name alone, so two wallpapers sharing a file name hit
        // the same file.
        val cachedFile = File("${getPathExternal()}/$fileName")

        // Trường hợp 1: Đã có cache -> Dùng ngay
        if (cachedFile.exists()) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                applyCachedWallpaper(fragment, safeContext, animate)
            }
        }
        // Trường hợp 2: Chưa có cache -> Tải từ mạng (Glide)
        else {
            // Chọn đường dẫn ảnh theo thứ tự của loại thao tác
            val imageUrlPath = when (typeActionInOption.ordinal) {
                0 -> wallpaperModel.content.path
                1 -> wallpaperModel.thumb.path_fhd
                2 -> wallpaperModel.thumb.path
                else -> {
                    fragment.lifecycleScope.launch(Dispatchers.Main) { hideLoadingOverlay(fragment) }
                    return
                }
            }
            val imageUrl = "https://images.example/api${imageUrlPath}"

            // submit() keeps no target and the returned future is dropped, so saving, progress and
            // errors are handled only by ImageLoadListener through the forwarders.
            Glide.with(safeContext)
                .asBitmap()
                .listener(
                    ImageLoadListener(
                        stringForwarder,
                        resultForwarder,
                        typeActionInOption,
                        wrapper,
                        fileName,
                        intForwarder
                    )
                )
                .load(imageUrl)
                .submit()
        }
    }
}


fun loadWallpaperPreview(
    view: ImageView?,
    wallpaperModel: WallpaperModel,
    fragment: DetailsFragment,
    typeOptionDialog: TypeOptionDialog
) {
    // requireContext throws if the fragment is detached; the loader then runs in the fragment's
    // lifecycle scope and is cancelled with it.
    val context = fragment.requireContext()
    fragment.lifecycleScope.launch {
        DialogOptionLoader(context, typeOptionDialog, wallpaperModel, fragment, view).run { load() }
    }
}


fun setWallpaperFromViews(
    fragment: DetailsFragment,
    imageView: ImageView,
    typeActionInOption: WallpaperActionType,
    animate: Boolean,
    view2: ImageView?
) {
    try {
        // Turned on for Android 12+ before setting and turned off again in onSetSuccess.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AppConfig.adsEnabled = true
        }
        fragment.lifecycleScope.launch {
            fragment.context?.let { safeContext ->
                var startFrame: Bitmap?
                var animatePreview: Bitmap? = null

                // A capture failure, including running out of memory, is reported and leaves
                // startFrame null. In that case view2 is never captured, because the exception
                // skips the animate block.
                try {
                    startFrame = imageView.captureView()
                    if (animate) {
                        // Caught separately so a failed preview capture still keeps the start
                        // frame.
                        animatePreview = try {
                            view2?.let { it.captureView() }
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                            null
                        } catch (oom: OutOfMemoryError) {
                            CrashReporter.getInstance().recordException(oom)
                            null
                        }
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                    startFrame = null
                } catch (oom: OutOfMemoryError) {
                    CrashReporter.getInstance().recordException(oom)
                    startFrame = null
                }

                val wrapper = safeContext as ViewComponentManager.FragmentContextWrapper

                applyWallpaper(
                    context = wrapper,
                    startFrame = startFrame,
                    typeActionInOption = typeActionInOption,
                    animate = animate,
                    animatePreview = animatePreview,

                    onReset = {
                        fragment.isSetupDone = false
                        fragment.currentWallpaper?.let {
                            AppConfig.pageIndex = it.id
                        }
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = ShowLoadingCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
                    },
                    onSetSuccess = { actionType ->
                        Log.d("WallpaperDebug", "setWallpaper: complete")
                        AppConfig.adsEnabled = false

                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            // The non-null assertion throws if the view was destroyed before this
                            // callback ran.
                            val binding = fragment.binding!!
                            binding.viewPager.isUserInputEnabled = true

                            // The usage report is fire-and-forget: EmptyCallback receives the
                            // response and the UI does not wait on it.
                            withContext(Dispatchers.IO) {
                                fragment.currentWallpaper?.let { wallpaper ->
                                    fragment.detailsViewModel.reportUsage(IdWallpaperUsed(wallpaper.id))
                                        .enqueue(EmptyCallback())
                                }
                            }
                            fragment.isBackBlocked = false

                            // Ẩn loading
                            fragment.binding!!.aviLoading.hide()
                            fragment.binding!!.layoutLoading.visibility = View.GONE
                            ViewUtils.showToast(
                                safeContext,
                                fragment.getString(R.string.message_complete_set_wallpaper)
                            )

                            // The captured bitmaps are recycled only here on success; on error
                            // they are handed to SetWallpaperCoroutine instead.
                            startFrame?.recycle()
                            animatePreview?.recycle()

                            fragment.saveSwipeCount()
                            AppConfig.notificationsEnabled = true

                            // On Android 12+ it always continues to the ad step. Below that, fewer
                            // than seven sets returns early with no ad: a count of 3 stops here, a
                            // count of 7 continues.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                Log.d("WallpaperDebug", "setWallpaper: above 12")
                                AppConfig.isDarkMode = true
                            } else {
                                if (fragment.wallpaperSetCount < 7) {
                                    fragment.pendingTabIndex = 0
                                    return@launch
                                }
                            }

                            // Animated sets on Xiaomi/Vivo mark setup done and show the ad only if
                            // a reward was shown. Every other case shows the ad right away.
                            if (animate) {
                                fragment.saveDoubleSwipeCount()
                                fragment.saveDoubleSwipeDetailsCount()
                                if (isXiaomiOrVivo(fragment.requireContext())) {
                                    fragment.isSetupDone = true
                                    if (fragment.isRewardShown) {
                                        fragment.showAdsAfterSetWallpaper(true)
                                    }
                                } else {
                                    fragment.showAdsAfterSetWallpaper(true)
                                }
                            } else {
                                fragment.showAdsAfterSetWallpaper(true)
                            }
                        }
                    },
                    onSetError = { error ->
                        Log.d("WallpaperDebug", "setWallpaper: err")
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = SetWallpaperCoroutine(
                            fragment, safeContext, Ref.ObjectRef<Bitmap>().apply { element = startFrame },
                            Ref.ObjectRef<Bitmap>().apply { element = animatePreview }, null
                        ) as suspend CoroutineScope.() -> Unit)
                    }
                )
            }
        }
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    }
}

/**
 * Undoes the loading state fully: the back button, the spinner, the overlay and ViewPager swiping
 * are all restored.
 */
private fun hideLoadingOverlay(fragment: DetailsFragment) {
    fragment.isBackBlocked = false
    fragment.binding.aviLoading.smoothToHide()
    fragment.binding.layoutLoading.visibility = View.GONE
    fragment.binding.viewPager.isUserInputEnabled = true
}

/**
 * The image is already in the save folder (same file name), so nothing is downloaded: the loading
 * state is undone and the user is told, as in DetailsFm4kExt.downloadImage's exists callback.
 */
fun applyCachedWallpaper(fragment: DetailsFragment, context: Context, animate: Boolean) {
    hideLoadingOverlay(fragment)
    ViewUtils.showToast(context, fragment.getString(R.string.tv_save_exist))
}
