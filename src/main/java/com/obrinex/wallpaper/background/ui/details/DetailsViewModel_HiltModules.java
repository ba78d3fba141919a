/*
 * Registers DetailsViewModel under its fully qualified class name in two places. BindsModule puts
 * it into a string-keyed map of ViewModel, and KeyModule adds the same name to a set of strings.
 * Both strings must match exactly for the set entry to find its map entry.
 */
package com.obrinex.wallpaper.background.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obrinex.wallpaper.background.ui.details.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obrinex.wallpaper.background.ui.details.DetailsViewModel";
    }
  }
}
