/*
 * Sets three fields on an existing TabCategoryFragment: a CategoriesAdapter, ConnectionLiveData
 * and InterAdsFirstClick. create() or the constructor stores one provider per field. injectMembers
 * pulls one value from each provider and routes it through the matching static setter, which
 * assigns the fragment field directly.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabCategory;

import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick;
import categories.CategoriesAdapter;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCategoryFragment_MembersInjector implements MembersInjector<TabCategoryFragment> {
  /**
   * Supplies the CategoriesAdapter that ends up in the fragment's tabCategoryAdapter field.
   */
  private final Provider<CategoriesAdapter> tabCategoryAdapterProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<InterAdsFirstClick> interAdsFirstClickProvider;

  public TabCategoryFragment_MembersInjector(
      Provider<CategoriesAdapter> tabCategoryAdapterProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider) {
    this.tabCategoryAdapterProvider = tabCategoryAdapterProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.interAdsFirstClickProvider = interAdsFirstClickProvider;
  }

  public static MembersInjector<TabCategoryFragment> create(
      Provider<CategoriesAdapter> tabCategoryAdapterProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<InterAdsFirstClick> interAdsFirstClickProvider) {
    return new TabCategoryFragment_MembersInjector(tabCategoryAdapterProvider, connectionLiveDataProvider, interAdsFirstClickProvider);
  }

  /**
   * Order is adapter, then connection data, then the ad helper. Every call fetches fresh values
   * from the providers, so a second injection may overwrite the first set.
   */
  @Override
  public void injectMembers(TabCategoryFragment instance) {
    injectTabCategoryAdapter(instance, tabCategoryAdapterProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectInterAdsFirstClick(instance, interAdsFirstClickProvider.get());
  }

  /**
   * Direct field write, so tabCategoryAdapter in the fragment must not be private for this
   * same-package class to compile.
   */
  public static void injectTabCategoryAdapter(TabCategoryFragment instance,
      CategoriesAdapter tabCategoryAdapter) {
    instance.tabCategoryAdapter = tabCategoryAdapter;
  }

  public static void injectConnectionLiveData(TabCategoryFragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectInterAdsFirstClick(TabCategoryFragment instance,
      InterAdsFirstClick interAdsFirstClick) {
    instance.interAdsFirstClick = interAdsFirstClick;
  }
}
