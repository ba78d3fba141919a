/*
 * Creates ApiRepository by a direct constructor call from four providers. create() wraps the
 * providers, get() resolves each one and forwards the values to newInstance, and newInstance alone
 * calls the constructor, so it can also be called with ready values without any providers. Every
 * get() yields a new ApiRepository.
 */
package com.obrinex.wallpaper.background.network.repository;

import android.content.Context;

import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiService;
import app.wallpaper.AuthRepository;
import com.obrinex.wallpaper.background.util.PrefUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<Context> contextProvider;

  /**
   * ApiService is the type RetrofitModule_ProvideRetrofitFactory yields, so that factory can be
   * the source of this provider.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<AuthRepository> authUtilsProvider;

  public ApiRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PrefUtil> prefUtilProvider,
      Provider<AuthRepository> authUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public ApiRepository get() {
    // Providers are read left to right: Context, ApiService, PrefUtil, AuthRepository. The argument
    // order must match the ApiRepository constructor.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), prefUtilProvider.get(), authUtilsProvider.get());
  }

  public static ApiRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PrefUtil> prefUtilProvider,
      Provider<AuthRepository> authUtilsProvider) {
    return new ApiRepository_Factory(contextProvider, apiServiceProvider, prefUtilProvider, authUtilsProvider);
  }

  public static ApiRepository newInstance(Context context, ApiService apiService,
      PrefUtil prefUtil, AuthRepository authUtils) {
    // Unlike the module factories, no null check is applied: whatever the providers return, null
    // included, goes straight to the constructor.
    return new ApiRepository(context, apiService, prefUtil, authUtils);
  }
}
