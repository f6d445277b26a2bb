/*
 * Wires DeviceAddActivity to its layout. Each required view is looked up by id and stored in a
 * field of the activity, and seven views get listeners that forward taps to the activity's single
 * onClick, which tells them apart by view id. The view references kept here exist only so unbind
 * can detach those listeners. unbind then nulls every bound field and throws if called a second
 * time.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.SelectInfoLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class DeviceAddActivity_ViewBinding implements Unbinder {
    private DeviceAddActivity target;

    /**
     * One reference per clickable view, in the same order as the setup and teardown below.
     */
    private View viewDeviceinfoLayout;
    private View viewYearInfoLayout;
    private View viewAdresInfoLayout;
    private View viewPriceInfoLayout;
    private View viewAdddeviceImageHint;
    private View viewDeviceRelease;
    private View viewTitleLeft;

    @UiThread
    public DeviceAddActivity_ViewBinding(DeviceAddActivity target) {
        // Uses the window's decor view as the search root, so this form works only after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceAddActivity_ViewBinding(final DeviceAddActivity target, View source) {
        this.target = target;
        View view;
        // Lookups by id throw at bind time if any required view is missing or has the wrong type,
        // so a layout change shows up at once rather than as a null field later.
        target.titleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.publishTitle, "field 'titleView'", CommonTitleView.class);
        target.mPickContactLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
        // Views that are both fields and click targets are found once with findRequiredView, cast
        // with castView for the field, and kept uncast for removing the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.mDeviceinfoLayout, "field 'mDeviceinfoLayout' and method 'onClick'");
        target.mDeviceinfoLayout = butterknife.internal.Utils.castView(view, R.id.mDeviceinfoLayout, "field 'mDeviceinfoLayout'", SelectInfoLayout.class);
        viewDeviceinfoLayout = view;
        // Debounced listener: a tap that arrives right after another is dropped, and each handled
        // tap calls target.onClick with the tapped view.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.mYearInfoLayout, "field 'mYearInfoLayout' and method 'onClick'");
        target.mYearInfoLayout = butterknife.internal.Utils.castView(view, R.id.mYearInfoLayout, "field 'mYearInfoLayout'", SelectInfoLayout.class);
        viewYearInfoLayout = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mHourInfoLayout is bound only as a field and gets no listener, unlike the other
        // SelectInfoLayout rows.
        target.mHourInfoLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mHourInfoLayout, "field 'mHourInfoLayout'", SelectInfoLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.mAdresInfoLayout, "field 'mAdresInfoLayout' and method 'onClick'");
        target.mAdresInfoLayout = butterknife.internal.Utils.castView(view, R.id.mAdresInfoLayout, "field 'mAdresInfoLayout'", SelectInfoLayout.class);
        viewAdresInfoLayout = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.mPriceInfoLayout, "field 'mPriceInfoLayout' and method 'onClick'");
        target.mPriceInfoLayout = butterknife.internal.Utils.castView(view, R.id.mPriceInfoLayout, "field 'mPriceInfoLayout'", SelectInfoLayout.class);
        viewPriceInfoLayout = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addDeviceRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.addDeviceRecyclerView, "field 'addDeviceRecyclerView'", RecyclerView.class);
        // Bound as a plain View with no cast, since the field takes the View straight from
        // findRequiredView.
        target.layAddDeviceContactRoot = butterknife.internal.Utils.findRequiredView(source, R.id.layAddDeviceContactRoot, "field 'layAddDeviceContactRoot'");
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvAdddeviceImageHint, "field 'tvAdddeviceImageHint' and method 'onClick'");
        // Also kept as a plain View, serving both as the field and as the holder of the listener.
        target.tvAdddeviceImageHint = view;
        viewAdddeviceImageHint = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editAddDeviceDescr = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editAddDeviceDescr, "field 'editAddDeviceDescr'", EditText.class);
        target.tvAddDeviceImageSize = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvAddDeviceImageSize, "field 'tvAddDeviceImageSize'", TextView.class);
        // viewSpace is also an uncast View and has no listener.
        target.viewSpace = butterknife.internal.Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
        // The field name tvRelease differs from the id tv_device_release; the layout must provide
        // the id string.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_device_release, "field 'tvRelease' and method 'onClick'");
        target.tvRelease = butterknife.internal.Utils.castView(view, R.id.tv_device_release, "field 'tvRelease'", TextView.class);
        viewDeviceRelease = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTextLength = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_device_textlength, "field 'tvTextLength'", TextView.class);
        // btn_title_left gets only a click route and no field, so its taps reach onClick carrying
        // that id.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceAddActivity target = this.target;
        // A second unbind throws instead of doing nothing, so callers must call it exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every bound field is nulled, so the activity must not touch these views after unbinding.
        target.titleView = null;
        target.mPickContactLayout = null;
        target.mDeviceinfoLayout = null;
        target.mYearInfoLayout = null;
        target.mHourInfoLayout = null;
        target.mAdresInfoLayout = null;
        target.mPriceInfoLayout = null;
        target.addDeviceRecyclerView = null;
        target.layAddDeviceContactRoot = null;
        target.tvAdddeviceImageHint = null;
        target.editAddDeviceDescr = null;
        target.tvAddDeviceImageSize = null;
        target.viewSpace = null;
        target.tvRelease = null;
        target.tvTextLength = null;
        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the released activity.
        viewDeviceinfoLayout.setOnClickListener(null);
        viewDeviceinfoLayout = null;
        viewYearInfoLayout.setOnClickListener(null);
        viewYearInfoLayout = null;
        viewAdresInfoLayout.setOnClickListener(null);
        viewAdresInfoLayout = null;
        viewPriceInfoLayout.setOnClickListener(null);
        viewPriceInfoLayout = null;
        viewAdddeviceImageHint.setOnClickListener(null);
        viewAdddeviceImageHint = null;
        viewDeviceRelease.setOnClickListener(null);
        viewDeviceRelease = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
