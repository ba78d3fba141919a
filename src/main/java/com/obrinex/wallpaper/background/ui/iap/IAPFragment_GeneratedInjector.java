/*
 * Declares the one method a Dagger component uses to fill an IAPFragment's injected fields.
 */
package com.obrinex.wallpaper.background.ui.iap;

public interface IAPFragment_GeneratedInjector {
  void injectIAPFragment(IAPFragment iAPFragment);
}
