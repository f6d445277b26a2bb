/*
 * Binds MineDeviceDetailActivity's tab layout and pager fields and sends clicks on the delete and
 * save buttons to its onClick. unbind clears both fields and removes the listeners. The buttons
 * are kept only in private fields here, because the activity has no fields for them.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.MecTabLayout;

/**
 * 设备详情
 */

public class MineDeviceDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it, so a second unbind call throws.
     */
    private MineDeviceDetailActivity target;

    @UiThread
    public MineDeviceDetailActivity_ViewBinding(MineDeviceDetailActivity target) {
        // The decor view root lets the lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDeviceDetailActivity_ViewBinding(final MineDeviceDetailActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MecTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);

        View view;
        // The description names only the method because no field is bound; the lookup still throws
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        deleteView = view;
        // Debouncing ignores a second tap that comes before the first one is reset, so one delete
        // dialog or one save request follows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        saveView = view;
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
        MineDeviceDetailActivity mineDeviceDetailActivity = target;
        if (mineDeviceDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first is what makes a repeat call throw above.
            target = null;
            mineDeviceDetailActivity.mTabLayout = null;
            mineDeviceDetailActivity.mViewpager = null;
            // Listeners are removed through the kept views, the only references to these buttons
            // here.
            deleteView.setOnClickListener(null);
            deleteView = null;
            saveView.setOnClickListener(null);
            saveView = null;
            return;
        }
    }

    private View deleteView;
    private View saveView;
}
