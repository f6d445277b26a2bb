/*
 * Connects a MineDeviceAddActivity to its layout: it fills the activity's view fields and sends
 * clicks on the product, factory-year and next views to the activity's onClick. unbind undoes this
 * by clearing those fields and removing the listeners. The three clickable views are also kept in
 * private fields here, so their listeners can still be removed after the activity's own fields are
 * nulled.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;

/**
 * 添加设备
 */

public class MineDeviceAddActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MineDeviceAddActivity target;

    @UiThread
    public MineDeviceAddActivity_ViewBinding(MineDeviceAddActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDeviceAddActivity_ViewBinding(final MineDeviceAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_produce, "field 'mTvProduce' and method 'onClick'");
        target.mTvProduce = Utils.castView(view, R.id.tv_produce, "field 'mTvProduce'", TextView.class);
        // Kept so unbind can detach this listener without going through the activity's field.
        produceView = view;
        // The debouncing listener ignores a click that arrives before the previous one is reset,
        // so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_factory_year, "field 'mTvFactoryYear' and method 'onClick'");
        target.mTvFactoryYear = Utils.castView(view, R.id.tv_factory_year, "field 'mTvFactoryYear'", TextView.class);
        factoryYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views are only assigned; they get no click listener.
        target.mEtHourWork = Utils.findRequiredViewAsType(source, R.id.et_hour_work, "field 'mEtHourWork'", EditText.class);
        target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
        nextView = view;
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
        MineDeviceAddActivity mineDeviceAddActivity = target;
        if (mineDeviceAddActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeat call fail with the exception above.
            target = null;
            mineDeviceAddActivity.mTvProduce = null;
            mineDeviceAddActivity.mTvFactoryYear = null;
            mineDeviceAddActivity.mEtHourWork = null;
            mineDeviceAddActivity.mPickContactLayout = null;
            mineDeviceAddActivity.mBtnNext = null;
            // Listeners are removed through the kept views, since the activity fields no longer
            // reach them.
            produceView.setOnClickListener(null);
            produceView = null;
            factoryYearView.setOnClickListener(null);
            factoryYearView = null;
            nextView.setOnClickListener(null);
            nextView = null;
            return;
        }
    }

    private View factoryYearView;
    private View nextView;
    private View produceView;
}
