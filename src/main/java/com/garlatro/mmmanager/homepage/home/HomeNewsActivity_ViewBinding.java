/*
 * Connects HomeNewsActivity's views and clicks to its layout. The constructor looks up each id in
 * the source view and stores the view in the activity's field. It also sends clicks on the back,
 * share and close buttons to the activity's onClick. unbind reverses this by clearing the fields
 * and listeners, and it may be called only once.
 */
package com.garlatro.mmmanager.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecWebView;

public class HomeNewsActivity_ViewBinding implements Unbinder {

    private HomeNewsActivity target;
    private View btnBackView;
    private View btnShareView;
    private View btnCloseView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public HomeNewsActivity_ViewBinding(HomeNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeNewsActivity_ViewBinding(HomeNewsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing, so a layout
        // without one of these views fails here rather than at first use.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back
                , "field 'mBtnBack'", ImageView.class);
        // The button is kept so unbind can remove its listener.
        btnBackView =view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title
                , "field 'mTvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share
                , "field 'mBtnShare'", ImageView.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The web view gets no click listener; only the three buttons route to onClick.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", MecWebView.class);

        view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onClick'");
        target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", ImageView.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewsActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mTvTitle = null;
        target.mBtnShare = null;
        target.web = null;
        target.mBtnClose = null;

        // Removing the listeners means the buttons no longer reference this binding and, through
        // it, the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
