/*
 * Declares one method that takes a CategoryFragment to inject into.
 */
package com.obrinex.wallpaper.background.ui.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
