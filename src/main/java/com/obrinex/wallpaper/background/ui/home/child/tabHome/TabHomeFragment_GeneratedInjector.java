/*
 * Declares the one method used to inject fields into TabHomeFragment.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabHome;

public interface TabHomeFragment_GeneratedInjector {
  void injectTabHomeFragment(TabHomeFragment tabHomeFragment);
}
