/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.constant.MemberQueryType): not
 * the vendor's code. Which members a query asks for.
 */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    /** The members who are in the room now. */
    ONLINE_NORMAL
}
