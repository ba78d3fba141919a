/*
 * Lets Dagger build HomeViewModel from a WallpaperRepository provider. create wraps the provider,
 * and get() resolves it and calls newInstance.
 */
package com.obrinex.wallpaper.background.ui.home;

import app.wallpaper.repository.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh HomeViewModel on every get(), taking the WallpaperRepository from its provider
 * each time.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  public HomeViewModel_Factory(Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  /**
   * The factory holds only the provider, so the repository is requested here at get() time, not
   * when the factory is constructed.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(wallpaperRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    return new HomeViewModel_Factory(wallpaperRepositoryProvider);
  }

  /**
   * Plain constructor call with no extra work, for callers that already hold a repository.
   */
  public static HomeViewModel newInstance(WallpaperRepository wallpaperRepository) {
    return new HomeViewModel(wallpaperRepository);
  }
}
