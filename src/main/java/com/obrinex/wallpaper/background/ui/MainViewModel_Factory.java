package com.obrinex.wallpaper.background.ui;

import com.obrinex.wallpaper.background.network.repository.ApiRepository;
import com.obrinex.wallpaper.background.repository.MainRepository;
import com.obrinex.wallpaper.background.util.PrefUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel from MainRepository, PrefUtil and ApiRepository. Each get() constructs a
 * new view model and reads all three providers again.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<ApiRepository> apiRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order must follow the MainViewModel constructor: repository, prefs, then API
    // repository.
    return newInstance(mainRepositoryProvider.get(), prefUtilProvider.get(), apiRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<ApiRepository> apiRepositoryProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, prefUtilProvider, apiRepositoryProvider);
  }

  /**
   * Lets callers build the view model from ready instances without any Provider.
   */
  public static MainViewModel newInstance(MainRepository mainRepository, PrefUtil prefUtil,
      ApiRepository apiRepository) {
    return new MainViewModel(mainRepository, prefUtil, apiRepository);
  }
}
