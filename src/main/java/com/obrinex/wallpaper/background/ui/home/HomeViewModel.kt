package com.obrinex.wallpaper.background.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.wallpaper.repository.WallpaperRepository

/**
 * wallpaperRepository is a plain parameter, not a property, so it isn't kept after construction.
 */
class HomeViewModel(wallpaperRepository: WallpaperRepository) : ViewModel() {

    private val _wallpaperList = MutableLiveData<List<Any>>()

}
