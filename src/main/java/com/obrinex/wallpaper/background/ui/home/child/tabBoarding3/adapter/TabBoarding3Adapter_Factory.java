/*
 * Supplies TabBoarding3Adapter objects to Dagger: each get() call fetches a Context from the
 * provider held since construction and forwards it to newInstance. That method builds a fresh
 * adapter every time, so callers never share an instance through this class.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding3.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabBoarding3Adapter_Factory implements Factory<TabBoarding3Adapter> {
  private final Provider<Context> contextProvider;

  public TabBoarding3Adapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabBoarding3Adapter get() {
    return newInstance(contextProvider.get());
  }

  public static TabBoarding3Adapter_Factory create(Provider<Context> contextProvider) {
    return new TabBoarding3Adapter_Factory(contextProvider);
  }

  public static TabBoarding3Adapter newInstance(Context context) {
    return new TabBoarding3Adapter(context);
  }
}
