package com.garlatro.mmmanager.im.eneity;

/**
 * EventBus event for the message centre: 1 login (reload and connect IM), 2 logout, 3 reconnect
 * IM, 4 reload the message-centre data.
 */
public class MessageCenterEvent {
    private int type;

    public MessageCenterEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
