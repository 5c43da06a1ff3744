package com.cybevia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.shiyin.fm";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 100;

  public static final String VERSION_NAME = "1.0.0";

  // Fields from build type: release
  public static final String ICODE = "118809";

  public static final String URL = "http://www.backend.example/prod-api";

  public static final String CHANNEL = "1712350931784155137";
}
