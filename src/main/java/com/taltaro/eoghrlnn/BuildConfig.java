package com.taltaro.eoghrlnn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltaro.eoghrlnn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xnhxhuawei";
  public static final int VERSION_CODE = 1006;
  public static final String VERSION_NAME = "6.0";
  // Fields from build type: release
  public static final String release_url = "http://app.example/";
}
