/*
 * Defines two event types: an empty marker that a message was sent, and one that holds the
 * received IM Message and hands it unchanged to subscribers through getMessage.
 */
package com.garlatro.mmmanager.im.eneity;

import io.rong.imlib.model.Message;

/**
 * EventBus events about IM messages for the conversation list.
 */
public class ConversationListEvent {

    public static class SendMessageEvent {
    }

    public static class ReceiveMessageEvent {
        private Message message;

        public ReceiveMessageEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }
}
