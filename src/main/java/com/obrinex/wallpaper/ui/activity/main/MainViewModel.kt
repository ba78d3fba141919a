/*
 * Holds the main screen's state and data as flows. Each fetch method launches an IO coroutine on
 * viewModelScope that first resets its flow to loading and then publishes success or error wrapped
 * in Resource, so each call gives collectors one loading-to-result cycle. Plain setters update the
 * tab, filter type, connection flag and test counter. Database inserts are fire-and-forget, and
 * favourites are read as a flow from the database repository. Paging and analytics calls pass
 * through to the API repository.
 */
package com.obrinex.wallpaper.ui.activity.main

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.database.model.SearchHistoryModel
import com.obrinex.wallpaper.database.model.UnLockWallpaperModel
import com.obrinex.wallpaper.database.repository.DatabaseRepository
import com.obrinex.wallpaper.extension.favoriteCategory
import com.obrinex.wallpaper.background.network.Resource
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.put.SessionTracking
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.repository.ApiRepository
import com.obrinex.wallpaper.ui.activity.main.enumMain.TypeAPIFilter
import com.obrinex.wallpaper.util.enums.FilterWallpaper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import retrofit2.Call

class MainViewModel(private val databaseRepository: DatabaseRepository, private val apiRepository: ApiRepository): ViewModel() {
    private val _token = MutableStateFlow("")

    private val _intTest = MutableStateFlow(0)
    val intTest: StateFlow<Int> = _intTest
    fun setIntTest(value: Int) { _intTest.value = value}

    private val _connectionSuccess: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(true)
    }
    var connectionSuccess: StateFlow<Boolean> = _connectionSuccess
    fun setConnectionSuccess(value: Boolean) { _connectionSuccess.value = value}

    private val _adsCross = MutableStateFlow<Resource<DataX>>(Resource.loading(null))
    val getAdsCrossStateFlow: Flow<Resource<DataX>> = _adsCross
    /**
     * Only the first app of the response is published. An empty list makes the index lookup throw,
     * and the catch turns that into an error state.
     */
    fun getAdsCross(idAd: String, languageCode: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _adsCross.value = Resource.loading(null)
            try {
                val value = apiRepository.getAdsCross(idAd, languageCode, token).data.apps.data[0]
                _adsCross.value = Resource.success(value)
            } catch (e: Exception) {
                // An exception without a message falls back to the text "Error".
                _adsCross.value = Resource.error(data = null, message = e.message ?: "Error")
            }
        }
    }

    private val _getCategories = MutableStateFlow<Resource<List<CategoriesModel>>>(Resource.loading(null))
    val getCategoriesStateFlow: Flow<Resource<List<CategoriesModel>>> = _getCategories
    /**
     * The list is sorted by name only when it has more than one entry. The favourite category
     * built from the context is then inserted at index 0, so an API result of [B, A] becomes
     * [favourite, A, B]. An empty response still yields a list holding just the favourite
     * category.
     */
    fun getCategories(token: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _getCategories.value = Resource.loading(null)
            try {
                val value = apiRepository.getCategories(token).toMutableList()
                if (value.size > 1) value.sortBy { it.name }
                value.add(0, context.favoriteCategory())
                _getCategories.value = Resource.success(value)
            } catch (e: Exception) {
                _getCategories.value = Resource.error(data = null, message = e.message ?: "Error")
            }
        }
    }

    private val _getCategories2 = MutableStateFlow<Resource<List<CategoriesModel>>>(Resource.loading(null))
    val getCategoriesStateFlow2: Flow<Resource<List<CategoriesModel>>> = _getCategories2
    /**
     * Does the same fetch and sort as getCategories but adds no favourite entry. It publishes to
     * its own flow, so both lists can be observed independently.
     */
    fun getCategories2(token: String, context: Context) {
        Log.i("binbon", "Line 126 getCategories2 in MainViewModel.kt: ")
        viewModelScope.launch(Dispatchers.IO) {
            _getCategories2.value = Resource.loading(null)
            try {
                val value = apiRepository.getCategories(token).toMutableList()
                if (value.size > 1) value.sortBy { it.name }
                _getCategories2.value = Resource.success(value)
            } catch (e: Exception) {
                _getCategories2.value = Resource.error(data = null, message = e.message ?: "Error")
            }
        }
    }

    /**
     * Index of the selected tab, starting at 0.
     */
    private val _tabCurrent = MutableStateFlow(0)
    val tabCurrent: StateFlow<Int> = _tabCurrent
    fun setTabCurrent(value: Int) { _tabCurrent.value = value}

    /**
     * Starts on the NEW filter until setAPIFilter changes it.
     */
    private val _typeAPI = MutableStateFlow(TypeAPIFilter.NEW)
    val typeAPI: StateFlow<TypeAPIFilter> = _typeAPI
    fun setAPIFilter(int: TypeAPIFilter) { _typeAPI.value = int}

    /**
     * The getter asks the repository on every access instead of storing the flow.
     */
    val sizeFavourite: Flow<List<FavouriteModel>>
        get() = databaseRepository.getAllFavouriteRoomDatabase()

    /**
     * Runs in viewModelScope, so a pending insert is cancelled if the ViewModel is cleared, and
     * the caller gets no completion signal.
     */
    fun insertFavouriteModel(favouriteModel: FavouriteModel) {
        viewModelScope.launch(Dispatchers.IO) {
            databaseRepository.insert(favouriteModel)
        }
    }

    fun insertSearchHistoryModel(searchHistoryModel: SearchHistoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            databaseRepository.insert(searchHistoryModel)
        }
    }

    fun insertUnLockWallpaperModel(unLockWallpaperModel: UnLockWallpaperModel) {
        viewModelScope.launch(Dispatchers.IO) {
            databaseRepository.insert(unLockWallpaperModel)
        }
    }


    /**
     * Passes an empty string and 100 through unchanged. cachedIn keeps loaded pages in
     * viewModelScope so re-collecting reuses them, but each call builds a new flow, so callers
     * should keep the returned one.
     */
    fun getPagingWallpaper(categoryID: Int, filterWallpaper: FilterWallpaper, fragmentID: Int): Flow<PagingData<WallpaperModel>> {
        return apiRepository.getPagingWallpaper(categoryID, "", filterWallpaper, fragmentID, 100).cachedIn(viewModelScope)
    }

    /**
     * Returns an unexecuted Retrofit Call. The caller must execute or enqueue it, and it runs
     * outside viewModelScope.
     */
    fun postAnalyticsCross(analyticsCross: AnalyticsCross, token: String): Call<Void> =
        apiRepository.postAnalyticsCross(analyticsCross, token)

    /**
     * As with postAnalyticsCross, nothing is sent until the caller runs the returned Call.
     */
    fun putSessionTracking(session: SessionTracking, token: String): Call<Void> =
        apiRepository.putSessionTracking(session, token)
}
