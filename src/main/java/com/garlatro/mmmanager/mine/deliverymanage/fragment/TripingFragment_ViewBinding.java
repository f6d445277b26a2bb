/*
 * Binds TripingFragment's list and empty-state container from its root view, and nulls them again
 * on unbind so the fragment no longer holds views that are going away.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class TripingFragment_ViewBinding implements Unbinder {
    private TripingFragment target;

    @UiThread
    public TripingFragment_ViewBinding(TripingFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if xRecyclerView is missing or has the wrong type.
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripingFragment target = this.target;
        // A repeat unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference goes first, then its fields.
        this.target = null;

        target.mXRecyclerView = null;
        target.mLlEmpty = null;
    }
}
