/*
 * LinearLayout that clips its own drawing to a centered band spanning percent of its width, so
 * moving percent from 0 to 1 widens the visible part from the middle outward.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PartLinearLayout extends LinearLayout {
    float percent = 1f;
    Rect clipRect = new Rect();
    public PartLinearLayout(Context context) {
        super(context);
    }

    public PartLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1 shows everything and 0 an empty band; invalidate schedules the redraw that reads the new
     * value.
     */
    public void setPercentAndInvalidate(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float wc = width/2f;
        float w = percent*wc;
        clipRect.top = 0;
        // Width 400 with percent 0.5 gives wc 200 and w 100, so columns 100 to 300 are drawn.
        clipRect.left = (int) (wc-w);
        clipRect.bottom = height;
        clipRect.right = (int) (wc+w);
        canvas.clipRect(clipRect);
        super.onDraw(canvas);
    }
}
