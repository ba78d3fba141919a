package app.paging

import app.gson.WallpaperApi
import h3.p2_2
import h3.q2_2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import retrofit.i_2
import app.wallpaper.AuthRepository
import app.wallpaper.TokenStore
import wh.n0_2

class CategoryListPagingSource(
    private val apiService: WallpaperApi,
    private val prefUtil: TokenStore,
    private val authUtils: AuthRepository,
    private val singleImage : Boolean
) : p2_2<Int, Any>() {
    private var cursor = ""
    /**
     * Only decremented, never reset, so one 422 refresh is allowed over this source's whole
     * lifetime.
     */
    private var retryCount = 1
    override fun b(state: q2_2<Int, Any>): Int? {
        return null    }

    override suspend fun d(params: p2_2.a_2<Int>): p2_2.b_2<Int, Any> {
        if (prefUtil.readToken() == null) {
          return  try {
                return withContext(n0_2.b){
                    // If requestToken never calls back, this load stays suspended; a second
                    // callback would throw.
                    suspendCoroutine<String?>{ continuation ->
                        authUtils.requestToken { token -> continuation.resume(token) }
                    }.let {
                        if (it != null) {
                            cursor = it
                            prefUtil.saveToken(it)
                        }
                        // A null token still reloads if an earlier load left a cursor; otherwise
                        // paging fails.
                        if (cursor.isNotEmpty() && cursor.length > 0) {
                            return@withContext d(params)
                        } else {
                            return@withContext p2_2.b_2.a_2(Throwable("Data ended"))
                        }
                    }
                }
            } catch (e : Exception) {
                p2_2.b_2.a_2(e)
            }
        } else {
            cursor = prefUtil.readToken()!!
        }
        // The first load has no key, so paging starts at page 1.
        val position = params.a() ?: 1
        return try {
            val data = when {
                singleImage -> {
                    apiService.getCategories(position, params.a, cursor, "single_image").data
                }
                else -> {
                    apiService.getCategoriesByType(
                        position,
                        params.a,
                        arrayOf("single_video", "single_image", "double_image", "parallax"),
                        cursor
                    ).data
                }
            }
            // An empty page ends paging, and page 1 has no previous key; page 3 gives keys 2 and
            // 4.
            val nextKey = if (data.isEmpty()) null else position + 1
            p2_2.b_2.b_3(
                data,
                if (position == 1) null else position - 1,
                nextKey
            )
        } catch (e: i_2) {
            // On HTTP 422, fetch a new token and load again while retries remain
            if (e.x == 422 && retryCount > 0) {
                // The reload uses the new cursor; retryCount is then zero, so a second 422 fails.
                return withContext(n0_2.b){
                    retryCount--
                    suspendCoroutine<String?>{ continuation ->
                        authUtils.requestToken { token -> continuation.resume(token) }
                    }.let {
                        if (it != null) {
                            cursor = it
                            prefUtil.saveToken(it)
                        }
                        return@withContext d(params)
                    }
                }
            }
            return p2_2.b_2.a_2(e)
        } catch (e: Exception){
            p2_2.b_2.a_2(e)
        }
    }
}
