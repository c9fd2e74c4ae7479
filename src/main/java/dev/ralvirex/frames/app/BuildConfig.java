package dev.ralvirex.frames.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
  public static final String APPLICATION_ID = "my.walls.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 350;
  public static final String VERSION_NAME = "3.5.0";
}
