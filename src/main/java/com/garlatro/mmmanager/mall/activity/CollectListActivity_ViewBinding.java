/*
 * Fills CollectListActivity's six view fields from the inflated layout and empties them on unbind.
 * The constructor looks up every field once, and unbind can be called only a single time before it
 * throws.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class CollectListActivity_ViewBinding<T extends CollectListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CollectListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.collectRecycler, "field 'recyclerview'", XRecyclerView.class);
        // relBottomCollect and emptyView are plain View fields, so they are found without a type
        // check. The other fields are also cast to their declared class, and any missing id
        // throws.
        target.relBottomCollect = Utils.findRequiredView(source, R.id.rel_bottom_collect, "field 'relBottomCollect'");
        target.tvCollectUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_un, "field 'tvCollectUn'", TextView.class);
        target.cbkAll = Utils.findRequiredViewAsType(source, R.id.cbk_collect_all, "field 'cbkAll'", CheckBox.class);
        target.emptyView = Utils.findRequiredView(source, R.id.include_shop_empty_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran; the check turns a repeated call into an
        // IllegalStateException instead of a no-op.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mallTitleView = null;
        target.recyclerview = null;
        target.relBottomCollect = null;
        target.tvCollectUn = null;
        target.cbkAll = null;
        target.emptyView = null;

        this.target = null;
    }
}
