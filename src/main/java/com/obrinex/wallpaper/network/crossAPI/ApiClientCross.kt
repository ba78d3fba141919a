/*
 * Builds the Retrofit client behind ApiServiceCross: OkHttp with only a 10-second connect timeout
 * set, no response cache, and Gson for JSON bodies.
 */
package com.obrinex.wallpaper.network.crossAPI

import android.content.Context
import com.obrinex.wallpaper.network.APIConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * create builds the ApiServiceCross the Koin apiModuleCross registers; its absolute paths
 * ("/api/v1/...") resolve against the host APIConstants.BASE_URL_CROSS.
 */
interface ApiClientCross {
    companion object {
        /**
         * Each call builds a new OkHttpClient and Retrofit instance; nothing is shared between
         * calls.
         */
        fun create(context: Context): ApiServiceCross {
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .build()
            return Retrofit.Builder()
                .baseUrl(APIConstants.BASE_URL_CROSS)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServiceCross::class.java)
        }
    }
}
