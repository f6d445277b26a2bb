// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * Grid of small emojis of the keyboard.
 */
public class SmallEmojiAdapter extends EmojiGridAdapter {

    public SmallEmojiAdapter(Context context, List<Emoji> emojis) {
        super(emojis, context, true);
    }
}
