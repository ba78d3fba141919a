/*
 * Declares the one method a Dagger component uses to fill a TabSettingFragment's injected fields.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabSetting;

public interface TabSettingFragment_GeneratedInjector {
  void injectTabSettingFragment(TabSettingFragment tabSettingFragment);
}
