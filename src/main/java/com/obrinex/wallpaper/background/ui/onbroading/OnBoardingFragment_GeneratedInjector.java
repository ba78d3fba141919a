/*
 * Declares the one method a Dagger component uses to fill an OnBoardingFragment's injected fields.
 */
package com.obrinex.wallpaper.background.ui.onbroading;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
