// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.astuetz.PagerSlidingTabStrip;

/**
 * Tab strip of the emoji keyboard. When a page is selected it tells the listener the page and the
 * page count, so the neighbouring pages can be scrolled to their edges. Expanded tabs share only the
 * room beyond their words (the strip is as wide as its tabs, so equal shares would cut the longer words).
 */
public class KeyboardTabStrip extends PagerSlidingTabStrip {
    private PageScrollListener pageListener;
    private ViewPager viewPager;

    public KeyboardTabStrip(Context context) {
        super(context);
        setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener != null && viewPager != null && viewPager.getAdapter() != null) {
                    pageListener.onPageScrolled(position, viewPager.getAdapter().getCount());
                }
            }
        });
    }

    public void setTopTopViewPageLinstener(PageScrollListener listener) {
        pageListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        LinearLayout tabs = (LinearLayout) getChildAt(0);
        for (int i = 0; getShouldExpand() && i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    @Override
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        super.setViewPager(pager);
    }
}
