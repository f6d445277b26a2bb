// Generated code from Butter Knife. Do not modify!
package com.garlatro.mmmanager.activity.maintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up MaintainCommodityListActivity's five views by id and writes them into its fields;
 * unbind clears them again.
 */
public class MaintainCommodityListActivity_ViewBinding implements Unbinder {
  private MaintainCommodityListActivity target;

  @UiThread
  public MaintainCommodityListActivity_ViewBinding(MaintainCommodityListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainCommodityListActivity_ViewBinding(MaintainCommodityListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so a layout change fails here at once.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CommonTitleView.class);
    target.exListView = Utils.findRequiredViewAsType(source, R.id.ex_list_view, "field 'exListView'", ExpandableListView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
    target.btnCommitOrder = Utils.findRequiredViewAsType(source, R.id.btn_commit_order, "field 'btnCommitOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainCommodityListActivity target = this.target;
    // A second unbind is an error rather than a no-op, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbinding.
    target.titleView = null;
    target.exListView = null;
    target.cbAll = null;
    target.tvTotalCost = null;
    target.btnCommitOrder = null;
  }
}
