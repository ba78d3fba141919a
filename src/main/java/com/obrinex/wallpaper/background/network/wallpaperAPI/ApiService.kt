/*
 * Declares the Retrofit endpoints of the wallpaper backend. The suspend functions return the
 * parsed list body directly, so Retrofit throws an HttpException on a non-2xx reply instead of
 * handing back a response object. The non-suspend functions return a Call that does nothing until
 * it is executed or enqueued. Each authenticated method takes the token as a raw Authorization
 * header value with no prefix added here, and getTokenAuth is the only method that sends no such
 * header.
 */
package com.obrinex.wallpaper.background.network.wallpaperAPI

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesJson
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.put.SessionTracking
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AuthModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperListJson
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Endpoints come in families that share a path and differ only in optional filters. Each family
 * has an unfiltered form, a category_id form, a form with a single content_type plus category_id,
 * and a form with a content_types array, which Retrofit sends as one repeated query parameter per
 * element.
 */
interface ApiService {
    /*===========Paging===========*/

    /** Paging: Category **/
    @GET("categories")
    suspend fun getAllListCategories(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") token: String
    ): CategoriesJson

    /** Paging: Wallpaper **/

    //Wallpaper Newest:
    @GET("wallpapers/newest")
    suspend fun getNewWallpaper(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     * Uses the same path as getNewWallpaper, with category_id narrowing results to one category;
     * the caller decides which of the two to invoke.
     */
    @GET("wallpapers/newest")
    suspend fun getNewWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /** =================Live Wallpaper=====**/
    @GET("wallpapers")
    suspend fun getListWallpaperLive(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Query("content_type") content_type: String,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     * The live methods each send one content_type string together with category_id, so every
     * request filters by both; the five live methods differ only in the path they hit.
     */
    @GET("wallpapers/newest")
    suspend fun getListWallpaperLiveNew(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Query("content_type") content_type: String,
        @Header("Authorization") token: String
    ): WallpaperListJson

    @GET("wallpapers/top")
    suspend fun getListWallpaperLiveTrending(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Query("content_type") content_type: String,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     * Shares the random path with getRandomWallpaper and getRandomWallpaperByCategory, adding a
     * content_type filter on top of category_id.
     */
    @GET("wallpapers/random")
    suspend fun getListWallpaperLiveRandom(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Query("content_type") content_type: String,
        @Header("Authorization") token: String
    ): WallpaperListJson

    @GET("wallpapers/trending")
    suspend fun getListWallpaperLiveTop(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Query("content_type") content_type: String,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /** =================Live Wallpaper=====**/

    //Wallpaper Random:
    @GET("wallpapers/random")
    suspend fun getRandomWallpaper(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     * Category-filtered form of getRandomWallpaper on the same path.
     */
    @GET("wallpapers/random")
    suspend fun getRandomWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    // Trending Wallpaper:
    @GET("wallpapers/top")
    suspend fun getTrendingWallpaper(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     * Category-filtered form of getTrendingWallpaper; both read the top path.
     */
    @GET("wallpapers/top")
    suspend fun getTrendingWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     * Reads the trending path filtered by category_id only, with no content type sent.
     */
    @GET("wallpapers/trending")
    suspend fun getTopWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("category_id") category_id: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson


    //New Wallpaper search:
    @GET("wallpapers")
    suspend fun getListFromSearch(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("keyword") keyword: String,
        @Query("content_types") content_types: Array<String>,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     Recommend
     */
    //Wallpaper recommend new:
    @GET("wallpapers/newest")
    suspend fun getListWallpaperRecommendNew(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("content_types") content_types: Array<String>,
        @Header("Authorization") token: String
    ): WallpaperListJson

    //Wallpaper recommend Top:
    @GET("wallpapers/trending")
    suspend fun getListWallpaperRecommendTop(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("content_types") content_types: Array<String>,
        @Header("Authorization") token: String
    ): WallpaperListJson

    //Wallpaper recommend Trending:
    @GET("wallpapers/top")
    suspend fun getListWallpaperRecommendTrending(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("content_types") content_types: Array<String>,
        @Header("Authorization") token: String
    ): WallpaperListJson

    //Wallpaper recommend Random:
    @GET("wallpapers/random")
    suspend fun getListWallpaperRecommendRandom(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("content_types") content_types: Array<String>,
        @Header("Authorization") token: String
    ): WallpaperListJson

    @FormUrlEncoded
    @POST("auth/login")
    fun getTokenAuth(
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<AuthModel>

    /**
     * The IdWallpaperUsed body is serialized by the Retrofit converter. With Call<Void> any
     * response body is discarded, so the caller can only inspect the status code.
     */
    @PUT("wallpapers/download")
    fun downloadSuccess(
        @Body idWallpaperUsed: IdWallpaperUsed,
        @Header("Authorization") token: String,
    ): Call<Void>

    /**
     * Has the same body and header shape as downloadSuccess but is sent to the use path;
     * ApiRepository calls it from setWallpaperSuccess with the stored token.
     */
    @PUT("wallpapers/use")
    fun setWallpaperSuccess(
        @Body idWallpaperUsed: IdWallpaperUsed,
        @Header("Authorization") token: String,
    ): Call<Void>

    /**
     * Uses POST to the system path, with the token passed through unchanged from
     * ApiRepository.putSessionTracking.
     */
    @POST("system")
    fun putSession(
        @Body action: SessionTracking,
        @Header("Authorization") token: String
    ): Call<Void>
}
