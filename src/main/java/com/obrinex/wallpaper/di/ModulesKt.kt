/*
 * Declares the Koin modules for API clients, database, repositories, view models, ads helpers and
 * utilities, and gathers them in listModules for startup. Every module passes createdAtStart =
 * false, so its definitions are only built on first lookup.
 */
package com.obrinex.wallpaper.di

import android.content.Context
import com.obrinex.wallpaper.ads.banner.AdsBannerUtils
import com.obrinex.wallpaper.ads.inters.InterAdsBackUtil
import com.obrinex.wallpaper.ads.inters.InterAdsLiveUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtil
import com.obrinex.wallpaper.network.crossAPI.ApiClientCross
import com.obrinex.wallpaper.network.wallpaperAPI.ApiClient
import org.koin.dsl.module
import retrofit2.Retrofit

val apiModule = module(createdAtStart = false, moduleDeclaration = {

    single{
        // The Context comes from the container, so the Koin application must have an Android
        // context registered before this single is first resolved.
        ApiClient.create(get<Context>())
    }

    single {
        // Looks up a Retrofit instance and builds the ApiClient implementation from it; if no
        // Retrofit definition is loaded, this lookup fails.
        get<Retrofit>().create(ApiClient::class.java)
    }

})

val apiModuleCross = module(createdAtStart = false, moduleDeclaration = {

    single{
        ApiClientCross.create(get<Context>())
    }

    single {
        // Same pattern as apiModule, but building ApiClientCross from the resolved Retrofit.
        get<Retrofit>().create(ApiClientCross::class.java)
    }

})



val dbModule =
    module(createdAtStart = false, moduleDeclaration = DbModuleSetup)

val modelRepositoryModule = module(createdAtStart = false, moduleDeclaration = ModelRepositoryModuleSetup)

val authRepositoryModule = module(createdAtStart = false, moduleDeclaration = AuthRepositoryModuleSetup)

val wallpaperAdapterModule =
    module(createdAtStart = false, moduleDeclaration = wallpaperAdapterModuleDefinition)

val authModule = module(createdAtStart = false, moduleDeclaration = AuthModuleSetup)

/**
 * The three interstitial helpers are singles, so they share one instance, while AdsBannerUtils is
 * a factory, so each get returns a new one.
 */
val adsModule = module(createdAtStart = false, moduleDeclaration = {
    single { InterAdsLiveUtil(get<Context>()) }
    single { InterAdsUtil(get<Context>()) }
    single { InterAdsBackUtil(get<Context>()) }
    factory { AdsBannerUtils(get<Context>()) }
})

val utilModule = module(createdAtStart = false, moduleDeclaration = UtilModule)

val checkNetWork = module(createdAtStart = false, moduleDeclaration = CheckNetWorkSetup)

val sharePrefsHelper = module(createdAtStart = false, moduleDeclaration = SharedPrefsHelperModule)

val viewModelModule = module(createdAtStart = false, moduleDeclaration = ViewModelModuleLambda)

/**
 * Declared as var, so the list can be reassigned before it is loaded.
 */
var listModules = listOf(
    apiModule,
    apiModuleCross,
    dbModule,
    modelRepositoryModule,
    authRepositoryModule,
    viewModelModule,
    sharePrefsHelper,
    authModule,
    wallpaperAdapterModule,
    adsModule,
    utilModule,
    checkNetWork
)
