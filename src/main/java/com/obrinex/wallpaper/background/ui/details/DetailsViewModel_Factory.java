package com.obrinex.wallpaper.background.ui.details;

import app.wallpaper.repository.WallpaperRepository;
import app.wrappers.ModelHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new DetailsViewModel and resolves both dependencies at that
 * moment. Nothing is cached here.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<ModelHolder> mainRepositoryProvider;

  private final Provider<WallpaperRepository> wallpaperServiceProvider;

  public DetailsViewModel_Factory(Provider<ModelHolder> mainRepositoryProvider,
      Provider<WallpaperRepository> wallpaperServiceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.wallpaperServiceProvider = wallpaperServiceProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Argument order must match the DetailsViewModel constructor: main repository, then
    // wallpaper repository.
    return newInstance(mainRepositoryProvider.get(), wallpaperServiceProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<ModelHolder> mainRepositoryProvider,
      Provider<WallpaperRepository> wallpaperServiceProvider) {
    return new DetailsViewModel_Factory(mainRepositoryProvider, wallpaperServiceProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static DetailsViewModel newInstance(ModelHolder mainRepository,
      WallpaperRepository wallpaperService) {
    return new DetailsViewModel(mainRepository, wallpaperService);
  }
}
