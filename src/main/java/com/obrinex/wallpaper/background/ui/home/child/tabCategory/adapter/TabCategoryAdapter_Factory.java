package com.obrinex.wallpaper.background.ui.home.child.tabCategory.adapter;

import android.content.Context;

import categories.CategoriesAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces CategoriesAdapter objects, from the categories package, for Dagger: get() obtains a
 * Context from the stored provider on each call and passes it to newInstance. That method
 * constructs a new CategoriesAdapter every time, so no instance is reused.
 */
public final class TabCategoryAdapter_Factory implements Factory<CategoriesAdapter> {
  private final Provider<Context> contextProvider;

  public TabCategoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TabCategoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new TabCategoryAdapter_Factory(contextProvider);
  }

  public static CategoriesAdapter newInstance(Context context) {
    return new CategoriesAdapter(context);
  }
}
