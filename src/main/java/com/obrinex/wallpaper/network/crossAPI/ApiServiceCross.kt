/*
 * Declares the Retrofit calls to the second API: login, analytics posting, languages and ads. The
 * two Call methods return a request that the caller must execute or enqueue. The suspend methods
 * return the parsed body and throw HttpException on a non-2xx response. Every call except login
 * sends the token as the raw Authorization header value.
 */
package com.obrinex.wallpaper.network.crossAPI

import com.obrinex.wallpaper.network.APIConstants
import com.obrinex.wallpaper.network.crossAPI.models.idAds.AdsCrossModel
import com.obrinex.wallpaper.network.crossAPI.models.languages.LanguagesModel
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AccountLogin
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AuthModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceCross {
    @POST(APIConstants.LOGIN_CROSS)
    fun getTokenAuthCross(
        @Body acc: AccountLogin,
    ): Call<AuthModel>

    /**
     * Call<Void> means the response body is not read into any type.
     */
    @POST(APIConstants.POST_ANALYTICS_CROSS)
    fun postAnalyticsCross(
        @Body analyticsCross: AnalyticsCross,
        @Header(APIConstants.AUTHORIZATION) token: String
    ): Call<Void>

    @GET(APIConstants.GET_LANGUAGES)
    suspend fun getLanguages(
        @Header(APIConstants.AUTHORIZATION) token: String
    ): LanguagesModel

    @GET(APIConstants.GET_ADS_CROSS)
    suspend fun getAdsCross(
        @Query(APIConstants.id_ad) idAd:String,
        @Query(APIConstants.LANGUAGE_CODE) languageCode:String,
        @Header(APIConstants.AUTHORIZATION) token: String
    ): AdsCrossModel

    /**
     * Uses the same endpoint as getAdsCross, plus page and per_page query values, for use by
     * CrossListAppPagingSource.
     */
    @GET(APIConstants.GET_ADS_CROSS)
    suspend fun getAdsCrossPaging(
        @Query(APIConstants.ID_AD) idAd:String,
        @Query(APIConstants.LANGUAGE_CODE) languageCode:String,
        @Query(APIConstants.PAGE) page:Int,
        @Query(APIConstants.PER_PAGE) perPage:Int,
        @Header(APIConstants.AUTHORIZATION) token: String
    ): AdsCrossModel

}
