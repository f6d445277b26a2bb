/*
 * Events a keyboard reports: delete taps, emoji and sticker taps, and selected text.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

public interface EmojiKeyboardListener {
    public void onDeleteClicked();
    public void onEmojiClicked(Emoji emoji);
    public void onStickerClicked(Emoji sticker);
    public void onTextSelected(String text);
}
