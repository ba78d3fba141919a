/*
 * Keeps five providers from construction and, on injectMembers, passes each pulled value to a
 * static setter named for the field it fills. The three adapters have three separate types:
 * WallpaperAdapter2 for the paging field, WallpaperDetailAdapter for the list-fav field and the
 * detail WallpaperAdapter for the recommend field. Because of this, type checking rejects a value
 * sent to the wrong setter. The setters can also be used alone to set a single field, and create
 * works in place of the constructor.
 */
package com.obrinex.wallpaper.background.ui.details;

import app.wallpaper.detail.WallpaperAdapter;
import app.wallpaper.detail.WallpaperAdapter2;
import app.wallpaper.detail.WallpaperDetailAdapter;
import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes five non-private fields of DetailsFragment. Each injection pulls exactly one value from
 * every provider.
 */
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<WallpaperAdapter2> detailsPagingAdapterProvider;

  private final Provider<WallpaperDetailAdapter> detailsListFavAdapterProvider;

  private final Provider<WallpaperAdapter> detailsRecommendAdapterProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  public DetailsFragment_MembersInjector(
      Provider<WallpaperAdapter2> detailsPagingAdapterProvider,
      Provider<WallpaperDetailAdapter> detailsListFavAdapterProvider,
      Provider<WallpaperAdapter> detailsRecommendAdapterProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    // Only stores the providers, and nothing is resolved until injectMembers runs.
    this.detailsPagingAdapterProvider = detailsPagingAdapterProvider;
    this.detailsListFavAdapterProvider = detailsListFavAdapterProvider;
    this.detailsRecommendAdapterProvider = detailsRecommendAdapterProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<WallpaperAdapter2> detailsPagingAdapterProvider,
      Provider<WallpaperDetailAdapter> detailsListFavAdapterProvider,
      Provider<WallpaperAdapter> detailsRecommendAdapterProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    return new DetailsFragment_MembersInjector(detailsPagingAdapterProvider, detailsListFavAdapterProvider, detailsRecommendAdapterProvider, prefUtilProvider, connectionLiveDataProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Fields are filled in this order: the paging, list-fav and recommend adapters, then prefUtil,
    // then connectionLiveData. A repeat call overwrites all five.
    injectDetailsPagingAdapter(instance, detailsPagingAdapterProvider.get());
    injectDetailsListFavAdapter(instance, detailsListFavAdapterProvider.get());
    injectDetailsRecommendAdapter(instance, detailsRecommendAdapterProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
  }

  public static void injectDetailsPagingAdapter(DetailsFragment instance,
      WallpaperAdapter2 detailsPagingAdapter) {
    // A plain field write with no null check, so detailsPagingAdapter must stay reachable from
    // this package for this line to compile.
    instance.detailsPagingAdapter = detailsPagingAdapter;
  }

  public static void injectDetailsListFavAdapter(DetailsFragment instance,
      WallpaperDetailAdapter detailsListFavAdapter) {
    instance.detailsListFavAdapter = detailsListFavAdapter;
  }

  public static void injectDetailsRecommendAdapter(DetailsFragment instance,
      WallpaperAdapter detailsRecommendAdapter) {
    // The field is typed to app.wallpaper.detail.WallpaperAdapter, a different class from the
    // app.wallpaper.list.WallpaperAdapter that CategoryFragment receives, so the import here
    // decides which one fits.
    instance.detailsRecommendAdapter = detailsRecommendAdapter;
  }

  public static void injectPrefUtil(DetailsFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectConnectionLiveData(DetailsFragment instance,
      ConnectionLiveData connectionLiveData) {
    // Setting one field alone through this method leaves the other four untouched.
    instance.connectionLiveData = connectionLiveData;
  }
}
