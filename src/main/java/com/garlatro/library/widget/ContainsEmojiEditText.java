/*
 * Blocks emoji input in a text field by undoing any edit that inserts one. A watcher saves the
 * text before every change and checks the inserted characters after it. If the check fails, it
 * puts the saved text back and moves the cursor to the end. The restoring flag keeps that restore
 * from being saved or checked as a new edit.
 */
package com.garlatro.library.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
    private Context context;
    /**
     * True only between the restoring setText and the watcher callback it triggers; onTextChanged
     * clears it.
     */
    private boolean restoring;
    private String lastText;
    private int lastSelection;
    
    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        addWatcher();
    }
    
    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addWatcher();
    }
    
    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addWatcher();
    }
    
    private void addWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int before, int count) {
                if (!restoring) {
                    lastSelection = getSelectionEnd();
                    lastText = cs.toString();
                }
            }
            
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                if (!restoring) {
                    // Only inserts of two or more chars are checked, so a single typed char is
                    // never tested. An emoji outside the Basic Multilingual Plane arrives as a
                    // surrogate pair, which already counts as 2.
                    if (count >= 2) { //表情符号的字符长度最小为2
                        CharSequence input = cs.subSequence(start, start + count);
                        if (containsEmoji(input.toString())) {
                            restoring = true;
                            // setText fires this watcher again; with restoring set,
                            // beforeTextChanged keeps the saved text and the nested onTextChanged
                            // resets the flag.
                            setText(lastText);
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    restoring = false;
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
            
            }
        });
    }
    
    /**
     * Returns true as soon as any char fails isAllowedChar, and an empty string returns false.
     * Surrogate chars lie in D800 to DFFF, outside every allowed range, so any pair-encoded
     * character is reported.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isAllowedChar(codePoint)) {
                return true;
            }
        }
        return false;
    }
    
    private static boolean isAllowedChar(char codePoint) {
        return (codePoint == 0x0)
                || (codePoint == 0x9)
                || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
    
}
