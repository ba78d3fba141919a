/*
 * Declares the method a Dagger component calls to fill a HomeFragment's injected fields.
 */
package com.obrinex.wallpaper.background.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
