/*
 * Keeps home-tab state in MutableStateFlows and exposes read-only StateFlow views, so collectors
 * always get the latest value while only the two setters can change it.
 */
package com.obrinex.wallpaper.ui.fragment.tabHome

import androidx.lifecycle.ViewModel

import com.obrinex.wallpaper.database.repository.DatabaseRepository
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.repository.ApiRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TabHomeViewModel(
    private val databaseRepository: DatabaseRepository,
    private val apiRepository: ApiRepository,
) : ViewModel() {

    private val _token = MutableStateFlow("")
    private val _intTest = MutableStateFlow(0)
    /**
     * Starts empty, so collectors get an empty list rather than null before setListOffline runs.
     */
    private val _listOffline = MutableStateFlow<List<WallpaperModel>>(ArrayList())

    val intTest: StateFlow<Int> get() = _intTest
    val listOffline: StateFlow<List<WallpaperModel>> get() = _listOffline

    fun setIntTest(int: Int) {
        _intTest.value = int
    }

    fun setListOffline(list: List<WallpaperModel>) {
        _listOffline.value = list
    }

}
