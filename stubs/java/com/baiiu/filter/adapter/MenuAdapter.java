/*
 * Stand-in for com.baiiu.filter.adapter.MenuAdapter (baiiu's DropDownMenu filter library, which no
 * registry serves): what a DropDownMenu asks of the app for each of its tabs.
 */
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /** Space in pixels left free below the drop-down view of the tab at position. */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
