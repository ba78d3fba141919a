/*
 * Toggles whether a wallpaper is stored as a favourite, and builds server calls that report a
 * wallpaper as used or downloaded. setFavourite runs on the IO dispatcher. It writes or deletes a
 * record through the holder's repository, then reads back the whole favourites list and passes it
 * to one of two callbacks on the main thread. The two report methods only build Retrofit calls
 * with the stored token, and sending them is left to the caller.
 */
package com.obrinex.wallpaper.background.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.google.gson.Gson
import app.wallpaper.Result
import app.model.UserRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.wallpaper.repository.WallpaperRepository
import app.wrappers.ModelHolder
import retrofit2.Call

class DetailsViewModel(
    mainRepository: ModelHolder,
    @JvmField val wallpaperService: WallpaperRepository
) : ViewModel() {
    private val repository = mainRepository

    /**
     * Both stay null until a caller hands over a cached recommend flow.
     */
    var wallpaperFlow: Flow<PagingData<WallpaperModel>>? = null
    @JvmField var wallpaperFlowAlt: Flow<PagingData<WallpaperModel>>? = null
    @JvmField var pendingSelect: Any? = null


    /**
     * isFavourite is the wallpaper's current state. False inserts a record and answers through
     * onFavouritesLoaded; true deletes by id and answers through onAltFavouritesLoaded. Each
     * callback gets the full list, not just the changed item.
     */
    fun setFavourite(
        wallpaperModel: WallpaperModel,
        isFavourite: Boolean,
        onFavouritesLoaded: (List<UserRecord>) -> Unit,
        onAltFavouritesLoaded: (List<UserRecord>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isFavourite) {
                val userRecord = UserRecord()

                    // The record keeps the id as text in title and the whole model serialized as
                    // JSON in url, so the wallpaper can be rebuilt from the record alone.
                    userRecord.title = wallpaperModel.id.toString()
                    userRecord.url = Gson().toJson(wallpaperModel)
                    userRecord.selected = false

                    withContext(Dispatchers.IO) {
                        repository.value.insertFavourite(userRecord)
                    }

                // Reload the stored favourites and hand them over on the main thread
                flow<Result<List<UserRecord>>> {
                    emit(Result.Success(repository.value.getFavourites()))
                }.collectLatest { result ->
                    withContext(Dispatchers.Main) {
                        // The flow only emits Success, so the else branch is never taken here; a
                        // null data still skips the callback.
                        when (result) {
                            is Result.Success -> {
                                result.data?.let {
                                    onFavouritesLoaded(it)
                                }
                            }

                            else -> {}
                        }
                    }
                }

            } else {
                // Deletion is keyed by the model's id, matching the id text stored in title on
                // insert.
                repository.value.deleteFavourite(wallpaperModel.id)
                flow<Result<List<UserRecord>>> {
                    emit(Result.Success(repository.value.getFavourites()))
                }.collectLatest { result ->
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is Result.Success -> {
                                result.data?.let {
                                    onAltFavouritesLoaded(it)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an unexecuted Call, so nothing is sent until the caller runs it. A missing token is
     * sent as an empty string.
     */
    fun reportUsage(id: IdWallpaperUsed): Call<Void> {
        return wallpaperService.apiService.markWallpaperUsed(
            id,
            wallpaperService.prefUtil.readToken() ?: ""
        )
    }

    /**
     * Works like reportUsage, but builds the downloaded endpoint's call.
     */
    fun downloadSuccess(id: IdWallpaperUsed): Call<Void> {
        return wallpaperService.apiService.markWallpaperDownloaded(
            id,
            wallpaperService.prefUtil.readToken() ?: ""
        )
    }
}
