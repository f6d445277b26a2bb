package com.garlatro.mmmanager.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * View tweaks.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Narrows the tab indicator by giving every tab view the left and right margins (px). The tab
     * views sit in the TabLayout's first child, its tab strip.
     */
    public static void setTabLayoutIndicatorMargin(TabLayout tabLayout, int leftMargin, int rightMargin) {
        if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) return;
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (!(tab.getLayoutParams() instanceof LinearLayout.LayoutParams)) continue;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            tab.setLayoutParams(params);
        }
        strip.requestLayout();
    }
}
