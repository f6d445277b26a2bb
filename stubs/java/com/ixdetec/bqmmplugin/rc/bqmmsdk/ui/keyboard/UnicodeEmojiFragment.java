// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

/**
 * The keyboard page of unicode emojis.
 */
public class UnicodeEmojiFragment extends EmojiKeyboardFragment {

    public void scrollToFirstPage() {
        scrollToFirst();
    }

    public void scrollToLastPage() {
        scrollToLast();
    }
}
