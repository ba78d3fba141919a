package app.wallpaper

import android.graphics.Bitmap
import app.crash.CrashReporter
import app.details.ResetFragmentLambda
import app.details.SetWallpaperErrorLambda
import app.details.SetWallpaperSuccessLambda
import app.ui.util.ViewUtils
import app.wallpaper.action.WallpaperActionType
import com.obrinex.wallpaper.background.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null bitmap shows a toast and returns before onReset, so neither onFailed nor callback runs.
 */
suspend fun ViewComponentManager.FragmentContextWrapper.applyWallpaper(
    bitmap: Bitmap?,
    type: WallpaperActionType,
    isDynamic: Boolean?,
    bitmap2: Bitmap?,
    onReset: ResetFragmentLambda,
    onFailed: SetWallpaperSuccessLambda,
    callback: SetWallpaperErrorLambda
) {
    if (bitmap == null) {
        ViewUtils.showToast(this, R.string.tv_apply_error_image)
        return
    }
    onReset.reset()
    try {
        // onFailed runs on Main only after setWallpaper returns without throwing.
        withContext(Dispatchers.IO) {
            setWallpaper(
                isDynamic = isDynamic,
                bitmap = bitmap,
                bitmap2 = bitmap2,
                type = type
            )
        }
        withContext(Dispatchers.Main) {
            onFailed(type)
        }
    } catch (e: Exception) {
        // Exceptions from either context switch, including cancellation, are recorded and then
        // passed to callback.
        CrashReporter.getInstance().recordException(e)
        callback(e)
    }
}
