package com.alnobex.useless;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alnobex.useless";
  public static final String BUILD_TYPE = "release";
  public static final String GEMINI_KEY = "YOUR_GEMINI_API_KEY";
  public static final String GOOGLE_PLAY_ADDRESS = "https://play.google.com/store/apps/details?id=com.alnobex.useless";
  public static final int VERSION_CODE = 150;
  public static final String VERSION_NAME = "1.2.4";
}
