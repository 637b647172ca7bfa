package com.cydelix.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  @Deprecated
  public static final String APPLICATION_ID = "com.cydelix.sdk";
  public static final String LIBRARY_PACKAGE_NAME = "com.cydelix.sdk";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20200330;
  public static final String VERSION_NAME = "1.0.5";
  public static final int DEVICE_TYPE = 1;
}
