/*
 * Supplies networking singletons: a Gson that reads and writes only fields marked @Expose, and the
 * ApiService that ApiClient builds from the application context.
 */
package com.obrinex.wallpaper.background.di

import android.content.Context

import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiClient
import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

// Retrofit module
@Module
object RetrofitModule {

    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson {
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }

    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context): ApiService {
        // Singleton, so the whole app shares one ApiService instance.
        return ApiClient.create(context)
    }

}
