/*
 * Dagger factory that turns a Context provider into InterAdsSplash objects. get reads the
 * provider, then delegates construction to newInstance.
 */
package com.obrinex.wallpaper.background.ads.inter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterAdsSplash_Factory implements Factory<InterAdsSplash> {
  private final Provider<Context> contextProvider;

  public InterAdsSplash_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterAdsSplash get() {
    // The provider is queried here, not in the constructor, so every get yields its own new
    // instance.
    return newInstance(contextProvider.get());
  }

  public static InterAdsSplash_Factory create(Provider<Context> contextProvider) {
    return new InterAdsSplash_Factory(contextProvider);
  }

  public static InterAdsSplash newInstance(Context context) {
    return new InterAdsSplash(context);
  }
}
