/*
 * Declares one custom permission name as a constant for use at runtime.
 */
package com.garlatro.mmmanager;

public final class Manifest
{
  public static final class permission
  {
    public static final String JPUSH_MESSAGE = "com.garlatro.mmmanager.permission.JPUSH_MESSAGE";
  }
}
