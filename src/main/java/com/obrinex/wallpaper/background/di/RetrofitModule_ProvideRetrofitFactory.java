/*
 * Produces the ApiService used for network calls by passing a Context from its provider into
 * RetrofitModule.INSTANCE.provideRetrofit; the value returned is typed ApiService, whatever the
 * method name suggests.
 */
package com.obrinex.wallpaper.background.di;

import android.content.Context;

import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<ApiService> {
  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    return provideRetrofit(contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(contextProvider);
  }

  public static ApiService provideRetrofit(Context context) {
    // The non-null check throws if the module yields null, so get() either returns an ApiService
    // or fails.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(context));
  }
}
