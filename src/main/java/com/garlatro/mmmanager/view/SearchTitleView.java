/*
 * Title bar for the search page that inflates its own layout and, outside the layout editor, finds
 * a navigation spacer, a GradientMenu and a TranslateSearch. On KitKat and later, the spacer's
 * height is set to the system status bar height. Scrolling code drives the bar through
 * setScrollPercent, which fades the background and passes the same percent to the menu and search
 * views.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garlatro.mmmanager.R;

/**
 * 类    名：SearchTitleView
 * 功    能：搜索 页面TitleBar
 */
public class SearchTitleView extends FrameLayout {
    Context context;
    AttributeSet attrs;
    /**
     * These views are looked up only when not in edit mode, so they stay null in the layout
     * editor.
     */
    public View navigationView;
    public GradientMenu gradientMenu;
    public TranslateSearch search;

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();


    }

    public SearchTitleView(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_search_titleview, this);

        if(!isInEditMode()){

            navigationView = this.findViewById(R.id.view_navigation);
            gradientMenu = (GradientMenu) findViewById(R.id.gradientMenu);
            search = (TranslateSearch) findViewById(R.id.gradientSearch);
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int heightnavi = getStatusBarHeight(context);
                // A height of 0 means the status bar dimension was not found, and the spacer then
                // keeps its layout height.
                if (heightnavi > 0) {//根据高度进行判断
                    ViewGroup.LayoutParams layoutParams = navigationView.getLayoutParams();
                    layoutParams.height = heightnavi;
                    navigationView.setLayoutParams(layoutParams);
                }
            }
        }
       

    }
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when no such resource exists, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public void setScrollPercent(float percent) {
        // The percent sets the background alpha over the fixed color 53, 54, 63: 0.5 gives (int)
        // 127.5 = 127, and 1.0 gives an opaque 255.
        setBackgroundColor(Color.argb((int) (255 * (percent)), 53, 54, 63));
        gradientMenu.setGradientPercentAndInvalidate(percent);
        search.setGradientPercentAndInvalidate(percent);
        // Only the exact end values start animations: 0 collapses the search view, 1.0 expands it,
        // and values in between only update the gradients.
        if(percent==0){
            search.startCollapse();
        }
        if(percent==1.0f){
            search.startExpand();
        }
    }
}
