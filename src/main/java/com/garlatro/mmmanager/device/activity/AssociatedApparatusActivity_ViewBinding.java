/*
 * Wires AssociatedApparatusActivity to its layout. It looks up four views by id into the
 * activity's fields and routes taps on the phone text, the associate text and the finish button to
 * the activity's onClick. unbind reverses this by detaching the listeners and nulling the fields,
 * and it may run only once per binding.
 */
package com.garlatro.mmmanager.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class AssociatedApparatusActivity_ViewBinding implements Unbinder {
    private AssociatedApparatusActivity target;

    private View viewTextPhone;
    private View viewAssociatedApparatus;
    private View viewBtnFinish;

    @UiThread
    public AssociatedApparatusActivity_ViewBinding(AssociatedApparatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssociatedApparatusActivity_ViewBinding(final AssociatedApparatusActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        target.mTitleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
        target.mTextName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        // The phone text is both a field and a click target, so it is found once, cast for the
        // field and kept for removing its listener later.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.text_phone, "field 'mTextPhone' and method 'onClick'");
        target.mTextPhone = butterknife.internal.Utils.castView(view, R.id.text_phone, "field 'mTextPhone'", TextView.class);
        viewTextPhone = view;
        // All clicks go through DebouncingOnClickListener, so rapid repeat taps do not start the
        // picker or the bind request twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mXRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        // The associate text has no field on the activity; it is kept only in
        // viewAssociatedApparatus so unbind can clear its listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.text_associated_apparatus, "method 'onClick'");
        viewAssociatedApparatus = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
        viewBtnFinish = view;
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
        AssociatedApparatusActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding counts as released even if a later step fails.
        this.target = null;
        target.mTitleView = null;
        target.mTextName = null;
        target.mTextPhone = null;
        target.mXRecyclerView = null;
        viewTextPhone.setOnClickListener(null);
        viewTextPhone = null;
        viewAssociatedApparatus.setOnClickListener(null);
        viewAssociatedApparatus = null;
        viewBtnFinish.setOnClickListener(null);
        viewBtnFinish = null;
    }
}
