/*
 * Provides app-wide Android dependencies to Hilt: the application Context, a Glide RequestManager
 * with default decode options, and the app's private SharedPreferences along with an editor built
 * from them.
 */
package com.obrinex.wallpaper.background.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.obrinex.wallpaper.background.MyApplication

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

// main module
@Module
object AppModule {

    //create for application
    @Provides
    @Singleton
    fun provideContext(application: MyApplication): Context {
        // Singleton, so every consumer shares the application context, which outlives any
        // Activity.
        return application.applicationContext
    }

    @Provides
    fun provideGlide(@ApplicationContext context: Context): RequestManager {
        // Unscoped, so each injection repeats this call; bitmaps are requested in ARGB_8888 format
        // by default.
        return Glide.with(context)
            .setDefaultRequestOptions(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
            )
    }

    @Provides
    fun provideSharedPreferences(
        application: Application
    ): SharedPreferences {
        return application.getSharedPreferences(
            "SHARED_PREFERENCES", Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideSharedPrefsEditor(
        sharedPreferences: SharedPreferences
    ): SharedPreferences.Editor {
        // Unscoped: each injection gets a fresh Editor, and its edits persist only after apply or
        // commit.
        return sharedPreferences.edit()
    }
}
