/*
 * Connects ChooseVideoActivity's title view and video grid to their layout ids and clears both
 * references on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.garlatro.mmmanager.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class ChooseVideoActivity_ViewBinding implements Unbinder {
    private ChooseVideoActivity target;

    @UiThread
    public ChooseVideoActivity_ViewBinding(ChooseVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseVideoActivity_ViewBinding(ChooseVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // error message names the field.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseVideoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.recyclerView = null;
    }
}
