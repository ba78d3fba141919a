/*
 * Declares the Retrofit endpoints for wallpaper listings, search, login, usage tracking and
 * categories, and Retrofit generates the implementation that turns each annotated parameter into a
 * query parameter, form field, body or header. Every method except login takes the Authorization
 * header value as an argument, so callers supply it on each request. The suspend methods return
 * the parsed body directly and throw on failure. The three Call-returning methods send nothing
 * until the caller executes or enqueues the Call.
 */
package app.gson

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesJson
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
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

interface WallpaperApi {

    /**
     * An Array query repeats its key once per element, so arrayOf("a", "b") yields
     * content_types=a&content_types=b, and an empty array adds no content_types parameter.
     */
    @GET("wallpapers/newest")
    suspend fun getNewestWallpapers(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("content_types") type: Array<String>,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * getTopWallpapersByType and getTopWallpapersByCategoryAndType use this same path; only the
     * query parameters they send differ.
     */
    @GET("wallpapers/top")
    suspend fun getTopWallpapers(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * Sends only page, per_page and category_id; the ByType and CategoryAndType trending methods
     * reuse this path with other parameters.
     */
    @GET("wallpapers/trending")
    suspend fun getTrendingWallpapers(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * Same path as getNewestWallpapers, but sends category_id in place of the content_types array.
     */
    @GET("wallpapers/newest")
    suspend fun getNewestWallpapersByCategory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * getRandomWallpapersByType sends the content_types array to this same path in place of
     * category_id.
     */
    @GET("wallpapers/random")
    suspend fun getRandomWallpapersByCategory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryID: Int,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    @GET("wallpapers/trending")
    suspend fun getTrendingWallpapersByType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("content_types") type: Array<String>,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * Unlike the ByType methods, this sends one value under the singular key content_type,
     * alongside category_id.
     */
    @GET("wallpapers/trending")
    suspend fun getTrendingWallpapersByCategoryAndType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") idCategory: Int,
        @Query("content_type") type: String,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson


    @GET("wallpapers/top")
    suspend fun getTopWallpapersByType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("content_types") type: Array<String>,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    @GET("wallpapers/top")
    suspend fun getTopWallpapersByCategoryAndType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") idCategory: Int,
        @Query("content_type") type: String,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    @GET("wallpapers/random")
    suspend fun getRandomWallpapersByType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("content_types") type: Array<String>,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson



    /**
     * Follows the same pattern as the other CategoryAndType methods: a single content_type string
     * plus category_id.
     */
    @GET("wallpapers/newest")
    suspend fun getNewestWallpapersByCategoryAndType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") idCategory: Int,
        @Query("content_type") type: String,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    @GET("wallpapers/random")
    suspend fun getRandomWallpapersByCategoryAndType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") idCategory: Int,
        @Query("content_type") type: String,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * Each string in listId becomes its own thumbnail_storage_file_names parameter.
     */
    @GET("wallpapers/for_you")
    suspend fun getForYouWallpapers(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("thumbnail_storage_file_names") listId: Array<String>,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * The id goes in the query string, not in the path.
     */
    @GET("wallpapers/ai/recommend")
    suspend fun getAiRecommendations(
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson

    /**
     * Retrofit URL-encodes keyword, and content_types repeats once per element, as in the other
     * array methods.
     */
    @GET("wallpapers/ai/search")
    suspend fun searchWallpapersAi(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("keyword") keyword: String,
        @Query("content_types") type: Array<String>,
        @Header("Authorization") authHeader: String
    ): WallpaperListJson


    /**
     * Form-encoded POST: email and password travel as fields of an
     * application/x-www-form-urlencoded body, and this method declares no Authorization header.
     */
    @POST("auth/login")
    @FormUrlEncoded
    fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<AuthModel>


    /**
     * The converter configured on the Retrofit instance serializes the IdWallpaperUsed body, and
     * Call<Void> carries no response body, so only the status is available.
     */
    @PUT("wallpapers/use")
    fun markWallpaperUsed(
        @Body idUsed: IdWallpaperUsed,
        @Header("Authorization") authHeader: String
    ): Call<Void>

    /**
     * Same body type and calling rules as markWallpaperUsed, sent to the download path.
     */
    @PUT("wallpapers/download")
    fun markWallpaperDownloaded(
        @Body idUsed: IdWallpaperUsed,
        @Header("Authorization") authHeader: String
    ): Call<Void>

    //Category
    @GET("categories")
    suspend fun getCategories(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("Authorization") authHeader: String,
        @Query("content_types[]") content_types: String
    ): CategoriesJson

    /**
     * Array form of the category listing; content_types repeats once per element.
     */
    @GET("categories")
    suspend fun getCategoriesByType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("content_types") type: Array<String>,
        @Header("Authorization") authHeader: String
    ): CategoriesJson
}
