/*
 * Loads wallpaper pages for Paging with a token kept in prefUtil, passing it together with the
 * page number and baseTypeApi to checkAPI. If no token is stored, or the server answers 422, it
 * waits for AuthRepository's token callback, saves any token it receives, and calls load again
 * with the same params. Page keys start at 1, and an empty page ends forward paging.
 */
package com.obrinex.wallpaper.background.network.paging

import android.content.Context
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obrinex.wallpaper.background.extension.checkAPI
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiService
import app.wallpaper.AuthRepository
import com.obrinex.wallpaper.background.util.PrefUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlin.coroutines.resume

const val PER_PAGE_SIZE = 20
/**
 * Used as the first page key, not as a size. Its value 1 also makes prevKey null on the first
 * page.
 */
private const val LOAD_PAGE_SIZE = 1

class WallpaperListPagingSource(
    private val context: Context,
    private val apiService: ApiService,
    private val prefUtil: PrefUtil,
    private val authUtils: AuthRepository,
    private val baseTypeApi: BaseTypeApi
) : PagingSource<Int, WallpaperModel>() {
    /**
     * Starts at 1, so only one token refresh follows a 422. It is never reset, so any later 422 on
     * this instance returns an Error.
     */
    var tryCall = 1
    var token = ""

    /**
     * Turns the callback into a suspend call. A callback that arrives after cancellation is
     * ignored; if the callback never runs, the coroutine stays suspended until it is cancelled.
     */
    private suspend fun awaitToken(): String? = suspendCancellableCoroutine { cont ->
        authUtils.requestToken { tokenAuth ->
            if (cont.isActive) cont.resume(tokenAuth)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WallpaperModel> {
        if (prefUtil.token != null) {
            token = prefUtil.token!!
            // On the initial load params.key is null, so loading starts at page 1.
            val currentPage = params.key ?: LOAD_PAGE_SIZE
            return try {
                val data = checkAPI(apiService, currentPage, params, token, baseTypeApi)
                try {
                    // For example, page 3 with items gives nextKey 4 and prevKey 2, while an empty
                    // result gives nextKey null.
                    val nextKey = if (data.isEmpty()) {
                        null
                    } else {
                        currentPage + 1
                    }
                    LoadResult.Page(
                        data = data,
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = nextKey
                    )
                } catch (ex: Exception) {
                    LoadResult.Error(ex)
                }
            } catch (ex: HttpException) {
                // Token rejected by the server: fetch a new one and retry while attempts remain
                if (ex.code() == 422 && tryCall > 0) {
                    withContext(Dispatchers.IO) {
                        // tryCall is decremented before the retry, so a second 422 from the
                        // recursive load goes to the Error branch.
                        tryCall--
                        val tokenAuth = awaitToken()
                        if (tokenAuth != null) {
                            token = tokenAuth
                            prefUtil.token = tokenAuth
                        }
                        // The retry comes after the token callback and reads prefUtil.token
                        // again, so it uses whatever the callback returned.
                        load(params)
                    }
                } else {
                    LoadResult.Error(ex)
                }
            } catch (ex: Exception) {
                Log.i("binbon", "Line 105 load in WallpaperListPagingSource.kt: $ex")
                LoadResult.Error(ex)
            }
        } else {
            // No stored token yet: request one, then load again if it arrived
            try {
                return withContext(Dispatchers.IO) {
                    val tokenAuth = awaitToken()
                    if (tokenAuth != null) {
                        token = tokenAuth
                        prefUtil.token = tokenAuth
                    }
                    // The field may still be empty if the callback gave null, and then load is not
                    // called again.
                    if (token.isNotEmpty()) {
                        load(params)
                    } else {
                        Log.i("binbon", "Line 48 load in WallpaperListPagingSource.kt: ")
                        LoadResult.Error(Throwable("Data ended"))
                    }
                }
            } catch (ex: Exception) {
                context.toast(ex.toString())
                Log.i("binbon", "Line 53 load in WallpaperListPagingSource.kt: $ex")
                return LoadResult.Error(ex)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WallpaperModel>): Int? {
        // A null key makes a refresh start from page 1 again.
        return null
    }
}
