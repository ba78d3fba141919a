/*
 * Fills six non-private fields of a CategoryFragment from six providers kept since construction.
 * injectMembers pulls one value from each provider and passes it to a matching static setter. That
 * setter stores the value on the fragment with a plain field write. Each setter can also be called
 * alone to set one field, and create does the same as calling the constructor.
 */
package com.obrinex.wallpaper.background.ui.category;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ads.natives.NativeBannerInCategoryAdsUtil;
import app.wallpaper.list.WallpaperAdapter;
import com.obrinex.wallpaper.background.ui.category.adapter.CategoryListFavAdapter;
import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<WallpaperAdapter> categoryAdapterProvider;

  private final Provider<CategoryListFavAdapter> categoryListFavAdapterProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<NativeBannerInCategoryAdsUtil> nativeBannerInCategoryAdsUtilProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  public CategoryFragment_MembersInjector(Provider<WallpaperAdapter> categoryAdapterProvider,
      Provider<CategoryListFavAdapter> categoryListFavAdapterProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<NativeBannerInCategoryAdsUtil> nativeBannerInCategoryAdsUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider) {
    // Providers are only stored here, and no get() is called until injectMembers runs, so building
    // the injector requests no dependency.
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.categoryListFavAdapterProvider = categoryListFavAdapterProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.nativeBannerInCategoryAdsUtilProvider = nativeBannerInCategoryAdsUtilProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<WallpaperAdapter> categoryAdapterProvider,
      Provider<CategoryListFavAdapter> categoryListFavAdapterProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<NativeBannerInCategoryAdsUtil> nativeBannerInCategoryAdsUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider) {
    // Same as the constructor: the six providers must be passed in this order, matching the fields
    // they feed.
    return new CategoryFragment_MembersInjector(categoryAdapterProvider, categoryListFavAdapterProvider, prefUtilProvider, connectionLiveDataProvider, nativeBannerInCategoryAdsUtilProvider, interAdsFirstClickProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Each provider is asked once per call, top to bottom, so categoryAdapter is set first and
    // interAdsFirstClick last. A second call runs every get() again and overwrites all six fields.
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectCategoryListFavAdapter(instance, categoryListFavAdapterProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectNativeBannerInCategoryAdsUtil(instance, nativeBannerInCategoryAdsUtilProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
  }

  public static void injectCategoryAdapter(CategoryFragment instance,
      WallpaperAdapter categoryAdapter) {
    // A direct field write, so categoryAdapter must stay non-private and reachable from this
    // package, or this line stops compiling. The value is stored as given, with no null check.
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectCategoryListFavAdapter(CategoryFragment instance,
      CategoryListFavAdapter categoryListFavAdapter) {
    instance.categoryListFavAdapter = categoryListFavAdapter;
  }

  public static void injectPrefUtil(CategoryFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectConnectionLiveData(CategoryFragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectNativeBannerInCategoryAdsUtil(CategoryFragment instance,
      NativeBannerInCategoryAdsUtil nativeBannerInCategoryAdsUtil) {
    instance.nativeBannerInCategoryAdsUtil = nativeBannerInCategoryAdsUtil;
  }

  public static void injectInterAdsFirstClick(CategoryFragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    // Same plain write as the other setters. Calling it alone changes only interAdsFirstClick and
    // leaves the other five fields as they were.
    instance.interAdsFirstClick = interAdsFirstClick;
  }
}
