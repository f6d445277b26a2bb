/*
 * Binds the views of a TrailActivity layout to its fields and clears them again when asked. The
 * constructor looks up six views by resource ID in the given root view and assigns each to the
 * matching target field. Butter Knife's findRequired helpers throw if an ID is missing, so a
 * layout change that drops one of these IDs fails here when the binding is built. unbind() must be
 * called at most once: it nulls every bound field and the target, and a second call throws.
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

/**
 * The target type can be TrailActivity or any subclass, so subclass activities can reuse these
 * bindings.
 */
public class TrailActivity_ViewBinding<T extends TrailActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind(). A null value is how unbind() knows the bindings
     * were already cleared.
     */
    protected T target;

    @UiThread
    public TrailActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(view, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(view, R.id.collectRecycler, "field 'recyclerview'", XRecyclerView.class);
        // This view and emptyView are bound as plain View, with no type check, unlike the fields
        // bound with findRequiredViewAsType.
        target.relBottomCollect = Utils.findRequiredView(view, R.id.rel_bottom_collect, "field 'relBottomCollect'");
        target.tvCollectUn = Utils.findRequiredViewAsType(view, R.id.tv_collect_un, "field 'tvCollectUn'", TextView.class);
        target.cbkAll = Utils.findRequiredViewAsType(view, R.id.cbk_collect_all, "field 'cbkAll'", CheckBox.class);
        target.emptyView = Utils.findRequiredView(view, R.id.include_shop_empty_view, "field 'emptyView'");
    }

    /**
     * Subclasses that override this must call super, or this class's six fields stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mallTitleView = null;
        target.recyclerview = null;
        target.relBottomCollect = null;
        target.tvCollectUn = null;
        target.cbkAll = null;
        target.emptyView = null;

        // Clearing the reference last makes any later unbind() call fail at the null check above.
        this.target = null;
    }
}
