/*
 * Holds search-screen state on top of the database and API repositories. Categories load on the IO
 * dispatcher into a state flow that moves from loading to success or error. Wallpaper search comes
 * as paged data cached in the view model scope, and search history and favourites are exposed as
 * database flows. Search terms are written to history only while a flag is unset.
 */
package com.obrinex.wallpaper.ui.activity.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.database.model.SearchHistoryModel
import com.obrinex.wallpaper.database.repository.DatabaseRepository
import com.obrinex.wallpaper.extension.perPageCustom
import com.obrinex.wallpaper.background.network.Resource
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.repository.ApiRepository
import com.obrinex.wallpaper.util.enums.FilterWallpaper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class SearchViewModel(
    val databaseRepository: DatabaseRepository,
    private val apiRepository: ApiRepository
) : ViewModel() {

    /**
     * Starts as loading with no data, so collectors see a loading state before any request runs.
     */
    private val _getCategories = MutableStateFlow<Resource<List<CategoriesModel>>>(Resource.loading(null))
    val getCategoriesStateFlow: Flow<Resource<List<CategoriesModel>>> = _getCategories

    /**
     * Set after the first inserted history row and not reset anywhere in this class.
     */
    var insertSearchModelToDB = false

    fun getAllSearchHistory(): Flow<List<SearchHistoryModel>> = databaseRepository.getAllSearchHistoryRoomDatabase()

    fun getCategories(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _getCategories.value = Resource.loading(null)
            try {
                // The cast assumes a mutable list; a failed cast is caught below and reported as
                // an error.
                val data = apiRepository.getCategories(token) as MutableList<CategoriesModel>
                // Sorted in place by name, so Nature, Anime becomes Anime, Nature.
                data.sortBy { it.name }
                _getCategories.value = Resource.success(data)
            } catch (e: Exception) {
                // Falls back to the text "Error" when the exception carries no message.
                _getCategories.value = Resource.error(null, e.message ?: "Error")
            }
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope so collectors can resume without refetching,
     * but each call builds a new flow.
     */
    fun getPagingWallpaper(
        keyword: String,
        filterWallpaper: FilterWallpaper
    ): Flow<PagingData<WallpaperModel>> = apiRepository.getPagingWallpaper(
        0,
        keyword,
        filterWallpaper,
        -10,
        perPageCustom(filterWallpaper)
    ).cachedIn(viewModelScope)

    fun getSizeFavourite(): Flow<List<FavouriteModel>> = databaseRepository.getAllFavouriteRoomDatabase()

    fun insertSearchHistory(textInput: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // take(1) reads only the first emission, so collection ends instead of following the
            // row forever.
            databaseRepository.getSearchHistoryModel(textInput).take(1).collect {
                // Only the current row is read; the flag stops a second insert from an overlapping
                // call and blocks every later one until it is reset.
                if (it == null && !insertSearchModelToDB) {
                    val model = SearchHistoryModel()
                    model.key = textInput
                    databaseRepository.insert(model)
                    insertSearchModelToDB = true
                }
            }
        }
    }
}
