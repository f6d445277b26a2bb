/*
 * Adapts the shared chat input panel for a live chat room, changing only how typed text is turned
 * into a message. Both constructors hand their arguments straight to the parent panel, and the
 * overridden factory builds a chat room text message from the container's account and the typed
 * text.
 */
package com.garlatro.mmmanager.live.fragment;

import android.view.View;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.input.InputPanel;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class LiveChatInputPanel extends InputPanel {

    /**
     * The disableAudio flag is forwarded unchanged; the three-argument form leaves that choice to
     * the parent's own constructor.
     */
    public LiveChatInputPanel(Container container, View actionPanel, List<BaseAction> actions, boolean disableAudio) {
        super(container, actionPanel, actions, disableAudio);
    }

    public LiveChatInputPanel(Container container, View actionPanel, List<BaseAction> actions) {
        super(container, actionPanel, actions);
    }

    // Text typed here is sent as a chat room message instead of a session message
    @Override
    protected IMMessage createTextMessage(String text) {
        // The container's account string is what the builder receives as the message target.
        return ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
    }
}
