/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.constant.NotificationType): not the
 * vendor's code. What a room notice tells.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    ChatRoomMemberIn,
    ChatRoomMemberExit,
    /** The member was put out by the room's manager. */
    ChatRoomMemberKicked
}
