/*
 * Declares the method a Dagger component calls to inject a TabBoarding1Fragment.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding1;

public interface TabBoarding1Fragment_GeneratedInjector {
  void injectTabBoarding1Fragment(TabBoarding1Fragment tabBoarding1Fragment);
}
