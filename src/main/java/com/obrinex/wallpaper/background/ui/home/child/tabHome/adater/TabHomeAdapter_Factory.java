/*
 * Makes TabHomeAdapter instances for Dagger: get() reads a Context from the provider kept since
 * construction and hands it to newInstance. That method calls the adapter constructor each time,
 * so every get() returns a distinct adapter.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabHome.adater;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabHomeAdapter_Factory implements Factory<TabHomeAdapter> {
  private final Provider<Context> contextProvider;

  public TabHomeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabHomeAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TabHomeAdapter_Factory create(Provider<Context> contextProvider) {
    return new TabHomeAdapter_Factory(contextProvider);
  }

  public static TabHomeAdapter newInstance(Context context) {
    return new TabHomeAdapter(context);
  }
}
