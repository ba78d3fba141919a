/*
 * Puts the wallpaper API service and the cross-promotion API service behind one class, passing
 * tokens and request bodies straight through. The suspend methods return parsed data. The others
 * return Retrofit Calls that are not yet executed, so the caller must enqueue or execute them. The
 * two paging methods build Pager flows whose sources also get the shared preferences helper and
 * auth utilities along with the filter arguments.
 */
package com.obrinex.wallpaper.network.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.obrinex.wallpaper.network.crossAPI.ApiServiceCross
import com.obrinex.wallpaper.network.crossAPI.CrossListAppPagingSource
import com.obrinex.wallpaper.network.crossAPI.models.idAds.AdsCrossModel
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.network.data.WallpaperListPagingSource
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesJson
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.put.SessionTracking
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AccountLogin
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AuthModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.wallpaperAPI.ApiService
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper

import kotlinx.coroutines.flow.Flow

import retrofit2.Call

class ApiRepository(
    private val apiService: ApiService,
    private val apiServiceCross: ApiServiceCross,
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val authUtils: AuthUtils
) {
    /**
     * Nothing is sent here: the caller executes the returned Call to get the AuthModel.
     */
    suspend fun getAuthModel(
        acc: AccountLogin
    ): Call<AuthModel> {
        return apiService.getTokenAuth(acc)
    }

    /**
     * The response is a JSON wrapper, and only its data list is returned, so any other fields in
     * it are dropped.
     */
    suspend fun getCategories(token: String): List<CategoriesModel> {
        val categoryModel: CategoriesJson = apiService.getCategories(token)
        return categoryModel.data
    }

    suspend fun getAdsCross(
        idAd: String, languageCode: String, token: String
    ): AdsCrossModel {
        return apiServiceCross.getAdsCross(idAd, languageCode, token)
    }

    fun postAnalyticsCross(
        analyticsCross: AnalyticsCross, token: String
    ): Call<Void> {
        return apiServiceCross.postAnalyticsCross(analyticsCross, token)
    }

    /**
     * Page size and first load are both fixed at 8. Paging calls the factory for a new
     * CrossListAppPagingSource after each invalidation, because a PagingSource cannot be reused
     * once it has been invalidated.
     */
    fun getPagingCrossAds(idAd: String, languageCode: String): Flow<PagingData<DataX>> {
        return Pager(
            config = PagingConfig(
                pageSize = 8, enablePlaceholders = true, initialLoadSize = 8
            ),
            pagingSourceFactory = {
                CrossListAppPagingSource(
                    apiServiceCross, sharedPrefsHelper, authUtils, idAd, languageCode
                )
            }
        ).flow
    }

    /**
     * perPage sets both the page size and the first load, so the first request is no larger than
     * later ones. For example, passing PER_PAGE_SIZE fetches 100 wallpapers per request. Each new
     * WallpaperListPagingSource gets the same category, keyword, filter and fragment values.
     */
    fun getPagingWallpaper(
        categoryID: Int,
        keyword: String,
        filterWallpaper: FilterWallpaper,
        fragmentID: Int,
        perPage: Int,
    ): Flow<PagingData<WallpaperModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = perPage, enablePlaceholders = true, initialLoadSize = perPage
            ),
            pagingSourceFactory = {
                WallpaperListPagingSource(
                    apiService,
                    sharedPrefsHelper,
                    authUtils,
                    categoryID,
                    keyword,
                    filterWallpaper,
                    fragmentID
                )
            }
        ).flow
    }

    /**
     * The Void type means any response body is ignored, and the caller still has to run the Call.
     */
    fun putSessionTracking(session: SessionTracking, token: String): Call<Void> {
        return apiService.putSession(session, token)
    }


    /**
     * The download and set-wallpaper reports send the same IdWallpaperUsed body type to separate
     * service endpoints.
     */
    fun downloadSuccess(idWallpaperUsed: IdWallpaperUsed, token: String): Call<Void> {
        return apiService.downloadSuccess(idWallpaperUsed, token)
    }

    fun setWallpaperSuccess(idWallpaperUsed: IdWallpaperUsed, token: String): Call<Void> {
        return apiService.setWallpaperSuccess(idWallpaperUsed, token)
    }

    companion object {
        /**
         * A page size of 100 that callers can pass as perPage.
         */
        const val PER_PAGE_SIZE = 100
    }
}
