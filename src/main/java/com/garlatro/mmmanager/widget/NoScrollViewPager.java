/*
 * ViewPager whose swiping can be turned off, and is off by default. While noScroll is true the
 * pager ignores touches, so pages change only through setCurrentItem.
 */
package com.garlatro.mmmanager.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
	private boolean noScroll;
	public NoScrollViewPager(Context context) {
		super(context);
		noScroll=true;
	}
	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		noScroll=true;
	}
	/**
	 * Passing false restores the normal ViewPager swiping.
	 */
	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The pager neither consumes nor intercepts touches, so children still get them but no
		// drag ever moves the pager.
		if(noScroll)
		{
			return false;
		}
		return super.onTouchEvent(ev);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(noScroll)
		{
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
