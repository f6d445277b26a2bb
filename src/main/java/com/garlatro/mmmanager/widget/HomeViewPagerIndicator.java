/*
 * Two-tab indicator row. onFinishInflate finds the cursor and both tabs, sends tab clicks to a
 * HomeClickListener and selects index 0. selectTab restyles the tabs, onPageScrolled slides the
 * cursor as the pager moves, and setClickable turns both tabs on or off together.
 */
package com.garlatro.mmmanager.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.DebugLog;

public class HomeViewPagerIndicator extends LinearLayout implements View.OnClickListener {
    public HomeViewPagerIndicator(Context context) {
        this(context, null, 0);
    }

    public HomeViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Index 0 highlights recruitTab (darker text, fake bold) and index 1 highlights wantedTab. Any
     * other index leaves the styling as it was.
     */
    public void selectTab(int index) {
        switch (index) {
            case 0:
                wantedTab.setTextColor(Color.parseColor("#666666"));
                recruitTab.setTextColor(Color.parseColor("#333333"));
                wantedTab.getPaint().setFakeBoldText(false);
                recruitTab.getPaint().setFakeBoldText(true);
                break;
            case 1:
                wantedTab.setTextColor(Color.parseColor("#333333"));
                recruitTab.setTextColor(Color.parseColor("#666666"));
                wantedTab.getPaint().setFakeBoldText(true);
                recruitTab.getPaint().setFakeBoldText(false);
                break;
        }
    }

    private View cursor;
    private TextView recruitTab, thirdTab, wantedTab;

    /**
     * Moves the cursor by whole cursor widths. Example: position 0, offset 0.5 and a 120 px cursor
     * give a translation of 60 px. Layouts without a cursor view are skipped.
     */
    public void onPageScrolled(int position, float positionOffset) {
        DebugLog.logVerbose("scroll--" + position + "--" + positionOffset);
        if (cursor == null) return;
        cursor.setTranslationX((position + positionOffset) * cursor.getWidth());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cursor = findViewById(R.id.cursor);
        wantedTab = (TextView) findViewById(R.id.btn_wanted_tab);
        wantedTab.setOnClickListener(this);
        recruitTab = (TextView) findViewById(R.id.btn_recruit_tab);
        recruitTab.setOnClickListener(this);
        selectTab(0);
    }

    /**
     * Forwards the state to both tabs so they stop taking clicks too, as HomeCoordinatorLayout
     * does while the header is open. The tabs must have been found by onFinishInflate first.
     */
    @Override
    public void setClickable(boolean clickable) {
        wantedTab.setClickable(clickable);
        recruitTab.setClickable(clickable);
        super.setClickable(clickable);
    }

    /**
     * Passes the tapped tab view on, so the listener can tell the tabs apart by id.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onHomeClick(v);
        }
    }

    public interface HomeClickListener {
        void onHomeClick(View v);
    }

    private HomeClickListener listener;

    public void setmViewPagerIndicator(HomeClickListener listener) {
        this.listener = listener;
    }
}
