/*
 * Builds the home screen title bar, whose colors shift with a percentage supplied by the caller.
 * Each constructor stores the context and attributes and calls initView. initView inflates the
 * layout and caches the container, the sign-in button, and the search and menu views.
 * setGradientPercent then blends the container background and the sign-in text between two fixed
 * color pairs. It forwards the same percentage to the search and menu views so all four change
 * together.
 */
package com.garlatro.mmmanager.view.titleview;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.GradientMenu;
import com.garlatro.mmmanager.view.GradientSearch;

public class HomeTitleView extends FrameLayout {
    Context context;
    AttributeSet attrs;

    public LinearLayout container;
    public Button signInButton;
    public GradientSearch searchView;
    public GradientMenu menuView;

    /**
     * Colors are in 0xAARRGGBB form. startColor has zero alpha, so it is fully transparent; the
     * other three are opaque.
     */
    private final int startColor = 0x00000000;
    private final int startBackgroundColor = 0xFF35363F;

    private final int endTextColor = 0xFFFFFFFF;
    private final int endBackgroundColor = 0xFF848993;

    public HomeTitleView(@NonNull Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initView();
    }

    public HomeTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public HomeTitleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_titleview_home, this);
        // In the layout editor only inflation runs: the child fields stay null and the text color
        // is not applied.
        if (isInEditMode()) {
            return;
        }
        container = (LinearLayout) findViewById(R.id.ll_parent);
        signInButton = (Button) findViewById(R.id.btn_sign_in);
        searchView = (GradientSearch) findViewById(R.id.gradientSearch);
        menuView = (GradientMenu) findViewById(R.id.gradientMenu);
        // Starts the sign-in text at endTextColor before any percentage is applied.
        signInButton.setTextColor(endTextColor);
    }

    /**
     * Recomputes every color from the fixed constants on each call and keeps no state, so it can
     * be called repeatedly with any sequence of values.
     */
    public void setGradientPercent(float percent) {
        int blend = UiUtil.blendColors(startColor, startBackgroundColor, percent);
        container.setBackgroundColor(blend);
        int blend2 = UiUtil.blendColors(endTextColor, endBackgroundColor, percent);
        signInButton.setTextColor(blend2);
        searchView.setGradientPercentAndInvalidate(percent);
        menuView.setGradientPercentAndInvalidate(percent);
    }

}
