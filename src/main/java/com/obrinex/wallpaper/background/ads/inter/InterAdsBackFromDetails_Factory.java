/*
 * Dagger factory for InterAdsBackFromDetails that holds a Context provider. get pulls a Context
 * and passes it to newInstance, which calls the constructor. create only wraps a provider in a new
 * factory.
 */
package com.obrinex.wallpaper.background.ads.inter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterAdsBackFromDetails_Factory implements Factory<InterAdsBackFromDetails> {
  private final Provider<Context> contextProvider;

  public InterAdsBackFromDetails_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterAdsBackFromDetails get() {
    // A fresh Context lookup and a fresh object on every call, so two get calls never return the
    // same instance.
    return newInstance(contextProvider.get());
  }

  public static InterAdsBackFromDetails_Factory create(Provider<Context> contextProvider) {
    return new InterAdsBackFromDetails_Factory(contextProvider);
  }

  public static InterAdsBackFromDetails newInstance(Context context) {
    return new InterAdsBackFromDetails(context);
  }
}
