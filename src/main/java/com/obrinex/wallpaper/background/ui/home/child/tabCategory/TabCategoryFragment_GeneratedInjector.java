/*
 * Declares the single entry point for injecting fields into TabCategoryFragment.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabCategory;

public interface TabCategoryFragment_GeneratedInjector {
  void injectTabCategoryFragment(TabCategoryFragment tabCategoryFragment);
}
