/*
 * Settings for one floating layer, which FloatingLayerController reads in init: the host context,
 * the layer fragment and its tag, a full-screen background view, outside-click closing,
 * animations, and whether hiding removes the layer or only hides it. Setters return this so they
 * can be chained.
 */
package com.garlatro.library.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * FloatingLayerConfig
 */

public class FloatingLayerConfig {
    /**
     * When true, hiding removes both the background view and the fragment. When false, both stay
     * in place but are hidden, ready to be shown again.
     */
    private boolean removeOnHide = true;//当hide时是否全部去除;或者hide视图
    /**
     * 0, the default, selects the library's slide-from-bottom animators. An enter value of -1
     * turns animation off, so show and hide complete at once.
     */
    private int enterAnim, exitAnim;
    private boolean clickOutside;
    private View background;
    private Context context;
    private String tag;
    private BaseFloatingLayer layer;
    private int layoutMode;


    public String getTag() {
        return tag;
    }

    public boolean isClickOutside() {
        return clickOutside;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public FloatingLayerConfig(
            Context context,
            BaseFloatingLayer layer,
            String tag) {
        this.context = context;
        this.tag = tag;
        this.layer = layer;
        // A background view is created for every config. It stays transparent until
        // applyDimBackground is called, and the controller uses it as the overlay and the
        // click-outside target.
        background = new View(context);
    }

    public FloatingLayerConfig applyDimBackground() {
        // Black at alpha 130 out of 255, which dims the content behind the layer.
        background.setBackgroundColor(Color.argb(130, 0, 0, 0));
        return this;
    }

    public boolean isRemoveOnHide() {
        return removeOnHide;
    }

    public FloatingLayerConfig setRemoveOnHide(boolean removeOnHide) {
        this.removeOnHide = removeOnHide;
        return this;
    }

    public FloatingLayerConfig setAnimations(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public FloatingLayerConfig setClickOutside(boolean clickOutside) {
        this.clickOutside = clickOutside;
        return this;
    }


    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Context getContext() {
        return context;
    }

    public View getBackground() {
        return background;
    }

    public BaseFloatingLayer getLayer() {
        return layer;
    }

    public FloatingLayerController build() {
        return new FloatingLayerController(this
        );
    }



}
