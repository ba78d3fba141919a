package com.obrinex.wallpaper.background.ui.home.child.tabCategory.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabCategoryAdapter_Factory implements Factory<TabCategoryAdapter> {
  private final Provider<Context> contextProvider;

  public TabCategoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabCategoryAdapter get() {
    // A new adapter is built on every get(), using the context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static TabCategoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new TabCategoryAdapter_Factory(contextProvider);
  }

  public static TabCategoryAdapter newInstance(Context context) {
    return new TabCategoryAdapter(context);
  }
}
