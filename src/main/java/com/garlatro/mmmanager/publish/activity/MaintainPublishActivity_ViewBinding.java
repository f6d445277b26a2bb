/*
 * Connects MaintainPublishActivity's annotated fields and handlers to the views in its layout. The
 * constructor finds each view by id and assigns it to the matching target field. It also attaches
 * listeners that forward to the target's onCheckedChanged or onClick, and keeps each listened view
 * so unbind can detach it. unbind clears the target's fields and every listener, and may run only
 * once.
 */
package com.garlatro.mmmanager.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MaintainPublishActivity_ViewBinding<T extends MaintainPublishActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which unbind uses to detect a second call.
     */
    protected T target;

    /**
     * Views that carry listeners, kept only so unbind can remove them; et_address_detail has no
     * listener, so it is not stored.
     */
    private View rbSmallView;
    private View rbBigView;
    private View tvAddressView;
    private View tvDeviceView;
    private View commitView;

    @UiThread
    public MaintainPublishActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description in its message when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.rb_small, "field 'rb_small' and method 'onCheckedChanged'");
        target.rb_small = Utils.castView(view, R.id.rb_small, "field 'rb_small'", RadioButton.class);
        rbSmallView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Both radio buttons forward to the same onCheckedChanged, which tells them apart
                // by view id.
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_big, "field 'rb_big' and method 'onCheckedChanged'");
        target.rb_big = Utils.castView(view, R.id.rb_big, "field 'rb_big'", RadioButton.class);
        rbBigView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        tvAddressView = view;
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the main
        // thread has run, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_address_detail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_device, "field 'tv_device' and method 'onClick'");
        target.tv_device = Utils.castView(view, R.id.tv_device, "field 'tv_device'", TextView.class);
        tvDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btn_commit has no field in the activity, so only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because target was cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rb_small = null;
        target.rb_big = null;
        target.tv_address = null;
        target.et_address_detail = null;
        target.tv_device = null;

        ((CompoundButton) rbSmallView).setOnCheckedChangeListener(null);
        rbSmallView = null;
        ((CompoundButton) rbBigView).setOnCheckedChangeListener(null);
        rbBigView = null;
        // Removing the listeners stops callbacks into an activity whose view fields are now null.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvDeviceView.setOnClickListener(null);
        tvDeviceView = null;
        commitView.setOnClickListener(null);
        commitView = null;

        this.target = null;
    }
}
