/*
 * Turns a TabLayout bound to a ViewPager into tabs with a custom title view, restyles the titles
 * as selection moves, and spreads the tabs evenly with side margins. setupWithViewPager drives
 * everything: the base class builds one tab per adapter page, then initTabs swaps in the tab_item
 * layout and styles the first tab as selected. After that, applyTabMargins reaches the private tab
 * strip by reflection and resets every tab's layout. The margin and the color flag are read during
 * that call, so their setters must run before it.
 */
package com.garlatro.mmmanager.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

import java.lang.reflect.Field;

public class MecTabLayout extends TabLayout {

    /**
     * Saved at setup; initTabs reads its adapter and the selection listener moves it, so it must
     * be non-null and have an adapter when setupWithViewPager runs.
     */
    private ViewPager viewPager;

    private static int DEFAULT_TAB_MARGIN = 30;

    /**
     * Margin in dp for both sides of every tab; stays 0 unless setTabMarginDip is called before
     * setupWithViewPager.
     */
    private int tabMarginDip;
    /**
     * When false, title colors come from the tab_item layout and are never changed; the listener
     * reads the flag at event time, so later changes affect later selections.
     */
    private boolean tabTextColorEnabled;

    public MecTabLayout(Context context) {
        this(context, null);
    }

    public MecTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MecTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // The base call must come first, because it creates the tabs that getTabAt returns in
        // initTabs.
        super.setupWithViewPager(viewPager);
        this.viewPager = viewPager;
        initTabs();
        applyTabMargins(getContext(), this, tabMarginDip, tabMarginDip);
    }

    public void setTabMarginDip(int tabMarginDip) {
        this.tabMarginDip = tabMarginDip;
    }

    public void setTabViewTextColor(boolean tabTextColorEnabled) {
        this.tabTextColorEnabled = tabTextColorEnabled;
    }

    /**
     * Finds the title TextView in a tab's custom view; a fresh holder is built on every event
     * instead of being kept on the tab.
     */
    class TabViewHolder {
        TextView title;

        public TabViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.tv_tab_name);
        }
    }

    ;

    private void initTabs() {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            Tab tab = getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            TabViewHolder holder = new TabViewHolder(tab.getCustomView());
            holder.title.setText(viewPager.getAdapter().getPageTitle(i));
            if (tabTextColorEnabled) {
                holder.title.setTextColor(getResources().getColor(i == 0 ? R.color.color_333333 : R.color.color_666666));
            }

            // Only page 0 gets the selected look up front; the other titles keep the layout's text
            // size until a selection event restyles them.
            if (i == 0) {
                holder.title.setSelected(true);
                holder.title.setTextSize(18);
                holder.title.getPaint().setFakeBoldText(true);
            }
        }

        // Each setupWithViewPager call adds another listener. Unselected means size 16 without
        // bold and selected means size 18 with fake bold, both in sp.
        addOnTabSelectedListener(new OnTabSelectedListener() {

            @Override
            public void onTabUnselected(Tab tab) {
                TabViewHolder holder = new TabViewHolder(tab.getCustomView());
                holder.title.setSelected(false);
                holder.title.getPaint().setFakeBoldText(false);
                holder.title.setTextSize(16);
                if (tabTextColorEnabled) {
                    holder.title.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }

            @Override
            public void onTabSelected(Tab tab) {
                TabViewHolder holder = new TabViewHolder(tab.getCustomView());
                holder.title.setSelected(true);
                holder.title.getPaint().setFakeBoldText(true);
                holder.title.setTextSize(18);
                if (tabTextColorEnabled) {
                    holder.title.setTextColor(getResources().getColor(R.color.color_333333));
                }
                // Tabs were created in adapter order, so the tab position is the page index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Margins are in dp. The field is looked up on the superclass of the runtime class. If it is
     * missing or unreadable, the stack trace is printed and tabStrip stays null, so the loop never
     * runs and the tabs keep their layout.
     */
    private void applyTabMargins(Context context, TabLayout tabLayout, int marginLeft, int marginRight) {
        Field field = null;
        Class<?> tabLayout1 = tabLayout.getClass();
        LinearLayout tabStrip = null;
        try {
            field = tabLayout1.getSuperclass().getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }
        if (field != null) {
            field.setAccessible(true);
        }

        if (field != null) {
            try {
                tabStrip = (LinearLayout) field.get(tabLayout);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // dp to pixels by density, truncated: a margin of 15 at density 2.75 gives 41.25, stored
        // as 41 px.
        int leftDip = (int) (getDisplayMetrics(context).density * marginLeft);
        int rightDip = (int) (getDisplayMetrics(context).density * marginRight);
        for (int i = 0; tabStrip != null && i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0,0,0,0);
            // setting margins
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
            ((LinearLayout.LayoutParams) layoutParams).leftMargin = leftDip;
            ((LinearLayout.LayoutParams) layoutParams).rightMargin = rightDip;
            tabView.setLayoutParams(layoutParams);
            tabView.invalidate();
        }
    }

    /**
     * The context must be an Activity; any other Context fails the cast with ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
