/*
 * Receives a package's loaded emoji list along with that package's id.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

public interface EmojiCacheCallback {
    public void onPackageEmojisLoaded(String packageId, List<Emoji> emojis);
}
