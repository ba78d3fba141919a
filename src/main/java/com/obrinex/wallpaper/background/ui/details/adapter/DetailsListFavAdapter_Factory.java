/*
 * Supplies DetailsListFavAdapter objects to Dagger. get() pulls a Context and a Glide
 * RequestManager from the two stored providers and passes them to newInstance, which calls the
 * adapter constructor, so every get() returns a new adapter.
 */
package com.obrinex.wallpaper.background.ui.details.adapter;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsListFavAdapter_Factory implements Factory<DetailsListFavAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestManager> glideProvider;

  public DetailsListFavAdapter_Factory(Provider<Context> contextProvider,
      Provider<RequestManager> glideProvider) {
    this.contextProvider = contextProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public DetailsListFavAdapter get() {
    // Both providers are asked again on each call, and their values reach the constructor in the
    // order context, then glide.
    return newInstance(contextProvider.get(), glideProvider.get());
  }

  public static DetailsListFavAdapter_Factory create(Provider<Context> contextProvider,
      Provider<RequestManager> glideProvider) {
    return new DetailsListFavAdapter_Factory(contextProvider, glideProvider);
  }

  public static DetailsListFavAdapter newInstance(Context context, RequestManager glide) {
    return new DetailsListFavAdapter(context, glide);
  }
}
