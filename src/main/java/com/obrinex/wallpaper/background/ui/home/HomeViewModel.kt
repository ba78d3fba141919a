package com.obrinex.wallpaper.background.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.wallpaper.repository.WallpaperRepository
import com.obrinex.wallpaper.background.util.enums.TypeFilter

/**
 * wallpaperRepository is a plain parameter, not a property, so it isn't kept after construction.
 */
class HomeViewModel(wallpaperRepository: WallpaperRepository) : ViewModel() {

    private val _wallpaperList = MutableLiveData<List<Any>>()

    /**
     * The filter picked in the home filter menu (HomeFragmentExt.showPopupFilter), paired with the
     * page it applies to; the old-layer tabs (ui/home/child) observe it.
     */
    val typeFilter = MutableLiveData<Pair<Int, TypeFilter>>()

    fun setTypeFilter(pageAndFilter: Pair<Int, TypeFilter>) {
        typeFilter.value = pageAndFilter
    }

}
