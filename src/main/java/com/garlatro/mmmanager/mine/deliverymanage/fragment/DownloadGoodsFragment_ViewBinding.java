/*
 * Binds the list and the empty-state container of the download-goods screen to
 * DownloadGoodsFragment's fields. The constructor finds both by id in the root view, and unbind
 * nulls them so the fragment stops holding views that are going away.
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

public class DownloadGoodsFragment_ViewBinding implements Unbinder {
    private DownloadGoodsFragment target;

    @UiThread
    public DownloadGoodsFragment_ViewBinding(DownloadGoodsFragment target, View source) {
        this.target = target;

        // Fails with the quoted field name in the message if xRecyclerView is missing or is not an
        // XRecyclerView.
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadGoodsFragment target = this.target;
        // Guards against a second unbind: target is already null by then, so it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the fragment before clearing the fields.
        this.target = null;

        target.mXRecyclerView = null;
        target.mLlEmpty = null;
    }
}
