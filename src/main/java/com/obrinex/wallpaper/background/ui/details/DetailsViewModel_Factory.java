package com.obrinex.wallpaper.background.ui.details;

import com.obrinex.wallpaper.background.network.repository.ApiRepository;
import com.obrinex.wallpaper.background.repository.MainRepository;
import com.obrinex.wallpaper.background.util.PrefUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new DetailsViewModel and resolves all three dependencies at that
 * moment. Nothing is cached here.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public DetailsViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<ApiRepository> apiRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Argument order must match the DetailsViewModel constructor: main repository, PrefUtil, then
    // API repository.
    return newInstance(mainRepositoryProvider.get(), prefUtilProvider.get(), apiRepositoryProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<ApiRepository> apiRepositoryProvider) {
    return new DetailsViewModel_Factory(mainRepositoryProvider, prefUtilProvider, apiRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static DetailsViewModel newInstance(MainRepository mainRepository, PrefUtil prefUtil,
      ApiRepository apiRepository) {
    return new DetailsViewModel(mainRepository, prefUtil, apiRepository);
  }
}
