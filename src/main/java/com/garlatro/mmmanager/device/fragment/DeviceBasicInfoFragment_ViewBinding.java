/*
 * Connects DeviceBasicInfoFragment to its inflated layout. It looks up the four views by id,
 * assigns them to the fragment's fields, and sends clicks on the product and factory-year views to
 * the fragment's onClick. unbind reverses this by clearing the fields and detaching the listeners,
 * and it may run only once per binding.
 */
package com.garlatro.mmmanager.device.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.PickContactLayout;

public class DeviceBasicInfoFragment_ViewBinding implements Unbinder {
  private DeviceBasicInfoFragment target;

  /**
   * Kept so that unbind can detach the click listeners installed here.
   */
  private View produceView;
  private View factoryYearView;

  @UiThread
  public DeviceBasicInfoFragment_ViewBinding(final DeviceBasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_produce, "field 'mTvProduce' and method 'onClick'");
    target.mTvProduce = Utils.castView(view, R.id.tv_produce, "field 'mTvProduce'", TextView.class);
    produceView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory_year, "field 'mTvFactoryYear' and method 'onClick'");
    target.mTvFactoryYear = Utils.castView(view, R.id.tv_factory_year, "field 'mTvFactoryYear'", TextView.class);
    factoryYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtHourWork =Utils.findRequiredViewAsType(source, R.id.et_hour_work, "field 'mEtHourWork'", EditText.class);
    target.mPickContactLayout =Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBasicInfoFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProduce = null;
    target.mTvFactoryYear = null;
    target.mEtHourWork = null;
    target.mPickContactLayout = null;

    produceView.setOnClickListener(null);
    produceView = null;
    factoryYearView.setOnClickListener(null);
    factoryYearView = null;
  }
}
