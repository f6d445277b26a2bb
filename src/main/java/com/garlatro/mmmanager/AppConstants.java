/*
 * Fixed build values: debug off, release build type, no flavor, plus the version code and name.
 */
package com.garlatro.mmmanager;

public final class AppConstants {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.garlatro.mmmanager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "1.9.6";
}
