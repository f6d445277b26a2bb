/*
 * Stand-in for the NetEase NIM SDK
 * (com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment): not the vendor's code.
 * The attachment of a room notice (someone came in, left, was muted, ...).
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class ChatRoomNotificationAttachment implements MsgAttachment {
}
