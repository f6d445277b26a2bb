/*
 * Binds the four views of the completed-order screen to CompleteOrderFragment's fields and clears
 * them again. The constructor looks each view up by id in the fragment's root view, and unbind
 * nulls them so the fragment stops holding views that are going away. Binding must finish before
 * the fragment reads these fields.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class CompleteOrderFragment_ViewBinding implements Unbinder {
    private CompleteOrderFragment target;

    @UiThread
    public CompleteOrderFragment_ViewBinding(CompleteOrderFragment target, View source) {
        this.target = target;

        // Throws if xRecyclerView is absent from the layout or is not an XRecyclerView; the quoted
        // field name goes into the message.
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        // ll_empty is the view the fragment passes to its adapter as the empty view.
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteOrderFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer points at the fragment either.
        this.target = null;

        target.mXRecyclerView = null;
        target.mImgEmpty = null;
        target.mTvEmpty = null;
        target.mLlEmpty = null;
    }
}
