/*
 * Builds InterAdsOnBoarding objects for Dagger. The stored Context provider is read on each get,
 * and newInstance lets callers skip the provider when they already hold a Context.
 */
package com.obrinex.wallpaper.background.ads.inter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterAdsOnBoarding_Factory implements Factory<InterAdsOnBoarding> {
  private final Provider<Context> contextProvider;

  public InterAdsOnBoarding_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterAdsOnBoarding get() {
    // Each call constructs a separate instance, with the Context fetched at call time rather than
    // at factory creation.
    return newInstance(contextProvider.get());
  }

  public static InterAdsOnBoarding_Factory create(Provider<Context> contextProvider) {
    return new InterAdsOnBoarding_Factory(contextProvider);
  }

  public static InterAdsOnBoarding newInstance(Context context) {
    return new InterAdsOnBoarding(context);
  }
}
