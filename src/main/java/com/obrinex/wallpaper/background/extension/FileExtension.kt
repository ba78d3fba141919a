/*
 * Builds two storage paths: one for live wallpapers inside the app's external files area, and one
 * for a public save folder under the storage root.
 */
package com.obrinex.wallpaper.background.extension

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Returns an empty string when the directory is unavailable, because the !! then throws and the
 * catch block handles it.
 */
fun Context.getPathInternalLiveWallpaper(): String {
        return try {
            getExternalFilesDir("Live")!!.absolutePath + "/"
        } catch (ex: Exception) {
            ""
        }
    }

/**
 * Calls getPathExternal again on every read.
 */
val pathExternal: String
    @JvmName("pathExternal") get() = getPathExternal()

/**
 * mkdir creates only the last folder, and the path is returned even if mkdir fails.
 */
fun getPathExternal(): String{
        val fileDir = File(Environment.getExternalStorageDirectory().absolutePath + Constants.SAVE_DIR)
        if (!fileDir.exists()) {
            fileDir.mkdir()
        }
        return fileDir.path
    }
