/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.session.module.input.InputPanel): not
 * the vendor's code. The text input of a session; subclasses say how typed text becomes a message.
 */
package com.netease.nim.uikit.session.module.input;

import android.view.View;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public abstract class InputPanel {
    protected final Container container;
    protected final View view;
    protected final List<BaseAction> actions;
    protected final boolean disableAudio;

    public InputPanel(Container container, View view, List<BaseAction> actions, boolean disableAudio) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        this.disableAudio = disableAudio;
    }

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this(container, view, actions, false);
    }

    protected abstract IMMessage createTextMessage(String text);
}
