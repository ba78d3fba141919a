/*
 * Declares the one method a Dagger component uses to fill a SearchFragment's injected fields.
 */
package com.obrinex.wallpaper.background.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
