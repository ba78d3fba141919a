package com.obrinex.wallpaper.background.ui;

import app.wallpaper.repository.WallpaperRepository;
import app.wrappers.ModelHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel from ModelHolder and WallpaperRepository. Each get() constructs a new view
 * model and reads both providers again.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ModelHolder> mainRepositoryProvider;

  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  public MainViewModel_Factory(Provider<ModelHolder> mainRepositoryProvider,
      Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order must follow the MainViewModel constructor: the favourites holder, then the
    // wallpaper repository.
    return newInstance(mainRepositoryProvider.get(), wallpaperRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ModelHolder> mainRepositoryProvider,
      Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, wallpaperRepositoryProvider);
  }

  /**
   * Lets callers build the view model from ready instances without any Provider.
   */
  public static MainViewModel newInstance(ModelHolder mainRepository,
      WallpaperRepository wallpaperRepository) {
    return new MainViewModel(mainRepository, wallpaperRepository);
  }
}
