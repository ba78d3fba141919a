/*
 * Supplies CategoryListFavAdapter instances, which take no arguments. create returns one shared
 * factory, yet each get() on it builds a new adapter.
 */
package com.obrinex.wallpaper.background.ui.category.adapter;

import dagger.internal.Factory;

public final class CategoryListFavAdapter_Factory implements Factory<CategoryListFavAdapter> {
  @Override
  public CategoryListFavAdapter get() {
    return newInstance();
  }

  public static CategoryListFavAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryListFavAdapter newInstance() {
    return new CategoryListFavAdapter();
  }

  /**
   * The nested class delays building the shared factory until create first runs, and Java class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final CategoryListFavAdapter_Factory INSTANCE = new CategoryListFavAdapter_Factory();
  }
}
