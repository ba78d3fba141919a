/*
 * Produces OnBoardingAdapter instances for Dagger. The adapter needs no dependencies, so get()
 * calls newInstance(), which builds a new adapter on each call. The factory itself is one shared
 * object, kept in a holder class and returned by every create() call.
 */
package com.obrinex.wallpaper.background.ui.onbroading.adapter;

import dagger.internal.Factory;

public final class OnBoardingAdapter_Factory implements Factory<OnBoardingAdapter> {
  @Override
  public OnBoardingAdapter get() {
    // Returns a new adapter each time rather than caching one, so every injection site receives
    // its own instance.
    return newInstance();
  }

  public static OnBoardingAdapter_Factory create() {
    // Every call returns the same factory object, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingAdapter newInstance() {
    return new OnBoardingAdapter();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, which builds the factory
   * lazily and once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OnBoardingAdapter_Factory INSTANCE = new OnBoardingAdapter_Factory();
  }
}
