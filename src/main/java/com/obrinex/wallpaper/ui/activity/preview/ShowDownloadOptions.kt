/*
 * Callback that marks the activity as downloading and opens its option dialog for the captured
 * wallpaper, image view, dialog type, offline flag and path. It does nothing while isShowAds is
 * true.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.widget.ImageView
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog

internal class ShowDownloadOptions(
    private val activity: PreviewActivity,
    private val ivWallpaper: ImageView,
    private val typeOptionDialog: TypeOptionDialog,
    private val wallpaperModel: WallpaperModel,
    private val wallpaperInListOffline: Boolean,
    private val path: String,
) : Function0<Unit> {
    override fun invoke() {
        if (!activity.isShowAds) {
            // The flag is set before showDialogOption, so it is already true when the dialog and
            // any later step read it.
            activity.isDownload = true
            activity.showDialogOption(
                ivWallpaper,
                typeOptionDialog,
                wallpaperModel,
                wallpaperInListOffline,
                path
            )
        }
    }
}
