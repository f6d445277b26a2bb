/*
 * Stand-in for the NetEase NIM SDK
 * (com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment): not the vendor's code.
 * The attachment of a room notice (someone came in, left, ...): its type and the members it is about.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final NotificationType type;
    private final ArrayList<String> targets = new ArrayList<>();
    private final ArrayList<String> targetNicks = new ArrayList<>();

    public ChatRoomNotificationAttachment(NotificationType type, String target, String targetNick) {
        this.type = type;
        targets.add(target);
        targetNicks.add(targetNick);
    }

    public NotificationType getType() {
        return type;
    }

    /** The accounts the notice is about. */
    public ArrayList<String> getTargets() {
        return targets;
    }

    /** Their nicks, in the same order. */
    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }
}
