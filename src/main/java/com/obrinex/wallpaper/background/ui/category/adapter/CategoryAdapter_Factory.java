/*
 * Builds CategoryAdapter instances from a Context provider. Each get() asks the provider for a
 * Context and passes it to newInstance, which calls the constructor, so every call yields a new
 * adapter.
 */
package com.obrinex.wallpaper.background.ui.category.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryAdapter_Factory implements Factory<CategoryAdapter> {
  private final Provider<Context> contextProvider;

  public CategoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CategoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new CategoryAdapter_Factory(contextProvider);
  }

  public static CategoryAdapter newInstance(Context context) {
    return new CategoryAdapter(context);
  }
}
