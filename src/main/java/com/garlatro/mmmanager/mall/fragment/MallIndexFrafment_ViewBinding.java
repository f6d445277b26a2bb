/*
 * Connects a MallIndexFrafment to the views of its layout. The constructor finds each of the
 * eleven views by id and stores it in the matching target field. For the four shortcut views it
 * also keeps its own reference and attaches a debounced click listener that calls target.onClick.
 * unbind reverses this by nulling those fields and removing the four listeners, and it can run
 * only once per binding.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.bannerview.CircleFlowIndicator;
import com.garlatro.mmmanager.view.bannerview.ViewFlow;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class MallIndexFrafment_ViewBinding<T extends MallIndexFrafment> implements Unbinder {
  /**
   * Non-null from the constructor until the end of unbind; the first check in unbind relies on it.
   */
  protected T target;

  /**
   * This field and the three below are held only so unbind can detach the listeners after the
   * target's fields are cleared.
   */
  private View tvSubMaintainView;

  private View tvSubServiceView;

  private View tvSubCircumView;

  private View tvSubAllSelectView;

  /**
   * All eleven lookups are required. A missing id or a wrong view class throws
   * IllegalStateException naming the field in its message. The call must be made on the UI thread.
   */
  @UiThread
  public MallIndexFrafment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycleList'", RecyclerView.class);
    target.editMallQuery = Utils.findRequiredViewAsType(source, R.id.edit_mall_query, "field 'editMallQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub_maintain, "field 'tvSubMaintain' and method 'onClick'");
    target.tvSubMaintain = Utils.castView(view, R.id.tv_sub_maintain, "field 'tvSubMaintain'", TextView.class);
    tvSubMaintainView = view;
    // All four listeners call the same target.onClick, which switches on the view's id. The
    // debouncing wrapper collapses a quick double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_service, "field 'tvSubService' and method 'onClick'");
    target.tvSubService = Utils.castView(view, R.id.tv_sub_service, "field 'tvSubService'", TextView.class);
    tvSubServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_circum, "field 'tvSubCircum' and method 'onClick'");
    target.tvSubCircum = Utils.castView(view, R.id.tv_sub_circum, "field 'tvSubCircum'", TextView.class);
    tvSubCircumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_allselect, "field 'tvSubAllSelect' and method 'onClick'");
    target.tvSubAllSelect = Utils.castView(view, R.id.tv_sub_allselect, "field 'tvSubAllSelect'", TextView.class);
    tvSubAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Must be a LinearLayout in the layout, or the cast fails. The fragment moves focus to this
    // view away from the search box.
    target.layIndexMain = Utils.findRequiredViewAsType(source, R.id.lay_index_main, "field 'layIndexMain'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'titleView'", MallTitleView.class);
    target.viewFlow = Utils.findRequiredViewAsType(source, R.id.viewflow, "field 'viewFlow'", ViewFlow.class);
    target.mFlowIndicator = Utils.findRequiredViewAsType(source, R.id.viewflowindic, "field 'mFlowIndicator'", CircleFlowIndicator.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleList = null;
    target.editMallQuery = null;
    target.tvSubMaintain = null;
    target.tvSubService = null;
    target.tvSubCircum = null;
    target.tvSubAllSelect = null;
    target.layIndexMain = null;
    target.titleView = null;
    target.viewFlow = null;
    target.mFlowIndicator = null;
    target.nestedScrollView = null;

    // Clearing the listeners drops their reference to target, so views that outlive this binding
    // do not keep the fragment reachable.
    tvSubMaintainView.setOnClickListener(null);
    tvSubMaintainView = null;
    tvSubServiceView.setOnClickListener(null);
    tvSubServiceView = null;
    tvSubCircumView.setOnClickListener(null);
    tvSubCircumView = null;
    tvSubAllSelectView.setOnClickListener(null);
    tvSubAllSelectView = null;

    this.target = null;
  }
}
