/*
 * Holds the state for a wallpaper category screen. getAdsCross fetches a cross-promotion ad on the
 * IO dispatcher and publishes loading, success or error states through a StateFlow. Paged
 * wallpapers come from the API repository and are cached in the ViewModel scope. The favourites
 * list stays empty until getDataFavouriteCategory is called, which mirrors the database favourites
 * into its own StateFlow.
 */
package com.obrinex.wallpaper.ui.activity.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obrinex.wallpaper.database.repository.DatabaseRepository
import com.obrinex.wallpaper.extension.mapListFavouriteToWallpaper
import com.obrinex.wallpaper.extension.perPageCustom
import com.obrinex.wallpaper.background.network.Resource
import com.obrinex.wallpaper.network.crossAPI.models.idAds.AdsCrossModel
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.repository.ApiRepository
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Call

class CategoryViewModel(
    private val databaseRepository: DatabaseRepository,
    private val apiRepository: ApiRepository,
) : ViewModel() {

    /**
     * Starts as loading with null data, and every getAdsCross call resets it to loading before
     * publishing success or error.
     */
    private val _adsCross = MutableStateFlow<Resource<DataX?>>(Resource.loading(null))
    private val getAdsCrossStateFlow: Flow<Resource<DataX?>> = _adsCross

    private var listWallpaperFavourite = MutableStateFlow<List<WallpaperModel>>(ArrayList())


    /**
     * Any exception ends as an error state, including a failed cast or an empty apps list that
     * makes index 0 throw.
     */
    fun getAdsCross(idAd: String, languageCode: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _adsCross.value = Resource.loading(null)
            try {
                val adsCross = apiRepository.getAdsCross(idAd, languageCode, token)
                // Only the first cross-promotion app is exposed
                (adsCross as AdsCrossModel).data.apps.data[0].let { result ->
                    _adsCross.value = Resource.success(result)
                }
            } catch (e: Exception) {
                // Uses "Error" when the exception has no message.
                _adsCross.value = Resource.error(null, e.message ?: "Error")
            }
        }
    }

    fun getPagingWallpaperInCategory(
        token: String,
        categoryID: Int, filterWallpaper: FilterWallpaper
    ): Flow<PagingData<WallpaperModel>> {
        // The cache lives as long as viewModelScope, but each call builds a new flow, so callers
        // should keep the returned flow rather than call this again on every observation.
        return apiRepository.getPagingWallpaper(
            categoryID, "", filterWallpaper, -1, perPageCustom(filterWallpaper)
        ).cachedIn(
            viewModelScope
        )
    }

    /**
     * Each call launches another collector that runs until the ViewModel is cleared.
     */
    fun getDataFavouriteCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest maps every database emission and replaces the whole list.
            databaseRepository.getAllFavouriteRoomDatabase().collectLatest {
                listWallpaperFavourite.value = mapListFavouriteToWallpaper(it)
            }
        }
    }

    fun getGetAdsCrossStateFlow(): Flow<Resource<DataX?>> {
        return getAdsCrossStateFlow
    }

    /**
     * Returns the mutable flow itself, so observers can also write to it.
     */
    fun getListWallpaperFavourite(): MutableStateFlow<List<WallpaperModel>> {
        return listWallpaperFavourite
    }

    /**
     * The collector reads this field on each emission, so later favourites go to the new flow and
     * stop reaching holders of the old one.
     */
    fun setListWallpaperFavourite(listWallpaperFavourite: MutableStateFlow<List<WallpaperModel>>) {
        this.listWallpaperFavourite = listWallpaperFavourite
    }

    fun postAnalyticsCross(
        analyticsCross: AnalyticsCross,
        token: String
    ): Call<Void> {
        // Returns a Call that has not run yet, so the caller must execute or enqueue it.
        return apiRepository.postAnalyticsCross(analyticsCross, token)
    }
}
