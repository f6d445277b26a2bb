/*
 * Holds the listener interface for reporting a user-selected emoji.
 */
package bqmm.emoji;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

public class EmojiCallbacks {
    public static interface EmojiSelectListener {
        void onEmojiSelected(Emoji emoji);
    }
}
