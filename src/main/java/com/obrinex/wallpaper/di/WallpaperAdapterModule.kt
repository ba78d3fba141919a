package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.ui.activity.category.adapter.CategoryListFavAdapter
import com.obrinex.wallpaper.ui.activity.category.adapter.CategoryWallpaperAdapter
import com.obrinex.wallpaper.ui.activity.moreApp.MoreAppPagingAdapter
import com.obrinex.wallpaper.ui.activity.preview.adapter.PreviewListAdapter
import com.obrinex.wallpaper.ui.activity.preview.adapter.PreviewPagingDataAdapter
import com.obrinex.wallpaper.ui.activity.search.adapter.SearchHistoryAdapter
import com.obrinex.wallpaper.ui.activity.search.adapter.SearchWallpaperAdapter
import com.obrinex.wallpaper.ui.fragment.tabAbstract.adapter.TabAbstractAdapter
import com.obrinex.wallpaper.ui.fragment.tabAnimal.adater.TabAnimalAdapter
import com.obrinex.wallpaper.ui.fragment.tabBlackAndWhite.adater.TabBlackAndWhiteAdapter
import com.obrinex.wallpaper.ui.fragment.tabCategory.adapter.TabCategoryAdapter
import com.obrinex.wallpaper.ui.fragment.tabCityScape.adapter.TabCityScapeAdapter
import com.obrinex.wallpaper.ui.fragment.tabDigitalArt.adater.TabDigitalArtAdapter
import com.obrinex.wallpaper.ui.fragment.tabHome.adapter.HomeWallpaperAdapter
import com.obrinex.wallpaper.ui.fragment.tabLive.adapter.TabLiveAdapter
import com.obrinex.wallpaper.ui.fragment.tabNature.adater.TabNatureAdapter
import com.obrinex.wallpaper.ui.fragment.tabRecommend.adapter.TabRecommendAdapter
import org.koin.core.module.Module

/**
 * The wallpaperAdapterModule: every list adapter as a factory, so each screen that injects one
 * gets its own instance (the providers beside this file build them).
 */
val wallpaperAdapterModuleDefinition: Module.() -> Unit = {
    factory<HomeWallpaperAdapter>(definition = HomeWallpaperAdapterProvider)
    factory<TabRecommendAdapter>(definition = TabRecommendAdapterProvider)
    factory<TabLiveAdapter>(definition = TabLiveAdapterProvider)
    factory<TabDigitalArtAdapter>(definition = TabDigitalArtAdapterProvider)
    factory<TabAnimalAdapter>(definition = TabAnimalAdapterProvider)
    factory<TabNatureAdapter>(definition = TabNatureAdapterProvider)
    factory<TabBlackAndWhiteAdapter>(definition = TabBlackAndWhiteAdapterProvider)
    factory<TabCityScapeAdapter>(definition = TabCityScapeAdapterProvider)
    factory<TabAbstractAdapter>(definition = TabAbstractAdapterProvider)
    factory<TabCategoryAdapter>(definition = TabCategoryAdapterFactory)
    factory<CategoryWallpaperAdapter>(definition = CategoryWallpaperAdapterFactory)
    factory<CategoryListFavAdapter>(definition = CategoryListFavAdapterProvider)
    factory<SearchWallpaperAdapter>(definition = SearchWallpaperAdapterFactory)
    factory<SearchHistoryAdapter>(definition = SearchHistoryAdapterFactory)
    factory<PreviewPagingDataAdapter>(definition = PreviewPagingDataAdapterProvider)
    factory<PreviewListAdapter>(definition = PreviewListAdapterFactory)
    factory<MoreAppPagingAdapter>(definition = MoreAppPagingAdapterProvider)
}
