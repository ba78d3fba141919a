/*
 * Builds the Retrofit client behind ApiService, with a disk cache of responses and Gson for JSON
 * bodies; each call to create makes a new client.
 */
package com.obrinex.wallpaper.network.wallpaperAPI

import android.content.Context
import com.obrinex.wallpaper.network.APIConstants
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * create builds the ApiService the Koin apiModule registers: responses cached in
 * cacheDir/ResponsesCache, paths resolved against APIConstants.BASE_URL.
 */
interface ApiClient {
    companion object {
        fun create(context: Context): ApiService {
            val client = OkHttpClient.Builder()
                .cache(Cache(File(context.cacheDir, "ResponsesCache"), 10L * 1024 * 1024))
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
}
