/*
 * Click callback that forwards the captured image view, dialog type, wallpaper, offline flag and
 * path to the activity's setClickSetWallpaper. It does this only while isShowAds is false.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.widget.ImageView
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog

internal class SetWallpaperClick(
    private val activity: PreviewActivity,
    private val ivWallpaper: ImageView,
    private val typeOptionDialog: TypeOptionDialog,
    private val wallpaperModel: WallpaperModel,
    private val wallpaperInListOffline: Boolean,
    private val path: String
) : Function0<Unit> {
    override fun invoke() {
        if (!activity.isShowAds) {
            // isDownload is not touched here, so setClickSetWallpaper sees whatever value an
            // earlier callback left in it.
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
