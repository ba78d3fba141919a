/*
 * A closed set of adapter events, each carrying one wallpaper model, so handlers can match them
 * exhaustively with when.
 */
package com.obrinex.wallpaper.ui.activity.preview.adapter

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel

sealed class WallpaperViewEvents {
    data class Remove(val wallpaperModel: WallpaperModel) : WallpaperViewEvents()
    data class InsertItemHeader(val wallpaperModel: WallpaperModel) : WallpaperViewEvents()
}
