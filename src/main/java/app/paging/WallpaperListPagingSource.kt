/*
 * Supplies numbered pages of wallpaper items to the Paging library, fetching each page through
 * checkAPI with a token kept in PrefUtil. When no token is stored, or a request fails with HTTP
 * 422, a new token is requested through AuthRepository's callback, saved, and load is called again
 * with the same params. pageToken and retryCount are shared by every load call on one instance.
 * retryCount is never restored, so at most one 422 retry happens per instance.
 */
package app.paging

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.gson.WallpaperApi
import app.ui.util.ViewUtils
import app.ui.util.checkAPI
import app.wallpaper.AuthCallback
import app.wallpaper.AuthRepository
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class WallpaperListPagingSource(
    private val appContext: Context,
    private val apiService: WallpaperApi,
    private val prefUtil: PrefUtil,
    private val authUtils: AuthRepository,
    private val baseTypeApi: BaseTypeApi,
    private val filters: Array<String>?,
) : PagingSource<Int, Any>() {
    /**
     * Copy of the token last read from or saved to PrefUtil; it is what checkAPI receives as lang.
     */
    private var pageToken: String = ""
    /**
     * Remaining 422 retries for this instance; it starts at 1 and is only ever decremented.
     */
    private var retryCount = 1

    /**
     * Returning null makes a refresh start again from a null key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return if (prefUtil.readToken() != null) {
            pageToken = prefUtil.readToken()!!
            // Keys are 1-based page numbers, so a first load with no key asks for page 1.
            val currentPage = params.key ?: 1
            try {
                val responses =
                    checkAPI(
                        wallpaperApi = apiService,
                        pageSize = currentPage,
                        pageIndex = params,
                        lang = pageToken,
                        api = baseTypeApi,
                        userPreference = filters,
                    )
                // Example: page 1 with items gives prevKey null and nextKey 2, while page 3 with
                // no items gives prevKey 2 and nextKey null, which stops further appends.
                LoadResult.Page(
                    data = responses,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (responses.isEmpty()) null else currentPage + 1,
                )
            } catch (e: HttpException) {
                val responseBody = e
                // A rejected token (422) is refreshed and the load retried while retries remain
                return if (responseBody.code() == 422 && retryCount > 0) {
                    withContext(Dispatchers.IO) {
                        retryCount = retryCount - 1
                        // Turns the callback-based token request into a suspending call; an error
                        // resumes with null instead of throwing.
                        val newToken: String? =
                            suspendCoroutine { continuation ->
                                authUtils.requestToken(
                                    object : AuthCallback {
                                        override fun onTokenReceived(token: String) {
                                            continuation.resume(token)
                                        }

                                        override fun onError(error: String) {
                                            continuation.resume(null)
                                        }
                                    },
                                )
                            }
                        // If no token came back, the stored token is kept and the retried load
                        // runs with it; retryCount is then 0, so a second 422 ends in an Error.
                        if (newToken != null) {
                            pageToken = newToken
                            prefUtil.saveToken(newToken)
                        }
                        return@withContext load(params)
                    }
                } else {
                    LoadResult.Error(e)
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        } else {
            try {
                return withContext(Dispatchers.IO) {
                    val newToken: String? =
                        suspendCoroutine { continuation ->
                            authUtils.requestToken(
                                object : AuthCallback {
                                    override fun onTokenReceived(token: String) {
                                        continuation.resume(token)
                                    }

                                    override fun onError(error: String) {
                                        continuation.resume(null)
                                    }
                                },
                            )
                        }
                    // Saving the token means the recursive load below finds it in PrefUtil and
                    // takes the paging branch.
                    newToken?.let {
                        pageToken = newToken
                        prefUtil.saveToken(pageToken)
                    }
                    // Reached when no token came back.
                    if (newToken == null) {
                        LoadResult.Error(Throwable("Data ended"))
                    } else {
                        return@withContext load(params)
                    }
                }
            } catch (e: Exception) {
                // Shows the failure text to the user before reporting it to the paging adapter.
                ViewUtils.showToast(appContext, e.toString())
                return LoadResult.Error(e)
            }
        }
    }
}
