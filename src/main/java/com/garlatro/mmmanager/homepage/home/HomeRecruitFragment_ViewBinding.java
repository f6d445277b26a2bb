/*
 * Binds HomeRecruitFragment's rv field to the R.id.rv view inside the given source, and unbind
 * clears it again. findRequiredViewAsType fails if that view is missing or is not a
 * HomeRecyclerView. A second unbind throws because target is already null.
 */
package com.garlatro.mmmanager.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.widget.HomeRecyclerView;

public class HomeRecruitFragment_ViewBinding implements Unbinder {

    private HomeRecruitFragment target;

    @UiThread
    public HomeRecruitFragment_ViewBinding(HomeRecruitFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", HomeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecruitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
