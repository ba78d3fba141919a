/*
 * Fills four fields of an OnBoardingFragment: its adapter, connectivity LiveData, onboarding
 * interstitial ad helper and PrefUtil. Each value comes from a Provider captured at construction.
 * injectMembers calls each provider's get() once, in a fixed order, and passes the result to a
 * static setter that writes the field directly. The setters are public, so code outside this
 * injector can replace a single field on its own.
 */
package com.obrinex.wallpaper.background.ui.onbroading;

import com.obrinex.wallpaper.background.ads.inter.InterAdsOnBoarding;
import com.obrinex.wallpaper.background.ui.onbroading.adapter.OnBoardingAdapter;
import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  /**
   * Supplies a fresh OnBoardingAdapter on every get() when backed by OnBoardingAdapter_Factory, so
   * two fragments never share one adapter through that factory.
   */
  private final Provider<OnBoardingAdapter> onBoardingAdapterProvider;

  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<InterAdsOnBoarding> interAdsOnBoardingProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  /**
   * Parameter order is adapter, connectivity, ad helper, PrefUtil. create() must pass them in this
   * same order, because all four are distinct types only by their generic argument.
   */
  public OnBoardingFragment_MembersInjector(Provider<OnBoardingAdapter> onBoardingAdapterProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<InterAdsOnBoarding> interAdsOnBoardingProvider, Provider<PrefUtil> prefUtilProvider) {
    this.onBoardingAdapterProvider = onBoardingAdapterProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.interAdsOnBoardingProvider = interAdsOnBoardingProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<OnBoardingAdapter> onBoardingAdapterProvider,
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<InterAdsOnBoarding> interAdsOnBoardingProvider, Provider<PrefUtil> prefUtilProvider) {
    return new OnBoardingFragment_MembersInjector(onBoardingAdapterProvider, connectionLiveDataProvider, interAdsOnBoardingProvider, prefUtilProvider);}

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // Fields are set in the same order as the constructor's parameters. A failure in a later get()
    // leaves the earlier fields already assigned.
    injectOnBoardingAdapter(instance, onBoardingAdapterProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectInterAdsOnBoarding(instance, interAdsOnBoardingProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectOnBoardingAdapter(OnBoardingFragment instance,
      OnBoardingAdapter onBoardingAdapter) {
    // Writes straight to the field, which must therefore be non-private. Any previous adapter is
    // replaced without being released.
    instance.onBoardingAdapter = onBoardingAdapter;
  }

  public static void injectConnectionLiveData(OnBoardingFragment instance,
      ConnectionLiveData connectionLiveData) {
    // Same direct-assignment rule as the other setters; null is accepted and stored.
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectInterAdsOnBoarding(OnBoardingFragment instance,
      InterAdsOnBoarding interAdsOnBoarding) {
    // Called by injectMembers after the connectivity field is set, though the setter itself has no
    // dependency on that order.
    instance.interAdsOnBoarding = interAdsOnBoarding;
  }

  public static void injectPrefUtil(OnBoardingFragment instance, PrefUtil prefUtil) {
    // Last of the four assignments; prefUtil is the final field written in each injection pass.
    instance.prefUtil = prefUtil;
  }
}
