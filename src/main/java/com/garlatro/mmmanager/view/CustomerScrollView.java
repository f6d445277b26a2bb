package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view inside a vertically paged parent (goods page above, details page below). It keeps
 * its drags to itself, except that at its top edge (when releaseAtTop) a downward drag, and at its
 * bottom edge (when releaseAtBottom) an upward drag, are left to the parent to turn the page.
 */
public class CustomerScrollView extends ScrollView {

    private boolean releaseAtTop;
    private boolean releaseAtBottom;
    private float lastY;

    public CustomerScrollView(Context context) {
        super(context);
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollEnabled(boolean releaseAtTop, boolean releaseAtBottom) {
        this.releaseAtTop = releaseAtTop;
        this.releaseAtBottom = releaseAtBottom;
    }

    public void setScrollFlags(boolean releaseAtTop, boolean releaseAtBottom) {
        setScrollEnabled(releaseAtTop, releaseAtBottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                boolean release = (releaseAtTop && atTop && dy > 0) || (releaseAtBottom && atBottom && dy < 0);
                getParent().requestDisallowInterceptTouchEvent(!release);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
