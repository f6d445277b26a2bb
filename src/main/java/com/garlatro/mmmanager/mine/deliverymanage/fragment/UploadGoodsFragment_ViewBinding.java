/*
 * Binds UploadGoodsFragment's list and empty-state container by id from the root view, and clears
 * both on unbind so the fragment stops holding views that are going away.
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

public class UploadGoodsFragment_ViewBinding implements Unbinder {
    private UploadGoodsFragment target;

    @UiThread
    public UploadGoodsFragment_ViewBinding(UploadGoodsFragment target, View source) {
        this.target = target;

        // Throws with the quoted field name if xRecyclerView is absent or is not an XRecyclerView.
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadGoodsFragment target = this.target;
        // Unbinding twice throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first leaves the binding with no reference to the fragment.
        this.target = null;

        target.mXRecyclerView = null;
        target.mLlEmpty = null;
    }
}
