/*
 * Feeds a Paging 3 list of DataX items from the paged ads endpoint, using the token stored under
 * Pref.TOKEN_CROSS. When no token is stored, load first asks AuthUtils for one, waits for its
 * callback through a CompletableDeferred, stores it and calls itself again. A 422 response
 * triggers the same refresh-and-retry, limited by the tryCall counter that all loads of this
 * instance share. Page numbers serve as keys: they start at 1 and grow by one until a page comes
 * back empty.
 */
package com.obrinex.wallpaper.network.crossAPI

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.util.AuthUtils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

import retrofit2.HttpException

class CrossListAppPagingSource(
    private val apiServiceCross: ApiServiceCross,
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val authUtils: AuthUtils,
    private val idAd: String,
    private val languageCode: String
) : PagingSource<Int, DataX>() {

    /**
     * Decremented on each 422 retry and never reset, so one instance makes at most one such retry
     * over its whole life.
     */
    var tryCall: Int = 1
    var token = ""

    /**
     * Returning null makes an invalidation reload start from key null, which load treats as page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DataX>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataX> {

        val tokenCross = sharedPrefsHelper.get(Pref.TOKEN_CROSS, String::class.java, "")!!

        if (tokenCross.isNotEmpty()){

            this.token = tokenCross

            val page = params.key ?: 1

            val dataApp = try {
                apiServiceCross.getAdsCrossPaging(
                    idAd = idAd,
                    languageCode = languageCode,
                    page = page,
                    perPage = params.loadSize,
                    token = token
                )

            } catch (e: HttpException) {
                // On 422 the token is refreshed and the load retried a limited number of times
                return if (e.code() == 422) {
                    if (tryCall > 0) {
                        tryCall--
                        val tokenResult = CompletableDeferred<String?>()
                        // The token arrives through a callback; completing tokenResult inside it
                        // and awaiting below suspends load until the callback runs.
                        authUtils.getTokenCrossAuthInPaging {
                            if (it != null) {
                                this.token = it
                                sharedPrefsHelper.put(Pref.TOKEN_CROSS, it)
                            }
                            tokenResult.complete(it)
                        }
                        tokenResult.await()
                        // The retry rereads the stored token. If the refresh gave null it reuses
                        // the old token, and with tryCall now 0 another 422 ends in an error.
                        load(params)
                    } else {
                        LoadResult.Error(e)
                    }
                } else {
                    LoadResult.Error(e)
                }
            } catch (e: Exception) {
                return LoadResult.Error(e)
            }

            return try {
                // Example: page 3 with items gives prevKey 2 and nextKey 4; an empty page 3 gives
                // nextKey null, which ends appending.
                LoadResult.Page(
                    data = dataApp.data.apps.data,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (dataApp.data.apps.data.isEmpty()) null else page + 1
                )
            } catch (e: HttpException) {
                if (e.code() == 422) {
                    if (tryCall > 0) {
                        tryCall--
                        authUtils.getTokenCrossAuthInPaging {
                            if (it != null) {
                                this.token = it
                                sharedPrefsHelper.put(Pref.TOKEN_CROSS, it)
                            }
                        }
                        delay(2000L)
                        load(params)
                    } else {
                        LoadResult.Error(e)
                    }
                } else {
                    LoadResult.Error(e)
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }else{
            return try {
                // No stored token yet: request one, wait, then retry if it arrived
                this.token = ""
                val tokenResult = CompletableDeferred<String?>()
                authUtils.getTokenCrossAuthInPaging {
                    // Unlike the 422 path, this also refuses an empty string, so this.token stays
                    // empty and the check below stops paging.
                    if (it != null && it.isNotEmpty()) {
                        this.token = it
                        sharedPrefsHelper.put(Pref.TOKEN_CROSS, it)
                    }
                    tokenResult.complete(it)
                }
                tokenResult.await()
                // If the request returned no token, paging stops with an error instead of
                // retrying.
                if (this.token.isEmpty()) {
                    return LoadResult.Error(Throwable("Data ended"))
                } else {
                    return load(params)
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }
}
