/*
 * Binds the fragment's rv field to the HomeRecyclerView with id rv, and clears it again on unbind.
 */
package com.garlatro.mmmanager.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.widget.HomeRecyclerView;

public class HomeLeaseFragment_ViewBinding implements Unbinder {
    private HomeLeaseFragment target;

    @UiThread
    public HomeLeaseFragment_ViewBinding(HomeLeaseFragment target, View source) {
        this.target = target;

        // Throws if the layout has no rv view or if that view is not a HomeRecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", HomeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeLeaseFragment target = this.target;
        // Unbinding twice throws; after unbind, the fragment's rv is null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
    }
}
