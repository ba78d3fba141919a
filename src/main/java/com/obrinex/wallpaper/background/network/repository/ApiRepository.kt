/*
 * Wraps ApiService for the rest of the app. The three tracking methods return an unexecuted
 * Retrofit Call, which the caller must execute or enqueue. The two paging methods build Paging 3
 * Pagers whose flows load pages through WallpaperListPagingSource and CategoryListPagingSource.
 * The download and set-wallpaper reports read the stored token from PrefUtil, while PrefUtil and
 * AuthRepository are also handed to every paging source the factories create.
 */
package com.obrinex.wallpaper.background.network.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.put.SessionTracking
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.network.paging.CategoryListPagingSource
import com.obrinex.wallpaper.background.network.paging.WallpaperListPagingSource
import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiService
import app.wallpaper.AuthRepository
import com.obrinex.wallpaper.background.util.PrefUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import javax.inject.Inject

class ApiRepository @Inject constructor(
    @ApplicationContext var context: Context,
    private val apiService: ApiService,
    private val prefUtil: PrefUtil,
    private val authUtils: AuthRepository,
) {
    fun downloadSuccess(idWallpaperUsed: IdWallpaperUsed): Call<Void> {
        // A missing stored token becomes an empty Authorization header value rather than a null,
        // so the Call is still built.
        return apiService.downloadSuccess(idWallpaperUsed, prefUtil.token ?: "")
    }

    fun setWallpaperSuccess(idWallpaperUsed: IdWallpaperUsed): Call<Void> {
        return apiService.setWallpaperSuccess(idWallpaperUsed, prefUtil.token ?: "")
    }

    /**
     * Unlike the two reports above, the token comes from the caller instead of PrefUtil.
     */
    fun putSessionTracking(session: SessionTracking, token: String): Call<Void> {
        return apiService.putSession(session, token)
    }

    /* ============ paging3 ============ */

    fun getPagingWallpaper(baseTypeApi: BaseTypeApi, perPage: Int): Flow<PagingData<WallpaperModel>> {
        // The factory lambda builds a fresh paging source on every invalidation, which Paging 3
        // requires. initialLoadSize matches pageSize, so the first load fetches one page, for
        // example 100 items with PER_PAGE_SIZE, rather than the library default of three pages.
        return Pager(
            config = PagingConfig(
                pageSize = perPage,
                enablePlaceholders = true,
                initialLoadSize = perPage,
            ),
            pagingSourceFactory = {
                WallpaperListPagingSource(context, apiService, prefUtil, authUtils, baseTypeApi)
            }
        ).flow
    }

    fun getCategories(): Flow<PagingData<CategoriesModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = PER_PAGE_SIZE_Cat,
                enablePlaceholders = true,
                initialLoadSize = PER_PAGE_SIZE_Cat
            ),
            pagingSourceFactory = {
                CategoryListPagingSource(apiService, prefUtil, authUtils)
            }
        ).flow
    }

    /**
     * PER_PAGE_SIZE is public so callers can pass it as perPage; categories always use the private
     * size of 40.
     */
    companion object {
        private const val PER_PAGE_SIZE_Cat = 40
        const val PER_PAGE_SIZE = 100
    }
}
