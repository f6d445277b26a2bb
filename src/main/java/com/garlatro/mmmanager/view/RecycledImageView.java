package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/**
 * ImageView for pages whose bitmaps are recycled when they leave the screen: drawing a bitmap
 * that was already recycled is skipped instead of crashing.
 */
public class RecycledImageView extends ImageView {

    public RecycledImageView(Context context) {
        super(context);
    }

    public RecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            Log.w("RecycledImageView", "skipped drawing: " + e.getMessage());
        }
    }
}
