/*
 * Reports the current wallpaper as used by enqueuing the view model's setWallpaperSuccess call
 * with the wallpaper id and token.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed

internal class PreviewWallpaperSuccessSender(private val activity: PreviewActivity) {
    fun send() {
        // A null model or token throws and is silently caught, so nothing is sent.
        try {
            activity.previewViewModel.setWallpaperSuccess(
                IdWallpaperUsed(id = activity.wallpaperModelUsed!!.id),
                token = activity.token!!
            )
                .enqueue()
        } catch (e: Exception) {
        }
    }
}
