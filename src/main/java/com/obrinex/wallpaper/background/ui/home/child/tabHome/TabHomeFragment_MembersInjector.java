/*
 * Injects three fields into an existing TabHomeFragment: the TabHomeAdapter, InterAdsFirstClick
 * and ConnectionLiveData. Providers are stored once when the injector is made. injectMembers draws
 * one value from each provider and passes it to the static setter for that field, which writes it
 * straight onto the fragment.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabHome;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import com.obrinex.wallpaper.background.ui.home.child.tabHome.adater.TabHomeAdapter;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
  private final Provider<TabHomeAdapter> tabHomeAdapterProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  public TabHomeFragment_MembersInjector(Provider<TabHomeAdapter> tabHomeAdapterProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    this.tabHomeAdapterProvider = tabHomeAdapterProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
  }

  public static MembersInjector<TabHomeFragment> create(
      Provider<TabHomeAdapter> tabHomeAdapterProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    return new TabHomeFragment_MembersInjector(tabHomeAdapterProvider, interAdsFirstClickProvider, connectionLiveDataProvider);
  }

  /**
   * Adapter is assigned first, then the ad helper, then connection data. Each call re-queries all
   * three providers, so re-injecting a fragment may swap in new objects.
   */
  @Override
  public void injectMembers(TabHomeFragment instance) {
    injectTabHomeAdapter(instance, tabHomeAdapterProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is. The
   * fragment field must not be private for this same-package access to compile.
   */
  public static void injectTabHomeAdapter(TabHomeFragment instance, TabHomeAdapter tabHomeAdapter) {
    instance.tabHomeAdapter = tabHomeAdapter;
  }

  public static void injectInterAdsFirstClick(TabHomeFragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    instance.interAdsFirstClick = interAdsFirstClick;
  }

  public static void injectConnectionLiveData(TabHomeFragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }
}
