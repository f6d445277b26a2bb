/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData):
 * not the vendor's code. The answer to entering a room (nothing is read from it).
 */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
}
