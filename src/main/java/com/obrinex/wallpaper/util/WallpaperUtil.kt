/*
 * Applies a bitmap as the home, lock or both wallpapers through WallpaperManager. setWallpaperRx
 * runs that work on a new thread and reports its progress only through three global callback
 * fields. Those fields are shared by every call, so the last assignment wins.
 */
package com.obrinex.wallpaper.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import com.obrinex.wallpaper.background.util.enums.TypeActionInOption

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object WallpaperUtil {
    var onStart: (() -> Unit)? = null
    var onError: ((Exception) -> Unit)? = null
    var onComplete: ((TypeActionInOption) -> Unit)? = null

    @JvmStatic
    fun setWallpaper(context: Context, bitmap: Bitmap?, type: TypeActionInOption) {
        // A null or recycled bitmap ends silently, so setWallpaperRx reports success anyway;
        // any exception below is rethrown to the caller.
        if (bitmap != null && !bitmap.isRecycled) {
            try {
                // Returns without doing anything when no manager instance is available.
                val manager = WallpaperManager.getInstance(context) ?: return
                bitmap.apply {
                    when (type) {
                        TypeActionInOption.SET_WALLPAPER_HOME -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // A null crop uses the whole bitmap, and true allows the wallpaper
                                // to be backed up.
                                manager.setBitmap(this, null, true, WallpaperManager.FLAG_SYSTEM)
                            } else {
                                manager.setBitmap(this)
                            }
                        }
                        // Has an effect only on N and later, because the lock flag requires that
                        // API level.
                        TypeActionInOption.SET_WALLPAPER_LOCK -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                manager.setBitmap(this, null, true, WallpaperManager.FLAG_LOCK)
                            }
                        }
                        TypeActionInOption.SET_WALLPAPER_ALL -> {
                            // Sets the wallpaper with the single-argument call first, then on N
                            // and later sets the lock screen explicitly.
                            manager.setBitmap(this)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                manager.setBitmap(this, null, true, WallpaperManager.FLAG_LOCK)
                            }
                        }
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                throw e
            }
        }
    }

    @JvmStatic
    fun setWallpaperRx(context: Context, bitmap: Bitmap?, type: TypeActionInOption): Disposable {
        // onStart runs on the caller's thread before any work starts.
        onStart?.invoke()
        // onComplete and onError are called inside create, so they run on the new thread, not the
        // main thread. The subscriber's empty handlers ignore the outcome, and the returned
        // Disposable lets the caller cancel.
        return Single.create<String> { emitter ->
            try {
                setWallpaper(context, bitmap, type)
                emitter.onSuccess("SUCCESS")
                onComplete?.invoke(type)
            } catch (e: Exception) {
                emitter.onError(e)
                onError?.invoke(e)
            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }
}
