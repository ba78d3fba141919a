package com.obrinex.wallpaper.background.ui.home;

import com.obrinex.wallpaper.background.network.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh HomeViewModel on every get(), taking the ApiRepository from its provider each
 * time.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public HomeViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new HomeViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Constructs the view model directly when the repository is already at hand.
   */
  public static HomeViewModel newInstance(ApiRepository apiRepository) {
    return new HomeViewModel(apiRepository);
  }
}
