package app.wallpaper

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.util.ViewUtils
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption as WallpaperActionType
import com.obrinex.wallpaper.background.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null startFrame shows a toast and returns before onReset, so neither onSetSuccess nor onSetError
 * runs.
 */
suspend fun applyWallpaper(
    context: ViewComponentManager.FragmentContextWrapper,
    startFrame: Bitmap?,
    typeActionInOption: WallpaperActionType,
    animate: Boolean?,
    animatePreview: Bitmap?,
    onReset: () -> Unit,
    onSetSuccess: (WallpaperActionType) -> Unit,
    onSetError: (Exception) -> Unit
) {
    if (startFrame == null) {
        ViewUtils.showToast(context, R.string.tv_apply_error_image)
        return
    }
    onReset()
    try {
        // onSetSuccess runs on Main only after the wallpaper is set without throwing.
        withContext(
            Dispatchers.IO,
            SetWallpaperTask(animate, context, startFrame, animatePreview, typeActionInOption, null) as suspend CoroutineScope.() -> Unit
        )
        withContext(Dispatchers.Main) {
            onSetSuccess(typeActionInOption)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Other exceptions from either context switch are recorded and then passed to onSetError.
        FirebaseCrashlytics.getInstance().recordException(e)
        onSetError(e)
    }
}
