// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rongcloud;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.ixdetec.bqmmplugin.R;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.EmojiKeyboardListener;

import bqmm.emoji.EmojiManager;

import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;

/**
 * Emoticon tab of the IM input for one emoji package. Its pager is the BQMM keyboard (all packages
 * and the unicode emoji); a tapped sticker goes to EmojiManager's EmojiCallback, a unicode emoji (text) into
 * the input box of the RongExtension holding the keyboard, the delete key removes from that box.
 */
public class EmojiPackageTab implements IEmoticonTab {
    private final EmojiPackage emojiPackage;

    public EmojiPackageTab(EmojiPackage emojiPackage) {
        this.emojiPackage = emojiPackage;
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return null;
    }

    @Override
    public View obtainTabPager(Context context) {
        return keyboard(context);
    }

    static BQMMKeyboard keyboard(Context context) {
        BQMMKeyboard keyboard = EmojiManager.getInstance().getKeyboard();
        if (keyboard == null || keyboard.getContext() != context) {
            final BQMMKeyboard created = (BQMMKeyboard) LayoutInflater.from(context).inflate(R.layout.bqmm_keyboard, null);
            keyboard = created;
            EmojiManager.getInstance().setKeyboard(keyboard);
            keyboard.registerObserver();
            keyboard.setKeyBoardListener(new EmojiKeyboardListener() {
                @Override
                public void onDeleteClicked() {
                    EditText input = input(created);
                    if (input != null) {
                        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    }
                }

                @Override
                public void onEmojiClicked(Emoji emoji) {
                    onStickerClicked(emoji);
                }

                @Override
                public void onStickerClicked(Emoji sticker) {
                    if (EmojiManager.getInstance().getEmojiCallback() != null) {
                        EmojiManager.getInstance().getEmojiCallback().onEmojiSelected(sticker);
                    }
                }

                @Override
                public void onTextSelected(String text) {
                    EditText input = input(created);
                    if (input != null) {
                        input.getText().replace(Math.max(input.getSelectionStart(), 0),
                                Math.max(input.getSelectionEnd(), 0), text);
                    }
                }
            });
        }
        return keyboard;
    }

    /** The input box of the RongExtension the keyboard is shown in (null while it is shown in none). */
    private static EditText input(View keyboard) {
        for (ViewParent p = keyboard.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RongExtension) {
                return ((RongExtension) p).getInputEditText();
            }
        }
        return null;
    }
}
