/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo): not the
 * vendor's code. What is known about a chat room.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomInfo implements Serializable {
}
