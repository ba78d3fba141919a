/*
 * Registers MainViewModel under one string in two places: KeyModule adds the fully qualified class
 * name to a set of keys, and BindsModule puts MainViewModel into a ViewModel map under that
 * identical key.
 */
package com.obrinex.wallpaper.background.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obrinex.wallpaper.background.ui.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obrinex.wallpaper.background.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
