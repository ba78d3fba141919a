/*
 * Declares the single call that fills MainActivity's injected fields.
 */
package com.obrinex.wallpaper.background.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
