/*
 * ViewPager that keeps the default touch handling and adds a private hit test against a view's
 * on-screen bounds.
 */
package com.garlatro.mmmanager.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HomeViewPager extends ViewPager {
    public HomeViewPager(Context context) {
        this(context, null);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Compares the event position with the view's screen rectangle, edges included. Example: a
     * view at (0, 200) of size 100 x 50 matches y from 200 to 250.
     */
    private boolean isTouchInView(View v, MotionEvent event) {
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        return !(event.getX() < x) && !(event.getX() > x + v.getWidth()) &&
                !(event.getY() < y) && !(event.getY() > y + v.getHeight());
    }
}
