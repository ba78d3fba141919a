/*
 * Creates a Retrofit ApiService whose OkHttp client keeps a disk cache, sends each request through
 * CacheControlInterceptor and uses a ten-second connect timeout. Each call to create builds a new
 * client and a new service, and nothing is kept between calls.
 */
package com.obrinex.wallpaper.background.network.wallpaperAPI

import android.content.Context
import app.gson.CacheControlInterceptor
import com.obrinex.wallpaper.background.network.APIConstants
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Builds the ApiService: responses are cached in cacheDir/ResponsesCache and read from there when
 * offline (CacheControlInterceptor); endpoint paths resolve against APIConstants.BASE_URL.
 */
object ApiClient {
    fun create(context: Context): ApiService {
        // The cache limit is 10L * 1024 * 1024 = 10,485,760 bytes. Only the connect timeout is
        // set, so the read and write timeouts keep OkHttp's defaults.
        val client = OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "ResponsesCache"), 10L * 1024 * 1024))
            .addInterceptor(CacheControlInterceptor(context))
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(APIConstants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
