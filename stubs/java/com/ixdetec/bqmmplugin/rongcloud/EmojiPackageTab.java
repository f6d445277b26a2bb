// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rongcloud;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import io.rong.imkit.emoticon.IEmoticonTab;

/**
 * Emoticon tab of the IM input for one emoji package.
 */
public class EmojiPackageTab implements IEmoticonTab {
    private final EmojiPackage emojiPackage;

    public EmojiPackageTab(EmojiPackage emojiPackage) {
        this.emojiPackage = emojiPackage;
    }
}
