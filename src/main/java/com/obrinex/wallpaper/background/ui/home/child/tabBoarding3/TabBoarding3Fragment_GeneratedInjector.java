/*
 * Declares the one method through which TabBoarding3Fragment receives injected fields.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabBoarding3;

public interface TabBoarding3Fragment_GeneratedInjector {
  void injectTabBoarding3Fragment(TabBoarding3Fragment tabBoarding3Fragment);
}
