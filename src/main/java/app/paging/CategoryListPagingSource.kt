/*
 * Loads pages of category items by integer position, sending a token as the cursor argument of
 * each API call. When no token is stored, it asks the auth repository for one through a callback
 * bridged into the coroutine, saves it and calls load again. An HTTP 422 reply triggers the same
 * token request and reload, limited by a counter shared across every load of this instance.
 */
package app.paging

import app.gson.WallpaperApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.wallpaper.AuthRepository
import com.obrinex.wallpaper.background.util.PrefUtil
import kotlinx.coroutines.Dispatchers

class CategoryListPagingSource(
    private val apiService: WallpaperApi,
    private val prefUtil: PrefUtil,
    private val authUtils: AuthRepository,
    private val singleImage : Boolean
) : PagingSource<Int, Any>() {
    private var cursor = ""
    /**
     * Starts at 1 and is never reset, so each instance retries a 422 at most once.
     */
    private var retryCount = 1
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Returning null makes a refresh start with a null key, which load maps to page 1.
        return null    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        if (prefUtil.readToken() == null) {
          return  try {
                return withContext(Dispatchers.IO){
                    // Suspends until the callback delivers a token or null; resuming the same
                    // continuation twice would throw, so the callback must fire once.
                    suspendCoroutine<String?>{ continuation ->
                        authUtils.requestToken { token -> continuation.resume(token) }
                    }.let {
                        if (it != null) {
                            cursor = it
                            prefUtil.saveToken(it)
                        }
                        // A new non-empty token reloads; otherwise paging fails.
                        if (it != null && cursor.isNotEmpty() && cursor.length > 0) {
                            return@withContext load(params)
                        } else {
                            return@withContext LoadResult.Error(Throwable("Data ended"))
                        }
                    }
                }
            } catch (e : Exception) {
                LoadResult.Error(e)
            }
        } else {
            cursor = prefUtil.readToken()!!
        }
        // The first load has no key, so paging begins at position 1.
        val position = params.key ?: 1
        return try {
            val data = when {
                singleImage -> {
                    apiService.getCategories(position, params.loadSize, cursor, "single_image").data
                }
                else -> {
                    apiService.getCategoriesByType(
                        position,
                        params.loadSize,
                        arrayOf("single_video", "single_image", "double_image", "parallax"),
                        cursor
                    ).data
                }
            }
            // For position 3 with items, the previous key is 2 and the next is 4; position 1 has
            // no previous key, and an empty list ends paging.
            val nextKey = if (data.isEmpty()) null else position + 1
            LoadResult.Page(
                data,
                if (position == 1) null else position - 1,
                nextKey
            )
        } catch (e: HttpException) {
            // On HTTP 422, fetch a new token and load again while retries remain
            if (e.code() == 422 && retryCount > 0) {
                return withContext(Dispatchers.IO){
                    retryCount--
                    suspendCoroutine<String?>{ continuation ->
                        authUtils.requestToken { token -> continuation.resume(token) }
                    }.let {
                        if (it != null) {
                            cursor = it
                            prefUtil.saveToken(it)
                        }
                        return@withContext load(params)
                    }
                }
            }
            // Other HTTP codes, or a 422 after the single retry is spent, become an error page.
            return LoadResult.Error(e)
        } catch (e: Exception){
            LoadResult.Error(e)
        }
    }
}
