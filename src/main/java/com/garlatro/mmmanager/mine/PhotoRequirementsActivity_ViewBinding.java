/*
 * Points PhotoRequirementsActivity's two view fields at the views with matching IDs and clears
 * them again in unbind. The one-argument constructor searches the whole window, and each lookup
 * fails at once if its view is missing or has another type.
 */
package com.garlatro.mmmanager.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class PhotoRequirementsActivity_ViewBinding implements Unbinder {
    private PhotoRequirementsActivity target;

    @UiThread
    public PhotoRequirementsActivity_ViewBinding(PhotoRequirementsActivity target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoRequirementsActivity_ViewBinding(PhotoRequirementsActivity target, View source) {
        this.target = target;

        target.mTvRequire = Utils.findRequiredViewAsType(source, R.id.tv_require, "field 'mTvRequire'", TextView.class);
        target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoRequirementsActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRequire = null;
        target.mBtnFinish = null;
    }
}
