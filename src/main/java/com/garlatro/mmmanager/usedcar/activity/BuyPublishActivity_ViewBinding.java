/*
 * Connects BuyPublishActivity's view fields and clicks to its inflated layout, and later undoes
 * that. The constructor looks up twelve views by id into the activity's fields. It then looks up
 * nine clickable ids a second time and gives each a debouncing listener that calls the activity's
 * single onClick with the clicked view, so onClick has to tell the views apart by their id. Each
 * clickable view is kept in its own field here so unbind can take its listener off again. unbind
 * may run once, and after it every bound field on the activity is null.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.PickContactLayout;

/**
 * Binds BuyPublishActivity's @BindView fields and sends the clicks of its @OnClick ids to their
 * handlers (the form ButterKnife 8 generates for it).
 */
public class BuyPublishActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private BuyPublishActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. The bound views
   * flow_extra_service, edt_twohand_comment and mPickContactLayout get no listener and so have no
   * entry here.
   */
  private View view_tv_twohand_type;
  private View view_tv_twohand_spec;
  private View view_tv_twohand_brand;
  private View view_tv_twohand_address;
  private View view_tv_twohand_price;
  private View view_tv_twohand_usetime;
  private View view_tv_buy_preview;
  private View view_tv_twohand_publish;
  private View view_tv_use_time_limit;

  /**
   * Runs on the main thread once the activity's layout is inside source. findRequiredViewAsType
   * throws IllegalStateException, naming the quoted field in its message, when the id is absent
   * from source or the view is not of the given class. A layout that drops or retypes one of these
   * views therefore fails here at bind time, not later with a null field.
   */
  @UiThread
  public BuyPublishActivity_ViewBinding(final BuyPublishActivity target, View source) {
    this.target = target;

    target.tv_twohand_type = Utils.findRequiredViewAsType(source, R.id.tv_twohand_type, "field 'tv_twohand_type'", TextView.class);
    target.tv_twohand_spec = Utils.findRequiredViewAsType(source, R.id.tv_twohand_spec, "field 'tv_twohand_spec'", TextView.class);
    target.tv_twohand_brand = Utils.findRequiredViewAsType(source, R.id.tv_twohand_brand, "field 'tv_twohand_brand'", TextView.class);
    target.tv_twohand_address = Utils.findRequiredViewAsType(source, R.id.tv_twohand_address, "field 'tv_twohand_address'", TextView.class);
    target.tv_twohand_price = Utils.findRequiredViewAsType(source, R.id.tv_twohand_price, "field 'tv_twohand_price'", TextView.class);
    target.tv_twohand_usetime = Utils.findRequiredViewAsType(source, R.id.tv_twohand_usetime, "field 'tv_twohand_usetime'", TextView.class);
    target.tv_use_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_use_time_limit, "field 'tv_use_time_limit'", TextView.class);
    target.tv_buy_preview = Utils.findRequiredViewAsType(source, R.id.tv_buy_preview, "field 'tv_buy_preview'", TextView.class);
    target.flow_extra_service = Utils.findRequiredViewAsType(source, R.id.flow_extra_service, "field 'flow_extra_service'", FlowLayout.class);
    target.edt_twohand_comment = Utils.findRequiredViewAsType(source, R.id.edt_twohand_comment, "field 'edt_twohand_comment'", EditText.class);
    target.tv_twohand_publish = Utils.findRequiredViewAsType(source, R.id.tv_twohand_publish, "field 'tv_twohand_publish'", TextView.class);
    target.mPickContactLayout = Utils.findRequiredViewAsType(source, R.id.pickContactLayout, "field 'mPickContactLayout'", PickContactLayout.class);
    // The same ids are looked up again as plain Views to attach listeners; the quoted method name
    // only appears in the error message if an id is missing.
    view_tv_twohand_type = Utils.findRequiredView(source, R.id.tv_twohand_type, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until a task it posts to the main thread
    // re-enables it, so a quick double tap on, say, publish calls onClick once. The guard is
    // shared by all such listeners, so a different button tapped in the same instant is dropped
    // too.
    view_tv_twohand_type.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so each listener keeps a reference to the
        // activity until unbind removes it.
        target.onClick(p0);
      }
    });
    view_tv_twohand_spec = Utils.findRequiredView(source, R.id.tv_twohand_spec, "method 'onClick'");
    view_tv_twohand_spec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_twohand_brand = Utils.findRequiredView(source, R.id.tv_twohand_brand, "method 'onClick'");
    view_tv_twohand_brand.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_twohand_address = Utils.findRequiredView(source, R.id.tv_twohand_address, "method 'onClick'");
    view_tv_twohand_address.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_twohand_price = Utils.findRequiredView(source, R.id.tv_twohand_price, "method 'onClick'");
    view_tv_twohand_price.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_twohand_usetime = Utils.findRequiredView(source, R.id.tv_twohand_usetime, "method 'onClick'");
    view_tv_twohand_usetime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_buy_preview = Utils.findRequiredView(source, R.id.tv_buy_preview, "method 'onClick'");
    view_tv_buy_preview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_twohand_publish = Utils.findRequiredView(source, R.id.tv_twohand_publish, "method 'onClick'");
    view_tv_twohand_publish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_use_time_limit and tv_twohand_usetime are separate ids, and both reach the same onClick.
    view_tv_use_time_limit = Utils.findRequiredView(source, R.id.tv_use_time_limit, "method 'onClick'");
    view_tv_use_time_limit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. this.target is cleared before the fields,
   * so the guard holds even if a later line throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on. Code that touches these fields after unbind gets a NullPointerException.
    target.tv_twohand_type = null;
    target.tv_twohand_spec = null;
    target.tv_twohand_brand = null;
    target.tv_twohand_address = null;
    target.tv_twohand_price = null;
    target.tv_twohand_usetime = null;
    target.tv_use_time_limit = null;
    target.tv_buy_preview = null;
    target.flow_extra_service = null;
    target.edt_twohand_comment = null;
    target.tv_twohand_publish = null;
    target.mPickContactLayout = null;

    // Removing each listener drops the view's reference back to the activity; then the kept view
    // reference itself is cleared.
    view_tv_twohand_type.setOnClickListener(null);
    view_tv_twohand_type = null;

    view_tv_twohand_spec.setOnClickListener(null);
    view_tv_twohand_spec = null;

    view_tv_twohand_brand.setOnClickListener(null);
    view_tv_twohand_brand = null;

    view_tv_twohand_address.setOnClickListener(null);
    view_tv_twohand_address = null;

    view_tv_twohand_price.setOnClickListener(null);
    view_tv_twohand_price = null;

    view_tv_twohand_usetime.setOnClickListener(null);
    view_tv_twohand_usetime = null;

    view_tv_buy_preview.setOnClickListener(null);
    view_tv_buy_preview = null;

    view_tv_twohand_publish.setOnClickListener(null);
    view_tv_twohand_publish = null;

    view_tv_use_time_limit.setOnClickListener(null);
    view_tv_use_time_limit = null;
  }
}
