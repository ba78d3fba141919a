/*
 * Declares one method that injects dependencies into a MyApplication instance.
 */
package com.obrinex.wallpaper.background;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
