/*
 * Notified with the list of loaded emoji packages and when loading completes.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import java.util.List;

public interface EmojiPackageListener {
    public void onPackagesLoaded(List<EmojiPackage> emojiPackages);
    public void onLoadComplete();
}
