/*
 * Backs a wallpaper detail screen by tracking whether the shown wallpaper is a favourite, toggling
 * that state in the local database, and passing download and set-wallpaper reports to the API
 * repository as Retrofit calls. getFavourite should run first. It collects the database flow for
 * the wallpaper id and copies each emission into isFavoriteWallpaper and the cached favouriteModel
 * on the main thread. setFavourite reads both to choose between delete and insert.
 */
package com.obrinex.wallpaper.ui.activity.detail

import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.database.repository.DatabaseRepository
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.repository.ApiRepository
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call

class DetailViewModel(private val databaseRepository: DatabaseRepository, private val apiRepository: ApiRepository, private val sharedPrefsHelper: SharedPrefsHelper) : ViewModel() {
    var isFavoriteWallpaper = MutableLiveData<Boolean>()
    private var favouriteModel: FavouriteModel? = null
    private val _isLoaderImage by lazy { MutableStateFlow(false) }
    var isLoaderImage: StateFlow<Boolean> = _isLoaderImage
    var originalConfiguration: Configuration? = null
    /** Set from WallpaperUtil.onStart until the set fails or its recreation is reported. */
    var isSettingWallpaper = false
    fun setIsLoaderImage(bl: Boolean) {
        _isLoaderImage.value = bl
    }

    fun downloadSuccess(idWallpaperUsed: IdWallpaperUsed, token : String) : Call<Void> {
        return apiRepository.downloadSuccess(idWallpaperUsed, token)
    }

    fun setWallpaperSuccess(idWallpaperUsed: IdWallpaperUsed, token: String) : Call<Void> {
       return apiRepository.setWallpaperSuccess(idWallpaperUsed, token)
    }

    /**
     * The collector keeps running until viewModelScope is cancelled, so each call adds another
     * collector for the same id.
     */
    fun getFavourite(wallpaperModel: WallpaperModel) {
        viewModelScope.launch(Dispatchers.IO) {
            databaseRepository.getFavouriteModel(wallpaperModel.id.toString()).collect {
                withContext(Dispatchers.Main) {
                    // A null emission means no stored row, so the wallpaper is shown as not
                    // favourite.
                    isFavoriteWallpaper.value = it != null
                    favouriteModel = it
                }
            }
        }
    }

    fun setFavourite(wallpaperModel: WallpaperModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Comparing with false treats a still-unset value as favourite, so a tap before the
            // first emission takes the delete branch.
            if (isFavoriteWallpaper.value != false) {
                AppLogEvent.logEvent(EventKey.v2_DetailScr_UnFav_Clicked)
                // Without a cached row nothing is deleted, but the flag is still cleared.
                if (favouriteModel != null) {
                    databaseRepository.delete(favouriteModel!!)
                }
                withContext(Dispatchers.Main) {
                    isFavoriteWallpaper.value = false
                }
            } else {
                AppLogEvent.logEvent(EventKey.v2_DetailScr_Fav_Clicked)
                // This local shadows the field, so the field is updated only through
                // getFavourite's collector.
                val favouriteModel = FavouriteModel()
                favouriteModel.idWallpaper = wallpaperModel.id.toString()
                // The whole wallpaper model is stored as a JSON string alongside its id.
                favouriteModel.json = Gson().toJson(wallpaperModel)
                favouriteModel.isOffline = wallpaperModel.isOffline
                databaseRepository.insert(favouriteModel)
                withContext(Dispatchers.Main) {
                    isFavoriteWallpaper.value = true
                }
            }
        }
    }
}
