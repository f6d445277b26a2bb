/*
 * Assigns the three button fields of the sex dialog from views found by id and nulls them again on
 * unbind; the fields are package-visible so this class can set them. A missing id or a view of the
 * wrong type throws while binding, and unbinding twice throws.
 */
package com.garlatro.mmmanager.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class BottomSelectSexDialog_ViewBinding implements Unbinder {
    private BottomSelectSexDialog target;

    @UiThread
    public BottomSelectSexDialog_ViewBinding(BottomSelectSexDialog target) {
        // Uses the decor view as the search root, so the content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BottomSelectSexDialog_ViewBinding(BottomSelectSexDialog target, View source) {
        this.target = target;

        target.mBtnMale = Utils.findRequiredViewAsType(source, R.id.btn_male, "field 'mBtnMale'", TextView.class);
        target.mBtnFemale = Utils.findRequiredViewAsType(source, R.id.btn_female, "field 'mBtnFemale'", TextView.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSelectSexDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtnMale = null;
        target.mBtnFemale = null;
        target.mBtnCancel = null;
    }
}
