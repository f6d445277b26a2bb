/*
 * Binds the fragment's rv field to the view with id rv inside the given root view when
 * constructed, and clears that field on unbind. Utils.findRequiredViewAsType fails if that view is
 * missing or not a RecyclerView.
 */
package com.garlatro.mmmanager.filter.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class TransportAddressFragment_ViewBinding implements Unbinder {
    private TransportAddressFragment target;

    @UiThread
    public TransportAddressFragment_ViewBinding(TransportAddressFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransportAddressFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
