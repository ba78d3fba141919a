package com.obrinex.wallpaper.background;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.obrinex.wallpaper.background";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 96;

  public static final String VERSION_NAME = "4.0.6";
}
