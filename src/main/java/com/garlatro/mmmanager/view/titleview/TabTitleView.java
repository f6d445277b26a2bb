/*
 * Provides a title bar holding a back button, a TabLayout and a right button, inflated into this
 * FrameLayout. Each constructor stores the context and attributes, then calls initView. Callers
 * reach the tabs through getTabLayout.
 */
package com.garlatro.mmmanager.view.titleview;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garlatro.mmmanager.R;

public class TabTitleView extends FrameLayout{

    /**
     * Kept so the left button can finish the host Activity.
     */
    private Context context;
    AttributeSet attrs;
    RelativeLayout parentLayout;
    ImageView leftButton;
    TabLayout tabLayout;
    ImageView rightButton;

    public TabTitleView(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initView();
    }

    public TabTitleView(Context context, AttributeSet attrs) {
         super(context,attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public TabTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
         super(context,attrs,defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    private void initView(){
        // The layout is inflated with this view as root, so the later findViewById calls look it
        // up; a missing id would give null and fail at setOnClickListener.
        LayoutInflater.from(context).inflate(R.layout.view_titleview_tab,this);
        parentLayout = (RelativeLayout)findViewById(R.id.rl_parent);
        leftButton = (ImageView) findViewById(R.id.btn_left);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        rightButton = (ImageView)findViewById(R.id.btn_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the view was built with a context that is not an Activity, a click does
                // nothing.
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        });
    }

    /**
     * The TabLayout is the only child exposed; the right button gets no listener in this class.
     */
    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
