package com.obrinex.wallpaper.ui.activity.preview

import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed

internal class ReportDownloadSuccess(private val activity: PreviewActivity) {
    operator fun invoke() {
        // Best-effort report; any failure, including a missing wallpaper or token, is ignored.
        try {
            // A null wallpaperModelUsed or token throws here and lands in the catch, so no request
            // is sent.
            activity.previewViewModel.downloadSuccess(
                IdWallpaperUsed(activity.wallpaperModelUsed!!.id),
                activity.token!!
            ).enqueue()
        } catch (ignore: Exception) {
        }
    }
}
