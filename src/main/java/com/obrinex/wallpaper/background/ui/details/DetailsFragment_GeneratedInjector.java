/*
 * Declares one method that takes a DetailsFragment to inject into.
 */
package com.obrinex.wallpaper.background.ui.details;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
