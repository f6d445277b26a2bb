/*
 * ButterKnife binding that finds the four views of MaintenanceSelectDeviceActivity in a root view,
 * assigns them to its fields, and routes confirm-button clicks to onConfirmClick through a
 * debouncing listener. unbind reverses this by nulling the fields and detaching the click
 * listener, and it may run only once.
 */
package com.garlatro.mmmanager.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MaintenanceSelectDeviceActivity_ViewBinding implements Unbinder {
    private MaintenanceSelectDeviceActivity target;

    private View viewBtnConfirm;

    @UiThread
    public MaintenanceSelectDeviceActivity_ViewBinding(MaintenanceSelectDeviceActivity target) {
        // Uses the window's decor view as the root; a required id that is not found there throws
        // IllegalStateException naming the field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaintenanceSelectDeviceActivity_ViewBinding(final MaintenanceSelectDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
        target.mLlNoTrunk = Utils.findRequiredViewAsType(source, R.id.ll_no_trunk, "field 'mLlNoTrunk'", LinearLayout.class);
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        // The confirm button is fetched once as a plain View to attach the listener, then cast to
        // TextView for the field; the View is kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
        viewBtnConfirm = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // cannot call onConfirmClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceSelectDeviceActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mLlNoTrunk = null;
        target.mXRecyclerView = null;
        target.mBtnConfirm = null;

        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
