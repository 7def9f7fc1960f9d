package com.fenroro.ezt.manager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenroro.ezt.manager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zyyx";
  public static final int VERSION_CODE = 290;
  public static final String VERSION_NAME = "2.9.0";
}
