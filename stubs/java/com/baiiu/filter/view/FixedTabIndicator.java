/*
 * Stand-in for com.baiiu.filter.view.FixedTabIndicator (baiiu's DropDownMenu filter library, which
 * no registry serves). Written from the app's calls: a row of equal-width tabs, one per title; a tap
 * highlights the tab in the selected colour and reports it with whether its drop-down is now open
 * (a second tap on the open tab closes it).
 */
package com.baiiu.filter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.util.UIUtil;

public class FixedTabIndicator extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View v, int position, boolean open);
    }

    private static final int COLOR_NORMAL = 0xFF333333;

    private int mTabSelectedColor = 0xFFFF7929;
    private int mSelectedPosition = -1;
    private boolean mOpen;
    private OnItemClickListener mOnItemClickListener;

    public FixedTabIndicator(Context context) {
        this(context, null);
    }

    public FixedTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitles(String[] titles) {
        removeAllViews();
        mSelectedPosition = -1;
        mOpen = false;
        if (titles == null) {
            return;
        }
        int padding = UIUtil.dp(getContext(), 10);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpen = !(position == mSelectedPosition && mOpen);
                    highLightPosition(position);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mOpen);
                    }
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Colour such as "#ff7929" for the highlighted tab. */
    public void setmTabSelectedColor(String color) {
        mTabSelectedColor = Color.parseColor(color);
        highLightPosition(mSelectedPosition);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /** Highlights the tab at position without reporting a click. */
    public void highLightPosition(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? mTabSelectedColor : COLOR_NORMAL);
        }
    }

    /** Marks the open drop-down as closed, keeping the highlight. */
    public void resetOpenState() {
        mOpen = false;
    }
}
