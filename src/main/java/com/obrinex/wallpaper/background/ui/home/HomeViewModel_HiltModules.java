/*
 * Registers HomeViewModel with Hilt's view model lookup. BindsModule adds it to a ViewModel map
 * under its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.obrinex.wallpaper.background.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.obrinex.wallpaper.background.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, so renaming or moving HomeViewModel means
      // changing both.
      return "com.obrinex.wallpaper.background.ui.home.HomeViewModel";
    }
  }
}
