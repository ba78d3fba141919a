/*
 * Assigns the TabBoarding2Adapter, PrefUtil, InterAdsFirstClick and ConnectionLiveData fields of a
 * TabBoarding2Fragment. The four providers are stored once by the constructor or create. Each
 * injectMembers call pulls a fresh value from every provider and routes it through a public static
 * setter that writes the fragment field. Those setters also serve callers that need to set just
 * one field.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding2;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding2.adapter.TabBoarding2Adapter;
import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabBoarding2Fragment_MembersInjector implements MembersInjector<TabBoarding2Fragment> {
  private final Provider<TabBoarding2Adapter> tabBoarding2AdapterProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  public TabBoarding2Fragment_MembersInjector(
      Provider<TabBoarding2Adapter> tabBoarding2AdapterProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    this.tabBoarding2AdapterProvider = tabBoarding2AdapterProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
  }

  /**
   * Returns a new injector equal to calling the constructor, exposed only through the
   * MembersInjector type.
   */
  public static MembersInjector<TabBoarding2Fragment> create(
      Provider<TabBoarding2Adapter> tabBoarding2AdapterProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    return new TabBoarding2Fragment_MembersInjector(tabBoarding2AdapterProvider, prefUtilProvider, interAdsFirstClickProvider, connectionLiveDataProvider);
  }

  /**
   * Order is adapter, PrefUtil, InterAdsFirstClick, then ConnectionLiveData. Nothing is rolled
   * back if a later provider throws, so a failed pass can leave the fragment partly filled.
   * Running it again requests new values and overwrites all four fields.
   */
  @Override
  public void injectMembers(TabBoarding2Fragment instance) {
    injectTabBoarding2Adapter(instance, tabBoarding2AdapterProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
  }

  /**
   * Assigns the field without checks, which requires tabBoarding2Adapter to be visible to this
   * package, so it cannot be private.
   */
  public static void injectTabBoarding2Adapter(TabBoarding2Fragment instance,
      TabBoarding2Adapter tabBoarding2Adapter) {
    instance.tabBoarding2Adapter = tabBoarding2Adapter;
  }

  public static void injectPrefUtil(TabBoarding2Fragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectInterAdsFirstClick(TabBoarding2Fragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    instance.interAdsFirstClick = interAdsFirstClick;
  }

  public static void injectConnectionLiveData(TabBoarding2Fragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }
}
