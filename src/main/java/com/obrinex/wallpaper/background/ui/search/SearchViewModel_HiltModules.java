/*
 * Registers SearchViewModel with Hilt in two ways. BindsModule adds it to a map of ViewModel
 * bindings, keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings. The two string literals must stay identical, or the set entry and the map entry no
 * longer refer to the same view model.
 */
package com.obrinex.wallpaper.background.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; this class only groups the two nested modules.
   */
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method as a binding, so a request for the map entry under
     * this key is served by SearchViewModel's own binding, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.obrinex.wallpaper.background.ui.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obrinex.wallpaper.background.ui.search.SearchViewModel";
    }
  }
}
