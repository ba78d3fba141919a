package com.obrinex.wallpaper.background.ui.details;

import com.obrinex.wallpaper.background.ads.inter.InterAdsBackFromDetails;
import com.obrinex.wallpaper.background.ui.details.adapter.DetailsListFavAdapter;
import com.obrinex.wallpaper.background.ui.details.adapter.DetailsPagingAdapter;
import com.obrinex.wallpaper.background.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes four non-private fields of DetailsFragment. Each injection pulls exactly one value from
 * every provider.
 */
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPagingAdapter> detailsPagingAdapterProvider;

  private final Provider<DetailsListFavAdapter> detailsListFavAdapterProvider;

  private final Provider<InterAdsBackFromDetails> interAdsBackFromDetailsProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  /**
   * Providers are kept unresolved; nothing is created until injectMembers is called.
   */
  public DetailsFragment_MembersInjector(
      Provider<DetailsPagingAdapter> detailsPagingAdapterProvider,
      Provider<DetailsListFavAdapter> detailsListFavAdapterProvider,
      Provider<InterAdsBackFromDetails> interAdsBackFromDetailsProvider,
      Provider<PrefUtil> prefUtilProvider) {
    this.detailsPagingAdapterProvider = detailsPagingAdapterProvider;
    this.detailsListFavAdapterProvider = detailsListFavAdapterProvider;
    this.interAdsBackFromDetailsProvider = interAdsBackFromDetailsProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<DetailsPagingAdapter> detailsPagingAdapterProvider,
      Provider<DetailsListFavAdapter> detailsListFavAdapterProvider,
      Provider<InterAdsBackFromDetails> interAdsBackFromDetailsProvider,
      Provider<PrefUtil> prefUtilProvider) {
    return new DetailsFragment_MembersInjector(detailsPagingAdapterProvider, detailsListFavAdapterProvider, interAdsBackFromDetailsProvider, prefUtilProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Assignment order is fixed. An exception from one get() leaves the fields after it untouched.
    injectDetailsPagingAdapter(instance, detailsPagingAdapterProvider.get());
    injectDetailsListFavAdapter(instance, detailsListFavAdapterProvider.get());
    injectInterAdsBackFromDetails(instance, interAdsBackFromDetailsProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * Static setters allow assigning one field on its own. Each one replaces any earlier value.
   */
  public static void injectDetailsPagingAdapter(DetailsFragment instance,
      DetailsPagingAdapter detailsPagingAdapter) {
    instance.detailsPagingAdapter = detailsPagingAdapter;
  }

  public static void injectDetailsListFavAdapter(DetailsFragment instance,
      DetailsListFavAdapter detailsListFavAdapter) {
    instance.detailsListFavAdapter = detailsListFavAdapter;
  }

  public static void injectInterAdsBackFromDetails(DetailsFragment instance,
      InterAdsBackFromDetails interAdsBackFromDetails) {
    instance.interAdsBackFromDetails = interAdsBackFromDetails;
  }

  public static void injectPrefUtil(DetailsFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
