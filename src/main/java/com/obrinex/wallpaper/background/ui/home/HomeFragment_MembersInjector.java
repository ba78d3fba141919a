/*
 * Fills the four injected fields of a HomeFragment. The constructor or create stores one provider
 * per dependency. injectMembers then asks each provider for a value and hands it to a static
 * setter that writes straight into the fragment's field. The static setters can also be called on
 * their own to set a single field.
 */
package com.obrinex.wallpaper.background.ui.home;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ads.natives.NativeBannerHomeAdsUtil;
import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<NativeBannerHomeAdsUtil> nativeBannerHomeAdsUtilProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  public HomeFragment_MembersInjector(Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<NativeBannerHomeAdsUtil> nativeBannerHomeAdsUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<PrefUtil> prefUtilProvider) {
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.nativeBannerHomeAdsUtilProvider = nativeBannerHomeAdsUtilProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  /**
   * Returns the same object the constructor would, typed as the MembersInjector interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<NativeBannerHomeAdsUtil> nativeBannerHomeAdsUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<PrefUtil> prefUtilProvider) {
    return new HomeFragment_MembersInjector(connectionLiveDataProvider, nativeBannerHomeAdsUtilProvider, interAdsFirstClickProvider, prefUtilProvider);
  }

  /**
   * Sets fields in a fixed order: ConnectionLiveData, NativeBannerHomeAdsUtil, InterAdsFirstClick,
   * then PrefUtil. If a provider throws, the fields before it stay assigned and the later ones
   * keep their old values.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectNativeBannerHomeAdsUtil(instance, nativeBannerHomeAdsUtilProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * Writes the field directly, which needs HomeFragment.connectionLiveData to be reachable from
   * this package, so it cannot be private. The value is stored as given, with no null check.
   */
  public static void injectConnectionLiveData(HomeFragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectNativeBannerHomeAdsUtil(HomeFragment instance,
      NativeBannerHomeAdsUtil nativeBannerHomeAdsUtil) {
    instance.nativeBannerHomeAdsUtil = nativeBannerHomeAdsUtil;
  }

  public static void injectInterAdsFirstClick(HomeFragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    instance.interAdsFirstClick = interAdsFirstClick;
  }

  public static void injectPrefUtil(HomeFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
