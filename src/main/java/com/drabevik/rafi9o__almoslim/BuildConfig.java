package com.drabevik.rafi9o__almoslim;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.drabevik.rafi9o__almoslim";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 12;

  public static final String VERSION_NAME = "3.0.7";
}
