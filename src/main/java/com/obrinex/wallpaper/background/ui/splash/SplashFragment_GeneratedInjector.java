package com.obrinex.wallpaper.background.ui.splash;

/**
 * Entry point through which a SplashFragment receives its injected field (prefUtil).
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
