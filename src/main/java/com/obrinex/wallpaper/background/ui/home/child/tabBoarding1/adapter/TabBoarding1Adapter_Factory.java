/*
 * Builds TabBoarding1Adapter from a Context provider. create wraps the provider, and get()
 * resolves a Context and passes it to newInstance, which calls the constructor, so each get()
 * gives a new adapter.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding1.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabBoarding1Adapter_Factory implements Factory<TabBoarding1Adapter> {
  private final Provider<Context> contextProvider;

  public TabBoarding1Adapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabBoarding1Adapter get() {
    return newInstance(contextProvider.get());
  }

  public static TabBoarding1Adapter_Factory create(Provider<Context> contextProvider) {
    return new TabBoarding1Adapter_Factory(contextProvider);
  }

  /**
   * Takes a ready Context and skips the provider entirely.
   */
  public static TabBoarding1Adapter newInstance(Context context) {
    return new TabBoarding1Adapter(context);
  }
}
