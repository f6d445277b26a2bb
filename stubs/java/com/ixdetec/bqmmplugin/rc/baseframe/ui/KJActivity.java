// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.baseframe.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base activity of the emoji store screens: onCreate builds the content in initView, then runs
 * initData and initWidget, in that order.
 */
public abstract class KJActivity extends FragmentActivity {
    /** This activity, for the screens' helpers that take an Activity. */
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initView();
        initData();
        initWidget();
    }

    /** Sets the content view. */
    public abstract void initView();

    /** Reads what the screen shows, before its widgets are set up. */
    public void initData() {
    }

    /** Finds and sets up the widgets of the content view. */
    public void initWidget() {
    }

    public void showActivity(Activity from, Intent intent) {
        from.startActivity(intent);
    }
}
