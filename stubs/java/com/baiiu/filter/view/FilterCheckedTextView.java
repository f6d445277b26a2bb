/*
 * Stand-in for com.baiiu.filter.view.FilterCheckedTextView (baiiu's DropDownMenu filter library,
 * which no registry serves): a checkable row text whose colour follows its checked state.
 */
package com.baiiu.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class FilterCheckedTextView extends CheckedTextView {
    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_MALL_CHECKED = 0xFFFF7929;

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(COLOR_NORMAL);
    }

    /** Checked rows in the mall's orange, the others in the plain text colour. */
    public void setMallTextColor() {
        setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[0]},
                new int[]{COLOR_MALL_CHECKED, COLOR_NORMAL}));
    }
}
