/*
 * Declares the Retrofit endpoints for the wallpaper backend. Suspending GET methods return a
 * parsed WallpaperListJson or CategoriesJson, and Call-returning methods handle login and usage
 * reporting. Paths are relative, so Retrofit resolves them against the base URL of the Retrofit
 * instance that builds this interface. Each authorized method sends its Authorization string
 * unchanged, so callers must pass it already formatted; getTokenAuth is the only method without
 * that header. The listing methods differ only in path and in which filter they add to page and
 * per_page: category_id with content_type, content_types, keyword, or nothing.
 */
package com.obrinex.wallpaper.network.wallpaperAPI

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesJson
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.put.SessionTracking
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AccountLogin
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AuthModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperListJson
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {
    /**
     * Suspends until the response arrives. Retrofit throws on a non-2xx status or a network
     * failure instead of returning, so callers of the suspend methods need their own error
     * handling. With index=2, item=20 and id=5, this requests
     * wallpapers?page=2&per_page=20&category_id=5, plus content_type set to isLive.
     */
    @GET("wallpapers")
    suspend fun getListWallpaperLive(
        @Query("page") index: Int,
        @Query("per_page") item: Int,
        @Query("category_id") id: Int,
        @Query("content_type") isLive: String,
        @Header("Authorization") token: String
    ): WallpaperListJson

    @GET("wallpapers/random")
    suspend fun getListWallpaperLiveRandom(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Query("content_type") contentType: String,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    @GET("wallpapers/newest")
    suspend fun getListWallpaperLiveNew(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Query("content_type") contentType: String,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    /**
     * Requests wallpapers/top. Across the Live, Recommend and ByCategory groups, Trending-named
     * methods call top and Top-named methods call trending.
     */
    @GET("wallpapers/top")
    suspend fun getListWallpaperLiveTrending(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Query("content_type") contentType: String,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    @GET("wallpapers/trending")
    suspend fun getListWallpaperLiveTop(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Query("content_type") contentType: String,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    //getListWallpaperRecommend
    @GET("wallpapers/top")
    suspend fun getListWallpaperRecommendTrending(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("content_types") listType: Array<String>,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    /**
     * As in each Recommend method, Retrofit sends one content_types parameter per array element.
     * arrayOf("a", "b") becomes content_types=a&content_types=b, and an empty array adds no
     * content_types parameter.
     */
    @GET("wallpapers/trending")
    suspend fun getListWallpaperRecommendTop(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("content_types") listType: Array<String>,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    @GET("wallpapers/newest")
    suspend fun getListWallpaperRecommendNew(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("content_types") listType: Array<String>,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    @GET("wallpapers/random")
    suspend fun getListWallpaperRecommendRandom(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("content_types") listType: Array<String>,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    /**
     * Sends no paging or filter parameters, only the Authorization header.
     */
    @GET("categories")
    suspend fun getCategories(
        @Header("Authorization") string: String
    ): CategoriesJson

    @GET("wallpapers/top")
    suspend fun getTrendingWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    @GET("wallpapers/trending")
    suspend fun getTopWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    @GET("wallpapers/newest")
    suspend fun getNewWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    @GET("wallpapers/random")
    suspend fun getRandomWallpaperByCategory(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson


    /**
     * The unfiltered lists send nothing but page and per_page.
     */
    @GET("wallpapers/top")
    suspend fun getTrendingWallpaper(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") string: String
    ): WallpaperListJson

    @GET("wallpapers/newest")
    suspend fun getNewWallpaper(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    @GET("wallpapers/random")
    suspend fun getRandomWallpaper(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") token: String
    ): WallpaperListJson

    /**
     * Sends the keyword to wallpapers/random. Retrofit URL-encodes it, so spaces and symbols
     * arrive encoded.
     */
    @GET("wallpapers/random")
    suspend fun getListFromSearch(
        @Query("page") page: Int,
        @Query("per_page") numPerPage: Int,
        @Query("keyword") keyword: String,
        @Header("Authorization") Authorization: String
    ): WallpaperListJson

    /**
     * Not suspending: the returned Call does nothing until execute or enqueue runs it, and it can
     * run only once unless cloned.
     */
    @POST("auth/login")
    fun getTokenAuth(
        @Body accountLogin: AccountLogin
    ): Call<AuthModel>

    /**
     * Call<Void> discards any response body, so success is known only from the HTTP status.
     */
    @POST("system")
    fun putSession(
        @Body session: SessionTracking, @Header("Authorization") token: String
    ): Call<Void>

    /**
     * This method and downloadSuccess send the same IdWallpaperUsed body; only the path
     * distinguishes an applied wallpaper from a downloaded one.
     */
    @PUT("wallpapers/use")
    fun setWallpaperSuccess(
        @Body idWallpaper: IdWallpaperUsed, @Header("Authorization") token: String
    ): Call<Void>

    @PUT("wallpapers/download")
    fun downloadSuccess(
        @Body idWallpaper: IdWallpaperUsed, @Header("Authorization") token: String
    ): Call<Void>
}
