/*
 * Dagger factory for InterAdsFirstClick. create stores a Context provider, and each get asks that
 * provider for a Context and hands it to newInstance.
 */
package com.obrinex.wallpaper.background.ads.inter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterAdsFirstClick_Factory implements Factory<InterAdsFirstClick> {
  private final Provider<Context> contextProvider;

  public InterAdsFirstClick_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterAdsFirstClick get() {
    // get builds a new object per call, so any reuse must come from a scope around this factory.
    return newInstance(contextProvider.get());
  }

  public static InterAdsFirstClick_Factory create(Provider<Context> contextProvider) {
    return new InterAdsFirstClick_Factory(contextProvider);
  }

  public static InterAdsFirstClick newInstance(Context context) {
    return new InterAdsFirstClick(context);
  }
}
