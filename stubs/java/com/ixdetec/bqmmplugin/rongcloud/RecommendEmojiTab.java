// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rongcloud;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import io.rong.imkit.emoticon.IEmoticonTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoticon tab of the IM input with the recommended packages.
 */
public class RecommendEmojiTab implements IEmoticonTab {
    private List<EmojiPackage> packages = new ArrayList<>();

    public void setPackages(List<EmojiPackage> packages) {
        this.packages = packages == null ? new ArrayList<EmojiPackage>() : packages;
    }
}
