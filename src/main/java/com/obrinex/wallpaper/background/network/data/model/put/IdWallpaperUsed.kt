/*
 * Request body that carries only the numeric id of a used wallpaper.
 */
package com.obrinex.wallpaper.background.network.data.model.put

data class IdWallpaperUsed(
    var id: Int,
)
