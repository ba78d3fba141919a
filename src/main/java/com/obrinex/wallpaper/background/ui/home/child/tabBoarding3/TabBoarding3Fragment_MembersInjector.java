/*
 * Fills four fields of an already built TabBoarding3Fragment: the adapter, PrefUtil,
 * InterAdsFirstClick and ConnectionLiveData. The providers are captured once at construction.
 * injectMembers then calls get() on each of them and hands each value to a static setter that
 * writes the fragment field directly. The static setters can also be called on their own to set a
 * single field.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding3;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding3.adapter.TabBoarding3Adapter;
import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabBoarding3Fragment_MembersInjector implements MembersInjector<TabBoarding3Fragment> {
  private final Provider<TabBoarding3Adapter> tabBoarding3AdapterProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  public TabBoarding3Fragment_MembersInjector(
      Provider<TabBoarding3Adapter> tabBoarding3AdapterProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    this.tabBoarding3AdapterProvider = tabBoarding3AdapterProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
  }

  public static MembersInjector<TabBoarding3Fragment> create(
      Provider<TabBoarding3Adapter> tabBoarding3AdapterProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    return new TabBoarding3Fragment_MembersInjector(tabBoarding3AdapterProvider, prefUtilProvider, interAdsFirstClickProvider, connectionLiveDataProvider);
  }

  /**
   * Fields are set in a fixed order, adapter first and connection data last. Each call asks every
   * provider again, so injecting the same fragment twice may replace the earlier values with new
   * objects.
   */
  @Override
  public void injectMembers(TabBoarding3Fragment instance) {
    injectTabBoarding3Adapter(instance, tabBoarding3AdapterProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which the language allows only while
   * the fragment's field is not private and both classes stay in this package.
   */
  public static void injectTabBoarding3Adapter(TabBoarding3Fragment instance,
      TabBoarding3Adapter tabBoarding3Adapter) {
    instance.tabBoarding3Adapter = tabBoarding3Adapter;
  }

  public static void injectPrefUtil(TabBoarding3Fragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectInterAdsFirstClick(TabBoarding3Fragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    instance.interAdsFirstClick = interAdsFirstClick;
  }

  public static void injectConnectionLiveData(TabBoarding3Fragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }
}
