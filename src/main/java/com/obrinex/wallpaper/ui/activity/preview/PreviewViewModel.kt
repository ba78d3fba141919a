/*
 * Backs the wallpaper preview screen: it serves paged wallpaper lists from ApiRepository,
 * cross-promotion ad state, and favourites kept through DatabaseRepository. Paging flows are
 * cached in viewModelScope. The network variant is also combined with a growing list of
 * WallpaperViewEvents, so removals and header inserts queued by onViewEvent are replayed on every
 * new page snapshot. Ad loading and favourite reads run on Dispatchers.IO and publish into
 * StateFlows that the screen collects, while the report methods pass back Retrofit Calls from
 * ApiRepository as they are. setFavourite writes to the database first and only then updates the
 * heart icon on the main thread.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.content.res.Configuration
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.database.repository.DatabaseRepository
import com.obrinex.wallpaper.extension.mapListFavouriteToWallpaper
import com.obrinex.wallpaper.background.network.Resource
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.repository.ApiRepository
import com.obrinex.wallpaper.ui.activity.preview.adapter.WallpaperViewEvents
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import retrofit2.Call

class PreviewViewModel(
    val databaseRepository: DatabaseRepository,
    private val apiRepository: ApiRepository
) : ViewModel() {

    private var wallpaperModelUsed: WallpaperModel? = null
    /**
     * Only stored and read back through the getter and setter below; the view model does nothing
     * else with it.
     */
    private var originalConfiguration: Configuration? = null
    fun getOriginalConfiguration() = originalConfiguration

    fun setOriginalConfiguration(originalConfiguration: Configuration?) {
        this.originalConfiguration = originalConfiguration
    }

    /**
     * Starts as an empty list and is replaced wholesale by getDataFavouriteCategory each time the
     * favourites table emits.
     */
    var listWallpaperFavourite: MutableStateFlow<List<WallpaperModel?>?> =
        MutableStateFlow(ArrayList())

    /**
     * Queued edits to the network paging list. The list only ever grows, and the whole sequence is
     * reapplied in order to each new PagingData in getPagingWallpaperFromNetWork.
     */
    private val modificationEvents = MutableStateFlow(listOf<WallpaperViewEvents>())

    //ADS CROSS
    private val _adsCross: MutableStateFlow<Resource<DataX?>> =
        MutableStateFlow(Resource.loading(null))
    /**
     * Read-only view of _adsCross, handed out by getGetAdsCrossStateFlow; it reports loading until
     * a request finishes.
     */
    private val getAdsCrossStateFlow: Flow<Resource<DataX?>> = _adsCross

    /**
     * Applies one queued event to a snapshot: Remove drops every item whose id equals the event
     * model's id, and InsertItemHeader puts the model before the first item.
     */
    private fun applyEvents(
        paging: PagingData<WallpaperModel>,
        wallpaperViewEvents: WallpaperViewEvents
    ): PagingData<WallpaperModel> {
        return when (wallpaperViewEvents) {
            is WallpaperViewEvents.Remove -> {
                paging.filter { wallpaperViewEvents.wallpaperModel.id != it?.id }
            }

            is WallpaperViewEvents.InsertItemHeader -> {
                paging.insertHeaderItem(item = wallpaperViewEvents.wallpaperModel)
            }
        }
    }

    fun downloadSuccess(idWallpaperUsed: IdWallpaperUsed, token: String): Call<Void> =
        apiRepository.downloadSuccess(idWallpaperUsed, token)

    fun getAdsCross(idAd: String, languageCode: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _adsCross.value = Resource.loading(null)
            try {
                val response =
                    apiRepository.getAdsCross(idAd, languageCode, token)
                // Takes the first app of the response. An empty list throws here and lands in the
                // catch as an error state, just like a network failure.
                val data = response.data.apps.data[0]
                _adsCross.value = Resource.success(data)
            } catch (exception: Exception) {
                // A null exception message becomes the literal text Error.
                _adsCross.value = Resource.error(null, exception.message ?: "Error")
            }
        }
    }

    fun getDataFavouriteCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest keeps this coroutine running for the view model's lifetime, remapping
            // the stored favourites on every database change.
            databaseRepository.getAllFavouriteRoomDatabase().collectLatest { listModel ->
                listWallpaperFavourite.value = mapListFavouriteToWallpaper(listModel)
            }
        }
    }

    fun getFavourite(wallpaperModel: WallpaperModel): Flow<FavouriteModel?> {
        // The id is matched as a string, the same form setFavourite stores in idWallpaper.
        return databaseRepository.getFavouriteModel(wallpaperModel.id.toString())
    }

    fun getGetAdsCrossStateFlow(): Flow<Resource<DataX?>> {
        return getAdsCrossStateFlow
    }

    fun getPagingWallpaper(
        categoryID: Int,
        filterWallpaper: FilterWallpaper,
        fragmentID: Int,
        position: Int
    ): Flow<PagingData<WallpaperModel>> {
        // perPage comes from the clicked position, so the first page already contains that index:
        // position 4 gives a page size of 5.
        return apiRepository.getPagingWallpaper(
            categoryID,
            keyword = "",
            filterWallpaper = filterWallpaper,
            fragmentID = fragmentID,
            perPage = position + 1
        ).cachedIn(viewModelScope)
    }

    fun getPagingWallpaperFromNetWork(
        categoryID: Int,
        filterWallpaper: FilterWallpaper,
        position: Int
    ): Flow<PagingData<WallpaperModel>> {
        // Caching happens before combine, so queued events are folded over the cached data without
        // reloading. Any emission from either flow rebuilds the result from every event in order:
        // Remove(A) then InsertItemHeader(B) yields B on top with A filtered out.
        return apiRepository.getPagingWallpaper(
            categoryID, keyword = "", filterWallpaper = filterWallpaper,
            fragmentID = -1, perPage = position + 1
        ).cachedIn(viewModelScope).combine(modificationEvents) { paging, actions ->
            actions.fold(paging) { acc, wallpaperViewEvents ->
                applyEvents(acc, wallpaperViewEvents)
            }
        }
    }

    fun onViewEvent(wallpaperViewEvents: WallpaperViewEvents) {
        // The += operator builds a new list, so the StateFlow sees a different value and emits.
        // Mutating the list in place would not trigger combine.
        modificationEvents.value += wallpaperViewEvents
    }

    fun postAnalyticsCross(analyticsCross: AnalyticsCross, token: String): Call<Void> =
        apiRepository.postAnalyticsCross(analyticsCross, token)

    fun setFavourite(
        ivLove: ImageView,
        wallpaperModel: WallpaperModel,
        isLove: Boolean,
        imageFromListOffline: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A true isLove means the wallpaper is already a favourite, so this branch removes it,
            // and the else branch adds it.
            if (isLove) {
                AppLogEvent.logEvent(EventKey.V2_PreScr_UnFav_Clicked)
                databaseRepository.deleteFavByID(wallpaperModel.id)
                // Views may only be touched on the main thread, so the icon changes only after the
                // database call on IO has finished.
                withContext(Dispatchers.Main) {
                    ivLove.setImageResource(R.drawable.ic_un_fav)
                }
            } else {
                AppLogEvent.logEvent(EventKey.V2_PreScr_Fav_Clicked)
                val favouriteModel = FavouriteModel()
                favouriteModel.idWallpaper = wallpaperModel.id.toString()
                // The whole model is serialised with Gson, so the stored row carries every field
                // alongside the string id.
                favouriteModel.json = Gson().toJson(wallpaperModel)
                favouriteModel.isOffline = imageFromListOffline
                databaseRepository.insert(favouriteModel)
                withContext(Dispatchers.Main) {
                    ivLove.setImageResource(R.drawable.ic_fav)
                    ViewAnimator.animate(ivLove).pulse().duration(250)
                        .start()
                }
            }
        }
    }

    fun setWallpaperSuccess(idWallpaperUsed: IdWallpaperUsed, token: String): Call<Void> =
        apiRepository.setWallpaperSuccess(idWallpaperUsed, token)
}
