/*
 * Stand-in for com.baiiu.filter.DropDownMenu (baiiu's DropDownMenu filter library, which no
 * registry serves). Written from the app's calls: a FixedTabIndicator over a panel; each tab opens
 * the drop-down view that the MenuAdapter gives for it, over a dimmed backdrop, leaving
 * getBottomMargin(position) free below. Each drop-down view carries this menu as its tag, so the
 * app's filter views can ask isShowing() and close() once a pick is reported.
 */
package com.baiiu.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.view.FixedTabIndicator;

public class DropDownMenu extends LinearLayout {
    private final FixedTabIndicator indicator;
    private final FrameLayout panel;
    private final FrameLayout container;
    private MenuAdapter menuAdapter;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new FixedTabIndicator(context);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel = new FrameLayout(context);
        panel.setBackgroundColor(0x88000000);
        panel.setVisibility(GONE);
        panel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        container = new FrameLayout(context);
        container.setBackgroundColor(0xFFFFFFFF);
        panel.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator.setOnItemClickListener(new FixedTabIndicator.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean open) {
                if (open) {
                    show(position);
                } else {
                    close();
                }
            }
        });
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        this.menuAdapter = adapter;
        close();
        container.removeAllViews();
        int count = adapter.getMenuCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            titles[i] = adapter.getMenuTitle(i);
            View view = adapter.getView(i, container);
            if (view == null) {
                view = new FrameLayout(getContext());
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setTag(this);
            view.setVisibility(GONE);
            container.addView(view, i);
        }
        indicator.setTitles(titles);
    }

    private void show(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        int bottomMargin = menuAdapter.getBottomMargin(position);
        lp.height = bottomMargin == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.bottomMargin = bottomMargin;
        container.setLayoutParams(lp);
        // Shows at once; baiiu's library animates the drop-down and its backdrop in and out.
        panel.setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return panel.getVisibility() == VISIBLE;
    }

    public void close() {
        panel.setVisibility(GONE);
        indicator.resetOpenState();
    }
}
