/*
 * Stand-in for com.volokh.danylo.video_player_manager.ui.ScalableTextureView (VideoPlayerManager,
 * which no registry serves): a TextureView whose picture is scaled as setScaleType says; FILL
 * stretches it over the whole view.
 */
package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

public class ScalableTextureView extends TextureView {

    public enum ScaleType {
        FILL
    }

    private ScaleType mScaleType = ScaleType.FILL;

    public ScalableTextureView(Context context) {
        super(context);
    }

    public ScalableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        if (mScaleType == ScaleType.FILL) {
            setTransform(new Matrix());
        }
    }
}
