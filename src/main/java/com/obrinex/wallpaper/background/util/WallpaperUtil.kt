/*
 * Applies a bitmap as the home, lock or both wallpapers. setWallpaperCoroutine calls onStart on
 * the caller's context, runs setWallpaper on the IO dispatcher, then reports onComplete on Main.
 */
package com.obrinex.wallpaper.background.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WallpaperUtil {

    @JvmStatic
    suspend fun setWallpaperCoroutine(
        context: Context,
        bitmap: Bitmap?,
        type: TypeActionInOption,
        onStart: () -> Unit,
        onComplete: ((TypeActionInOption) -> Unit),
        onError: ((Exception) -> Unit)
    ) {
        onStart()

        try {

            withContext(Dispatchers.IO) {
                setWallpaper(context, bitmap, type)
            }

        } catch (e: Exception) {
            // A failure while setting is reported and swallowed, so onComplete is skipped and the
            // caller sees no exception.
            onError(e)
            return
        }

        try {

            withContext(Dispatchers.Main) {
                onComplete(type)
            }


        } catch (e: Exception) {
            // A failure inside onComplete reaches onError after the work succeeded, and is also
            // rethrown to the caller.
            onError(e)
            throw e

        }
    }


    @JvmStatic
    fun setWallpaper(context: Context, bitmap: Bitmap?, type: TypeActionInOption) {
        try {
            // A null or recycled bitmap returns silently, so the coroutine still reports
            // onComplete although nothing was set.
            if (bitmap == null || bitmap.isRecycled) return
            val wpm = WallpaperManager.getInstance(context) ?: return

            when (type) {
                TypeActionInOption.SET_WALLPAPER_ALL -> {
                    wpm.setBitmap(bitmap)
                    // Flagged overloads need API 24; a null crop hint uses the whole bitmap, and
                    // true allows backup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                    }
                }
                TypeActionInOption.SET_WALLPAPER_HOME -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                    } else {
                        wpm.setBitmap(bitmap)
                    }
                }
                TypeActionInOption.SET_WALLPAPER_LOCK -> {
                    // Below API 24 this option changes nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            throw e
        }
    }

}
