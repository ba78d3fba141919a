/*
 * Fills six fields of a SearchFragment from Providers captured when this injector is built. The
 * fields are three list adapters (categories, wallpaper results and search history), a
 * connectivity LiveData, a native banner ad helper and an interstitial ad helper. injectMembers
 * pulls one value from each provider per call, in constructor order, and hands each to a public
 * static setter that writes the field. Two fields take general adapter types under search-specific
 * names, so the field name, not the type, says which list each adapter serves.
 */
package com.obrinex.wallpaper.background.ui.search;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ads.natives.NativeBannerSearchAdsUtil;
import app.adapters.CategoriesAdapter;
import app.adapters.SearchHistoryAdapter;
import app.adapters.WallpaperAdapter;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Provides the CategoriesAdapter that ends up in the fragment's categoryInSearchAdapter field;
   * the type carries no search-specific meaning of its own.
   */
  private final Provider<CategoriesAdapter> categoryInSearchAdapterProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  /**
   * Yields a WallpaperAdapter stored as wallpaperSearchAdapter. A different fragment may receive
   * an adapter of the same type for another list.
   */
  private final Provider<WallpaperAdapter> wallpaperSearchAdapterProvider;

  private final Provider<SearchHistoryAdapter> searchHistoryAdapterProvider;

  /**
   * Source of the native banner helper that is assigned to nativeBannerSearchAdsUtil.
   */
  private final Provider<NativeBannerSearchAdsUtil> nativeBannerSearchAdsUtilProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  /**
   * The six parameters arrive in the order create() forwards them. Swapping two of the same
   * generic Provider type would not compile, but keeping the order aligned with the fields avoids
   * confusion.
   */
  public SearchFragment_MembersInjector(
      Provider<CategoriesAdapter> categoryInSearchAdapterProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<WallpaperAdapter> wallpaperSearchAdapterProvider,
      Provider<SearchHistoryAdapter> searchHistoryAdapterProvider,
      Provider<NativeBannerSearchAdsUtil> nativeBannerSearchAdsUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider) {
    this.categoryInSearchAdapterProvider = categoryInSearchAdapterProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.wallpaperSearchAdapterProvider = wallpaperSearchAdapterProvider;
    this.searchHistoryAdapterProvider = searchHistoryAdapterProvider;
    this.nativeBannerSearchAdsUtilProvider = nativeBannerSearchAdsUtilProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<CategoriesAdapter> categoryInSearchAdapterProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<WallpaperAdapter> wallpaperSearchAdapterProvider,
      Provider<SearchHistoryAdapter> searchHistoryAdapterProvider,
      Provider<NativeBannerSearchAdsUtil> nativeBannerSearchAdsUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider) {
    return new SearchFragment_MembersInjector(categoryInSearchAdapterProvider, connectionLiveDataProvider, wallpaperSearchAdapterProvider, searchHistoryAdapterProvider, nativeBannerSearchAdsUtilProvider, interAdsFirstClickProvider);}

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each get() runs once per injection, in this order. If one throws, the fields assigned before
    // it stay set and the later ones keep their previous values.
    injectCategoryInSearchAdapter(instance, categoryInSearchAdapterProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectWallpaperSearchAdapter(instance, wallpaperSearchAdapterProvider.get());
    injectSearchHistoryAdapter(instance, searchHistoryAdapterProvider.get());
    injectNativeBannerSearchAdsUtil(instance, nativeBannerSearchAdsUtilProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
  }

  public static void injectCategoryInSearchAdapter(SearchFragment instance,
      CategoriesAdapter categoryInSearchAdapter) {
    // Stores a CategoriesAdapter under the field name categoryInSearchAdapter. The field must be
    // visible to this package, and null is stored unchanged.
    instance.categoryInSearchAdapter = categoryInSearchAdapter;
  }

  public static void injectConnectionLiveData(SearchFragment instance,
      ConnectionLiveData connectionLiveData) {
    // Overwrites connectionLiveData directly. Any observers the fragment attached to an earlier
    // value are not moved to the new one by this setter.
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectWallpaperSearchAdapter(SearchFragment instance,
      WallpaperAdapter wallpaperSearchAdapter) {
    // Puts the WallpaperAdapter into wallpaperSearchAdapter, replacing any earlier adapter without
    // further handling.
    instance.wallpaperSearchAdapter = wallpaperSearchAdapter;
  }

  public static void injectSearchHistoryAdapter(SearchFragment instance,
      SearchHistoryAdapter searchHistoryAdapter) {
    // Direct field write; the history adapter is set after the wallpaper adapter during
    // injectMembers.
    instance.searchHistoryAdapter = searchHistoryAdapter;
  }

  public static void injectNativeBannerSearchAdsUtil(SearchFragment instance,
      NativeBannerSearchAdsUtil nativeBannerSearchAdsUtil) {
    // Assigns the native banner helper; like every setter here, it does no null check.
    instance.nativeBannerSearchAdsUtil = nativeBannerSearchAdsUtil;
  }

  public static void injectInterAdsFirstClick(SearchFragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    // Final assignment in injectMembers, so the interstitial helper is the last field filled.
    instance.interAdsFirstClick = interAdsFirstClick;
  }
}
