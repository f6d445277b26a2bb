// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * Grid of stickers (animated emojis) of the keyboard.
 */
public class GifEmojiAdapter extends EmojiGridAdapter {

    public GifEmojiAdapter(List<Emoji> emojis) {
        super(emojis, null, false);
    }
}
