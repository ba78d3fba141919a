/*
 * Fills an IAPFragment's prefUtil and connectionLiveData fields from two Providers that are held
 * since construction. injectMembers draws one value from each provider per call and hands it to
 * the matching static setter. Each setter can also be called on its own to set one field without
 * touching the other.
 */
package com.obrinex.wallpaper.background.ui.iap;

import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IAPFragment_MembersInjector implements MembersInjector<IAPFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  public IAPFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    this.prefUtilProvider = prefUtilProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
  }

  public static MembersInjector<IAPFragment> create(Provider<PrefUtil> prefUtilProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    return new IAPFragment_MembersInjector(prefUtilProvider, connectionLiveDataProvider);}

  @Override
  public void injectMembers(IAPFragment instance) {
    // prefUtil is assigned before connectionLiveData. If the second get() throws, the fragment is
    // left with only prefUtil set.
    injectPrefUtil(instance, prefUtilProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
  }

  public static void injectPrefUtil(IAPFragment instance, PrefUtil prefUtil) {
    // Plain field write, so prefUtil must be visible to this package. Null is stored unchanged.
    instance.prefUtil = prefUtil;
  }

  public static void injectConnectionLiveData(IAPFragment instance,
      ConnectionLiveData connectionLiveData) {
    // Like injectPrefUtil, this overwrites any earlier value without checking it.
    instance.connectionLiveData = connectionLiveData;
  }
}
