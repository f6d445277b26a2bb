/*
 * A ViewPager whose swiping can be switched off. While noScroll is set, touch handling and touch
 * interception both return false, so the pager ignores drags and lets them reach its parent. Pages
 * then change only through setCurrentItem.
 */
package com.garlatro.mmmanager.filter.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Bottom3SelectorViewPager extends ViewPager {
    public Bottom3SelectorViewPager(Context context) {
        this(context, null);
    }

    public Bottom3SelectorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts true, so a newly built pager ignores swipes until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
