/*
 * Captures the preview image into the activity's bitmap. A laid-out view is rendered directly;
 * otherwise the bitmap is loaded from the path instead.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap

import com.obrinex.wallpaper.extension.getBitMapWallpaper
import com.jalvovo.appevents.AppLogEvent

import kotlinx.coroutines.delay

suspend fun PreviewActivity.drawWallpaperBitmap(ivWallpaper: ImageView, path: String) {
    // Cleared first, so a bitmap from an earlier call does not remain if loading throws.
    bitmap = null
    if (!ViewCompat.isLaidOut(ivWallpaper)) {
        AppLogEvent.logEvent("Error drawToBitmap")
        bitmap = ivWallpaper.getBitMapWallpaper(path)
        delay(2000)
    } else {
        bitmap = ivWallpaper.drawToBitmap()
    }
}
