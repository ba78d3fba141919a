package com.obrinex.wallpaper.background.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem

import app.home.category.CategoryAction

import app.ui.util.pageSizeFor

import app.wallpaper.repository.WallpaperRepository

import app.wrappers.ModelHolder

import com.google.gson.Gson

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds LiveData lists plus one cached paging flow per wallpaper source, each kept until the
 * ViewModel is cleared.
 */
class MainViewModel(
    val mainRepository: ModelHolder,
    val wallpaperRepository: WallpaperRepository,
) : ViewModel() {

    val isConnected = MutableLiveData<Boolean>()

    // Set true to send the current tab's list back to its first item; the tab resets it.
    val scrollToTopEvent = MutableLiveData<Boolean>()

    val favouriteState = MutableStateFlow<List<CategoryAction>>(listOf())

    val homeWallpapers = MutableLiveData<List<WallpaperModel>>()

    val favouriteWallpapers = MutableLiveData<List<WallpaperModel>>()

    val categoryWallpapers = MutableLiveData<List<WallpaperModel>>()

    val searchWallpapers = MutableLiveData<List<WallpaperModel>>()

    /**
     * Favourites by type for the favourite tabs and the details pager, filled by
     * getFavouritesSync from the Favourite table (each record holds the model as JSON).
     */
    val favWallpapers = MutableLiveData<List<WallpaperModel>>()
    val favDoubleWallpapers = MutableLiveData<List<WallpaperModel>>()
    val favParallaxWallpapers = MutableLiveData<List<WallpaperModel>>()
    val favLiveWallpapers = MutableLiveData<List<WallpaperModel>>()

    fun getFavouritesSync() {
        val list = mainRepository.value.getFavourites().map { Gson().fromJson(it.url, WallpaperModel::class.java) }
        // 56 is the double category, 58 parallax and 53 live; every other favourite is an image.
        favDoubleWallpapers.postValue(list.filter { it.category_id == 56 })
        favParallaxWallpapers.postValue(list.filter { it.category_id == 58 })
        favLiveWallpapers.postValue(list.filter { it.category_id == 53 })
        favWallpapers.postValue(list.filter { it.category_id != 56 && it.category_id != 58 && it.category_id != 53 })
    }

    /**
     * Categories of every content type for the onboarding picker, built once and cached here.
     */
    val pagingTabCategory: Flow<PagingData<CategoriesModel>> by lazy {
        wallpaperRepository.loadCategories(false).cachedIn(viewModelScope)
    }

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
    private var trendingFlow: StateFlow<List<WallpaperModel?>>? = null // not used
    var inCategoryAltFlow: Flow<PagingData<WallpaperModel>>? = null
    // The parallax tab's category-58 flow (ZalsaFenFragment builds and caches it).
    var parallaxPagingFlow: Flow<PagingData<WallpaperModel>>? = null
    var searchKeyFlow: Flow<PagingData<WallpaperModel>>? = null

    var recommendFlow: Flow<PagingData<WallpaperModel>>? = null


    /**
     * The home category tab's pages, with the favourite actions of favouriteState applied in
     * order (remove, insert as header, insert as footer).
     */
    val categoriesPagingFlow: Flow<PagingData<CategoriesModel>> =
        wallpaperRepository.loadCategories(false).cachedIn(viewModelScope)
            .combine(favouriteState) { pagingData, actions ->
                actions.fold(pagingData) { data, action ->
                    when (action) {
                        is CategoryAction.RemoveCategory -> data.filter { it.id != action.categoriesModel.id }
                        is CategoryAction.InsertHeader -> data.insertHeaderItem(item = action.categoriesModel)
                        is CategoryAction.InsertFooter -> data.insertFooterItem(item = action.categoriesModel)
                        else -> data
                    }
                }
            }

    /**
     * This appends, so duplicates are kept. Assigning a new list emits it to collectors.
     */
    fun addFavourite(categoryAction: CategoryAction) {
        favouriteState.value = favouriteState.value + categoryAction
    }

    // Each loader reuses its cached flow unless it is missing or a refresh is forced.
    fun loadForYou(
        typeApi: TypeApiForYou,
        searchKey: String? = null, // present but not used
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = forYouFlow
        if (flow == null || forceRefresh) {
            // cachedIn shares loaded pages across collectors and configuration changes. A cached
            // flow ignores a different `typeApi` unless forceRefresh is true, so arguments only
            // matter when a flow is created.
            flow = wallpaperRepository.loadWallpapers(typeApi, pageSizeFor(typeApi), null).cachedIn(viewModelScope)
            forYouFlow = flow
        }
        return flow
    }

    fun loadRecommend(
        typeApi: TypeApiRecommend,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = recommendFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.loadWallpapers(typeApi, pageSizeFor(typeApi), null).cachedIn(viewModelScope)
            recommendFlow = flow
        }
        return flow
    }

    fun loadSearchKey(
        typeApi: TypeApiSearchKey,
        searchKey: String? = null, // present but not used
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = searchKeyFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.loadWallpapers(typeApi, pageSizeFor(typeApi), null).cachedIn(viewModelScope)
            searchKeyFlow = flow
        }
        return flow
    }

    fun loadHome(
        typeApi: TypeApiHome,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = homeFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.loadWallpapers(typeApi, pageSizeFor(typeApi), null).cachedIn(viewModelScope)
            homeFlow = flow
        }
        return flow
    }

    fun loadInCategory(
        typeApi: TypeApiInCategory,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = inCategoryFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.loadWallpapers(typeApi, pageSizeFor(typeApi), null).cachedIn(viewModelScope)
            inCategoryFlow = flow
        }
        return flow
    }

    /**
     * This uses a cache separate from loadInCategory, so two category flows can be held at once.
     */
    fun loadInCategoryAlt(
        typeApi: TypeApiInCategory,
        forceRefresh: Boolean = false
    ): Flow<PagingData<WallpaperModel>> {
        var flow = inCategoryAltFlow
        if (flow == null || forceRefresh) {
            flow = wallpaperRepository.loadWallpapers(typeApi, pageSizeFor(typeApi), null).cachedIn(viewModelScope)
            inCategoryAltFlow = flow
        }
        return flow
    }

    /**
     * Cached flows of the older home tabs under ui/home/child (home feed and the three onboarding
     * category tabs); each clearData* drops its cache so the next getData* builds a new flow.
     */
    private var tabBoardingFlows = arrayOfNulls<Flow<PagingData<WallpaperModel>>>(3)

    fun getDataHome(typeApi: TypeApiHome): Flow<PagingData<WallpaperModel>> = loadHome(typeApi)

    fun clearDataHome() {
        homeFlow = null
    }

    private fun getDataTabBoarding(index: Int, typeApi: TypeApiInCategory): Flow<PagingData<WallpaperModel>> {
        var flow = tabBoardingFlows[index]
        if (flow == null) {
            flow = wallpaperRepository.loadWallpapers(typeApi, pageSizeFor(typeApi), null).cachedIn(viewModelScope)
            tabBoardingFlows[index] = flow
        }
        return flow
    }

    fun getDataTabBoarding1(typeApi: TypeApiInCategory) = getDataTabBoarding(0, typeApi)
    fun getDataTabBoarding2(typeApi: TypeApiInCategory) = getDataTabBoarding(1, typeApi)
    fun getDataTabBoarding3(typeApi: TypeApiInCategory) = getDataTabBoarding(2, typeApi)

    fun clearDataTabBoarding1() {
        tabBoardingFlows[0] = null
    }

    fun clearDataTabBoarding2() {
        tabBoardingFlows[1] = null
    }

    fun clearDataTabBoarding3() {
        tabBoardingFlows[2] = null
    }
}
