/*
 * Gson TypeToken subclass that captures WallpaperModel as a runtime type for Gson.
 */
package com.obrinex.wallpaper.background.ui

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.google.gson.reflect.TypeToken

class FavouriteWallpaperType : TypeToken<WallpaperModel>()
