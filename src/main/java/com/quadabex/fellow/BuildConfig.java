/*
 * Build constants, as the Android build writes them for a debug build. The share platforms' keys are not
 * part of this source tree: they stay empty, and the share sheet leaves those platforms out.
 */
package com.quadabex.fellow;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.quadabex.fellow";
  public static final String WX_APPID = "";
  public static final String QQ_APPKEY = "";
  public static final String SINA_APPKEY = "";
}
