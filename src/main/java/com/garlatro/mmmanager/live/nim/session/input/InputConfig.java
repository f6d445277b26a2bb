/*
 * Holds three public flags, set once in the constructor, that choose the chat input's extra
 * buttons; Serializable, so it can be put into an Intent or Bundle extra.
 */
package com.garlatro.mmmanager.live.nim.session.input;

import java.io.Serializable;

/**
 * Which buttons the chat input shows besides the text field.
 */
public class InputConfig implements Serializable {

    public boolean isTextAudioSwitchShow;
    public boolean isMoreFunctionShow;
    public boolean isEmojiButtonShow;

    /**
     * Argument order matches the fields: text/audio switch, more-functions, emoji.
     */
    public InputConfig(boolean isTextAudioSwitchShow, boolean isMoreFunctionShow, boolean isEmojiButtonShow) {
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        this.isMoreFunctionShow = isMoreFunctionShow;
        this.isEmojiButtonShow = isEmojiButtonShow;
    }
}
