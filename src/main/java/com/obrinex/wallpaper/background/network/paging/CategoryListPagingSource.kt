/*
 * Loads category pages for Paging 3, using the token saved in PrefUtil. With no saved token, load
 * first asks AuthRepository for one through a callback, waits on a CompletableDeferred, stores it,
 * then calls itself again. A 422 response triggers one token refresh and a recursive retry.
 */
package com.obrinex.wallpaper.background.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiService
import app.wallpaper.AuthRepository
import com.obrinex.wallpaper.background.util.PrefUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CategoryListPagingSource(
    private val apiService: ApiService,
    val prefUtil: PrefUtil,
    val authUtils: AuthRepository
) : PagingSource<Int, CategoriesModel>() {
    /**
     * This is the retry budget for 422 responses. It is decremented and never reset, so a second
     * 422 on this instance returns an error.
     */
    var tryCall = 1
    var token: String = ""
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoriesModel> {

        if (prefUtil.token == null) {

            return try {
                withContext(Dispatchers.IO) {
                    val answered = CompletableDeferred<Unit>()
                    authUtils.requestToken {
                        it?.let { toke ->
                            token = toke
                            prefUtil.token = toke
                        }
                        answered.complete(Unit)
                    }
                    // The token arrives through a callback. Wait for the callback before the
                    // check.
                    answered.await()

                    // An empty token means none arrived. Returning an error stops load
                    // from recursing without end.
                    if (token.length <= 0) {
                        LoadResult.Error(
                            Throwable("Data ended")
                        )
                    } else {
                        load(params)
                    }
                }

            } catch (e: Exception) {
                LoadResult.Error(e)
            }

        } else {
            token = prefUtil.token!!
            // Paging passes a null key on the first load, which maps to page 1.
            val nextPageNumber = params.key ?: 1
            return try {
                val response = apiService.getAllListCategories(
                    page = nextPageNumber,
                    per_page = params.loadSize,
                    token = token
                )
                // For example, page 3 gives prevKey 2 and nextKey 4. An empty page sets nextKey to
                // null, which ends appending.
                LoadResult.Page(
                    data = response.data,
                    prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                    nextKey = if (response.data.isEmpty()) null else nextPageNumber + 1
                )
            } catch (exception: HttpException) {

                // On 422, fetch a new token and retry while attempts remain
                if (exception.code() == 422 && tryCall > 0) {
                    // If the callback delivers null, the old token is kept and the retry reuses
                    // it.
                    withContext(Dispatchers.IO) {
                        tryCall--
                        val answered = CompletableDeferred<Unit>()
                        authUtils.requestToken {
                            it?.let { toke ->
                                token = toke
                                prefUtil.token = toke
                            }
                            answered.complete(Unit)
                        }
                        answered.await()
                        load(params)
                    }
                } else {
                    LoadResult.Error(exception)
                }

            } catch (exception: Exception) {
                LoadResult.Error(exception)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CategoriesModel>): Int? {
        // Returning null makes every refresh restart from page 1.
        return null
    }


}
