package com.base.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ezt";
  public static final String LIBRARY_PACKAGE_NAME = "com.base.library";
  public static final int API_VERSION = 117;
}
