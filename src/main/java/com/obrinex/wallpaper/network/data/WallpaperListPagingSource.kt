/*
 * Loads 1-based pages of WallpaperModel for Paging, sending an auth token kept in shared prefs.
 * When no token is stored, it requests one through AuthUtils, saves it and calls load again, or
 * returns an error page if none arrived. Page contents come from checkAPI with the filter,
 * category, keyword and fragment id. An HTTP 422 prompts a token refresh and a reload, gated by
 * tryCall.
 */
package com.obrinex.wallpaper.network.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.obrinex.wallpaper.extension.checkAPI
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.wallpaperAPI.ApiService
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.enums.FilterWallpaper

import kotlinx.coroutines.CompletableDeferred

import retrofit2.HttpException

class WallpaperListPagingSource(
    private val apiService: ApiService,
    internal val sharedPrefsHelper: SharedPrefsHelper,
    private val authUtils: AuthUtils,
    private val categoryID: Int,
    private val keyword: String,
    private val filterWallpaper: FilterWallpaper,
    private val fragmentID: Int
) :
    PagingSource<Int, WallpaperModel>() {
    /**
     * Retries left for a 422; it is never reset, so this instance refreshes on a 422 only once.
     */
    var tryCall = 1
    /**
     * Token used by the fetch; it is taken from prefs on each load, or from the auth callback.
     */
    var token = ""
    /**
     * Null makes every refresh restart at page 1, because load treats a null key as 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WallpaperModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WallpaperModel> {
        val tokenStr: String = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")!!

        if (tokenStr.isEmpty()) {
            try {
                // Turns the callback-based token request into a value this suspend function can
                // await.
                val tokenResult = CompletableDeferred<String?>()
                authUtils.getTokenAuthWallpaperInPaging {
                    if (it != null) {
                        sharedPrefsHelper.put(Pref.TOKEN_WALLPAPER, it)
                    }
                    tokenResult.complete(it)
                }

                // Wait for the token request to complete before retrying
                tokenResult.await()?.let { token = it }
                // If the request returned no token, this fails. Otherwise
                // it reloads and reads the token just stored in prefs.
                return if (token.isEmpty()) {
                    LoadResult.Error(Throwable("Data ended"))
                } else {
                    this.load(params)
                }
            } catch (e: Exception) {
                return LoadResult.Error(e)
            }
        } else {
            token = tokenStr
        }

        // The first load arrives with a null key, so it starts at page 1.
        val position = params.key ?: 1

        return try {
            val listInfo = (this@WallpaperListPagingSource).let {
                checkAPI(
                    apiService,
                    filterWallpaper,
                    position,
                    params,
                    token,
                    categoryID,
                    keyword,
                    fragmentID
                )
            }


            // Example: page 3 with items gives prevKey 2 and nextKey 4; an empty page stops
            // appending.
            LoadResult.Page(
                data = listInfo,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (listInfo.isEmpty()) null else position + 1
            )
        } catch (e: HttpException) {
            // Other HTTP codes, or a 422 once tryCall is spent, become an error page.
            if (e.code() == 422 && tryCall > 0) {
                tryCall--

                val tokenResult = CompletableDeferred<String?>()
                authUtils.getTokenAuthWallpaperInPaging {
                    if (it != null) {
                        sharedPrefsHelper.put(Pref.TOKEN_WALLPAPER, it)
                    }
                    tokenResult.complete(it)
                }

                // Awaited so the reload starts only after the new token is in prefs.
                tokenResult.await()

                // The retry re-reads prefs, so the old token is reused if the request returned
                // no new one.
                return this.load(params)
            } else {
                LoadResult.Error(e)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
