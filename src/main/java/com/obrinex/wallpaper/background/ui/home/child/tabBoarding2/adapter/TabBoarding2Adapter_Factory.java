/*
 * Creates TabBoarding2Adapter objects for Dagger: get() asks the stored Context provider for a
 * context on every call and passes it to newInstance, which always constructs a new adapter, so
 * this class never hands out the same instance twice.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding2.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabBoarding2Adapter_Factory implements Factory<TabBoarding2Adapter> {
  private final Provider<Context> contextProvider;

  public TabBoarding2Adapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabBoarding2Adapter get() {
    return newInstance(contextProvider.get());
  }

  public static TabBoarding2Adapter_Factory create(Provider<Context> contextProvider) {
    return new TabBoarding2Adapter_Factory(contextProvider);
  }

  public static TabBoarding2Adapter newInstance(Context context) {
    return new TabBoarding2Adapter(context);
  }
}
