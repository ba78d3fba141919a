/*
 * Saves the bitmap through BitmapSaver.saveBitmapToGallery and returns true only when a non-empty
 * file path comes back. The progress callback it passes is a ProgressForwarder of onProgress,
 * wrapped in relay objects.
 */
package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class SaveBitmapCoroutine(
    private val context: Context,
    private val bitmap: Bitmap?,
    private val path: String,
    private val onProgress: (Int) -> Unit,
) {
    suspend fun save(): Boolean {
        val forwarder = ProgressForwarder(onProgress = onProgress)
        val progressRelay = try {
            IntCallbackRelayOne(forwarder)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
        val empty = try {
            val file = getResultBitmap(onProgress = progressRelay)
            // A null file, from a missing, recycled or failed bitmap, counts as empty, so save
            // returns false.
            TextUtils.isEmpty(file?.absolutePath)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
        return !empty
    }

    private class ProgressForwarder(
        private val onProgress: (Int) -> Unit,
    ) : (Int) -> Unit {
        override fun invoke(progress: Int) {
            onProgress(progress)
        }
    }


    // Returns null when there is no usable bitmap or saving it failed
    private fun getResultBitmap(onProgress: IntCallbackRelayOne): File? {
        val bitmap = bitmap
        // A recycled bitmap can't be read, so it is treated like a missing one.
        if (bitmap == null || bitmap.isRecycled) return null
        val relay = IntCallbackRelayTwo(onProgress)
        return try {
            File(
                BitmapSaver.saveBitmapToGallery(
                    context,
                    bitmap,
                    path,
                    IntCallbackRelayThree(relay)
                )
            )
        } catch (e: Exception) {
            // Save errors are logged and turned into null instead of propagating to save.
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
