/*
 * Toolbar that neither intercepts nor consumes touches. Its children still get events, and touches
 * it doesn't handle go on to its parent.
 */
package com.garlatro.mmmanager.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HomeToolBar extends Toolbar {
    public HomeToolBar(Context context) {
        this(context, null);
    }

    public HomeToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
