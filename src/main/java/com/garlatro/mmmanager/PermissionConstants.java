/*
 * Holds the names of the app's custom permissions for receiving messages and push messages.
 */
package com.garlatro.mmmanager;

public final class PermissionConstants {
    public static final class MessagePermissions {
        public static final String RECEIVE_MSG_PERMISSION = "com.garlatro.mmmanager.permission.RECEIVE_MSG";
        public static final String JPUSH_MESSAGE_PERMISSION = "com.garlatro.mmmanager.permission.JPUSH_MESSAGE";
    }
}
