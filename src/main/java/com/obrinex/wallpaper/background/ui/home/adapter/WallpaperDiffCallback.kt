/*
 * Compares WallpaperModel items for DiffUtil with equals for both identity and contents, so an
 * edited wallpaper is treated as a removed item plus a new one.
 */
package com.obrinex.wallpaper.background.ui.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel

class WallpaperDiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
    override fun areItemsTheSame(old: WallpaperModel, model: WallpaperModel): Boolean =
        old == model

    override fun areContentsTheSame(old: WallpaperModel, model: WallpaperModel): Boolean =
        old == model

}
