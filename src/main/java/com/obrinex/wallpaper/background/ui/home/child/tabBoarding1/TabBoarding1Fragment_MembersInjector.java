/*
 * Fills the four injected fields of a TabBoarding1Fragment: its TabBoarding1Adapter, PrefUtil,
 * InterAdsFirstClick and ConnectionLiveData. Providers are kept from construction. injectMembers
 * resolves each one and passes the value to a matching static setter, which assigns the fragment
 * field directly. The setters are public, so a single field can be set without running the full
 * pass.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding1;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding1.adapter.TabBoarding1Adapter;
import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabBoarding1Fragment_MembersInjector implements MembersInjector<TabBoarding1Fragment> {
  private final Provider<TabBoarding1Adapter> tabBoarding1AdapterProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  public TabBoarding1Fragment_MembersInjector(
      Provider<TabBoarding1Adapter> tabBoarding1AdapterProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    this.tabBoarding1AdapterProvider = tabBoarding1AdapterProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<TabBoarding1Fragment> create(
      Provider<TabBoarding1Adapter> tabBoarding1AdapterProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    return new TabBoarding1Fragment_MembersInjector(tabBoarding1AdapterProvider, prefUtilProvider, interAdsFirstClickProvider, connectionLiveDataProvider);
  }

  /**
   * Resolves and assigns in declaration order, adapter first. A provider that throws stops the
   * pass, leaving earlier fields set and later ones untouched. Each call asks the adapter provider
   * again, so injecting the same fragment twice can replace its adapter.
   */
  @Override
  public void injectMembers(TabBoarding1Fragment instance) {
    injectTabBoarding1Adapter(instance, tabBoarding1AdapterProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
  }

  /**
   * Direct field write, so tabBoarding1Adapter must not be private in TabBoarding1Fragment. The
   * value is stored as given, null included.
   */
  public static void injectTabBoarding1Adapter(TabBoarding1Fragment instance,
      TabBoarding1Adapter tabBoarding1Adapter) {
    instance.tabBoarding1Adapter = tabBoarding1Adapter;
  }

  public static void injectPrefUtil(TabBoarding1Fragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectInterAdsFirstClick(TabBoarding1Fragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    instance.interAdsFirstClick = interAdsFirstClick;
  }

  public static void injectConnectionLiveData(TabBoarding1Fragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }
}
