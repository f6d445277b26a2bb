/*
 * Binds ForumMainFragment's commonTitleView to the titleView view found in the given root, failing
 * if it is missing or has another type, and clears the field again on unbind.
 */
package com.garlatro.mmmanager.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class ForumMainFragment_ViewBinding<T extends ForumMainFragment> implements Unbinder {


    protected T target;

    @UiThread
    public ForumMainFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call throws because target was set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonTitleView = null;

        this.target = null;
    }
}
