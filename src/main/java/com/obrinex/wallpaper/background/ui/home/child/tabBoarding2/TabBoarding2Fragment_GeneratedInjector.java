/*
 * Declares the method a Dagger component calls to inject a TabBoarding2Fragment.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding2;

public interface TabBoarding2Fragment_GeneratedInjector {
  void injectTabBoarding2Fragment(TabBoarding2Fragment tabBoarding2Fragment);
}
