/*
 * Callback from the list adapter that runs the activity's set-wallpaper flow for the captured
 * wallpaper, image view, dialog type, offline flag and path. It does nothing while isShowAds is
 * true.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.util.Log
import android.widget.ImageView
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog

internal class SetWallpaperFromList(
    private val activity: PreviewActivity,
    private val ivWallpaper: ImageView,
    private val typeOptionDialog: TypeOptionDialog,
    private val wallpaperModel: WallpaperModel,
    private val wallpaperInListOffline: Boolean,
    private val path: String,
) : Function0<Unit> {
    override fun invoke() {
        Log.i("dev_trace", "Line 424 callBackAdapter in PreviewActivity.kt: ")
        if (!activity.isShowAds) {
            // isDownload is shared activity state. Clearing it before the call keeps a true value
            // left by ShowDownloadOptions from carrying into this action.
            activity.isDownload = false
            activity.setClickSetWallpaper(
                ivWallpaper,
                typeOptionDialog,
                wallpaperModel,
                wallpaperInListOffline,
                path
            )
        }
    }
}
