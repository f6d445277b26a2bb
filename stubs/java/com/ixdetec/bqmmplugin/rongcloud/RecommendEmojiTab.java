// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rongcloud;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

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

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return null;
    }

    /** The BQMM keyboard, as the package tabs show it. */
    @Override
    public View obtainTabPager(Context context) {
        return EmojiPackageTab.keyboard(context);
    }
}
