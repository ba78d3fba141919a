/*
 * Builds SearchViewModel instances for Dagger from a ModelHolder and a PrefUtil. get() resolves
 * both providers on each call and passes them to newInstance, which calls the constructor. Because
 * newInstance is static, a caller that already holds both values can build a view model without
 * any providers.
 */
package com.obrinex.wallpaper.background.ui.search;

import app.wrappers.ModelHolder;
import com.obrinex.wallpaper.background.util.PrefUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The field is named after a repository, but it supplies a ModelHolder, which becomes the view
   * model's first constructor argument.
   */
  private final Provider<ModelHolder> mainRepositoryProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  public SearchViewModel_Factory(Provider<ModelHolder> mainRepositoryProvider,
      Provider<PrefUtil> prefUtilProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  @Override
  public SearchViewModel get() {
    // ModelHolder is fetched before PrefUtil. A new SearchViewModel is built on every get();
    // nothing here caches it.
    return newInstance(mainRepositoryProvider.get(), prefUtilProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<ModelHolder> mainRepositoryProvider,
      Provider<PrefUtil> prefUtilProvider) {
    return new SearchViewModel_Factory(mainRepositoryProvider, prefUtilProvider);
  }

  /**
   * The argument order matches SearchViewModel's constructor: repository first, then prefs.
   */
  public static SearchViewModel newInstance(ModelHolder mainRepository, PrefUtil prefUtil) {
    return new SearchViewModel(mainRepository, prefUtil);
  }
}
