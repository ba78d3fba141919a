package com.obrinex.wallpaper.background.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.home.category.CategoryAction

import config.pageSizeFor

import app.wallpaper.repository.WallpaperRepository

import app.wrappers.ModelHolder

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import zh.b0_2

/**
 * Holds LiveData lists plus one cached paging flow per wallpaper source, each kept until the
 * ViewModel is cleared.
 */
class MainViewModel(
    val mainRepository: ModelHolder,
    val wallpaperRepository: WallpaperRepository,
) : ViewModel() {

    val isConnected = MutableLiveData<Boolean>()

    val favouriteState = MutableStateFlow<List<CategoryAction>>(listOf())

    val homeWallpapers = MutableLiveData<List<WallpaperModel>>()

    val favouriteWallpapers = MutableLiveData<List<WallpaperModel>>()

    val categoryWallpapers = MutableLiveData<List<WallpaperModel>>()

    val searchWallpapers = MutableLiveData<List<WallpaperModel>>()

    /**
     * The setters are private, so only the load functions replace these flows.
     */
    var forYouFlow: Flow<PagingData<WallpaperModel>>? = null
        private set
    var favouriteFlow: Flow<PagingData<WallpaperModel>>? = null
        private set
    var inCategoryFlow: Flow<PagingData<WallpaperModel>>? = null
        private set
    var homeFlow: Flow<PagingData<WallpaperModel>>? = null
        private set
    private var trendingFlow: b0_2<List<WallpaperModel?>>? = null // not used
    var inCategoryAltFlow: Flow<PagingData<WallpaperModel>>? = null
        private set
    private var searchKeyFlow: Flow<PagingData<WallpaperModel>>? = null
        private set

    private var recommendFlow: Flow<PagingData<WallpaperModel>>? = null


    /**
     * This appends, so duplicates are kept. Assigning a new list emits it to collectors.
     */
    fun addFavourite(categoryAction: CategoryAction) {
        favouriteState.value = favouriteState.value + categoryAction
    }

    // Each loader reuses its cached flow unless it is missing or a refresh is forced.
    fun loadForYou(
        be: TypeApiForYou,
        searchKey: String? = null, // present but not used
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = forYouFlow
        if (flow == null || forceRefresh) {
            // cachedIn shares loaded pages across collectors and configuration changes. A cached
            // flow ignores a different `be` unless forceRefresh is true, so arguments only matter
            // when a flow is created.
            flow = wallpaperRepository.getPagingWallpapers(be, pageSizeFor(be), null).cachedIn(viewModelScope)
            forYouFlow = flow
        }
        return flow
    }

    fun loadRecommend(
        be: TypeApiRecommend,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = recommendFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.getPagingWallpapers(be, pageSizeFor(be), null).cachedIn(viewModelScope)
            recommendFlow = flow
        }
        return flow
    }

    fun loadSearchKey(
        be: TypeApiSearchKey,
        searchKey: String? = null, // present but not used
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = searchKeyFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.getPagingWallpapers(be, pageSizeFor(be), null).cachedIn(viewModelScope)
            searchKeyFlow = flow
        }
        return flow
    }

    fun loadHome(
        be: TypeApiHome,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = homeFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.getPagingWallpapers(be, pageSizeFor(be), null).cachedIn(viewModelScope)
            homeFlow = flow
        }
        return flow
    }

    fun loadInCategory(
        be: TypeApiInCategory,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = inCategoryFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.getPagingWallpapers(be, pageSizeFor(be), null).cachedIn(viewModelScope)
            inCategoryFlow = flow
        }
        return flow
    }

    /**
     * This uses a cache separate from loadInCategory, so two category flows can be held at once.
     */
    fun loadInCategoryAlt(
        be: TypeApiInCategory,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = inCategoryAltFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.getPagingWallpapers(be, pageSizeFor(be), null).cachedIn(viewModelScope)
            inCategoryAltFlow = flow
        }
        return flow
    }
}
