/*
 * Fills HomeMainLeaseHolder's six view fields from a row view and clears them again. The
 * constructor looks up each id in the source view, and unbind nulls the fields and drops the
 * target so a second unbind fails.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class HomeMainLeaseHolder_ViewBinding<T extends HomeMainLeaseHolder> implements Unbinder {

    protected T target;
    @UiThread
    public HomeMainLeaseHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the id is missing from the layout or the view has another type; the quoted
        // name appears only in that error message.
        target.machine_type = Utils.findRequiredViewAsType(source, R.id.machine_type, "field 'machine_type'", TextView.class);
        target.machine_info = Utils.findRequiredViewAsType(source, R.id.machine_info, "field 'machine_info'", TextView.class);
        target.release_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'release_time'", TextView.class);
        target.tv_price     = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.machine_img  = Utils.findRequiredViewAsType(source, R.id.machine_img,"field 'machine_img'",ImageView.class);
        target.device_name  = Utils.findRequiredViewAsType(source, R.id.device_name,"field 'device_name'",TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeat call is rejected.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.machine_type = null;
        target.machine_info = null;
        target.release_time = null;
        target.tv_price     = null;
        target.machine_img  = null;
        target.device_name  = null;
        this.target         = null;
    }
}
