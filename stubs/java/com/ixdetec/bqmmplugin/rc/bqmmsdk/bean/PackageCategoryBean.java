// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import java.util.List;

/**
 * A package category with its packages.
 */
public class PackageCategoryBean {
    private List<EmojiPackage> emojiPackages;

    public List<EmojiPackage> getEmojiPackages() {
        return emojiPackages;
    }

    public void setEmojiPackages(List<EmojiPackage> emojiPackages) {
        this.emojiPackages = emojiPackages;
    }
}
