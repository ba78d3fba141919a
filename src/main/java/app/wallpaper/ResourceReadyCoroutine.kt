/*
 * Runs SaveBitmapCoroutine.save in a child async of the given scope and waits for its Boolean. It
 * then calls onSuccess with item or onFailure, and cancels the whole scope on either path.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption as WallpaperActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class ResourceReadyCoroutine(
    private val onSuccess: (WallpaperActionType) -> Unit,
    private val item: WallpaperActionType,
    private val onFailure: (String) -> Unit,
    private val context: Context,
    private val bitmap: Bitmap,
    private val path: String,
    private val onProgress: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val deferred = scope.async {
            SaveBitmapCoroutine(
                context = context,
                onProgress = onProgress,
                bitmap = bitmap,
                path = path
            ).save()
        }
        try {
            val result = deferred.await()
            // onFailure takes a message string, and a false save throws no exception, so the fixed
            // text "false" is what the caller receives.
            if (result) onSuccess(item)
            else onFailure("false")
            // Cancelling here ends the caller's scope too, so nothing else launched in it keeps
            // running after the result.
            scope.cancel()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // An exception with a null message reaches neither callback.
            e.message?.let(onFailure)
            scope.cancel()
        }
    }
}
