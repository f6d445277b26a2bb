/*
 * Connects a MallCartFragment instance to the views of its layout. The constructor looks up each
 * view by id in source and stores it in the matching target field. For eight of those views it
 * also keeps a private reference and attaches a debounced click listener that forwards to
 * target.onClick. unbind reverses all of this: it nulls the target's fields, removes the eight
 * listeners and drops the target, so it must follow the constructor and may run only once.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class MallCartFragment_ViewBinding<T extends MallCartFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. A null value here is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * This field and the seven like it below are kept only so unbind can remove the click listeners.
   * Each holds the same view object as the corresponding target field, which unbind nulls first.
   */
  private View imgCartBackView;

  private View tvCartEditView;

  private View btnPayView;

  private View tvGoShopView;

  private View cbkAllView;

  private View tvCartShareView;

  private View tvCartCollectView;

  private View tvCartDelView;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException with the description string, such as "field 'tvCartTitle'", in its
   * message. So source must contain all sixteen ids, and the call must be made on the UI thread.
   */
  @UiThread
  public MallCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The view is found once and then
    // cast, so the listener goes on the same object the field holds.
    View view;
    view = Utils.findRequiredView(source, R.id.img_cart_back, "field 'img_cart_back' and method 'onClick'");
    target.img_cart_back = Utils.castView(view, R.id.img_cart_back, "field 'img_cart_back'", ImageView.class);
    imgCartBackView = view;
    // All eight listeners call the same target.onClick, which must tell the views apart by the id
    // of the view it is given. The debouncing wrapper drops a tap that follows another too
    // quickly, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCartTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_title, "field 'tvCartTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart_edit, "field 'tvCartEdit' and method 'onClick'");
    target.tvCartEdit = Utils.castView(view, R.id.tv_cart_edit, "field 'tvCartEdit'", TextView.class);
    tvCartEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_cart_pay is stored in the field btnPay and is cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_cart_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.tv_cart_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_money, "field 'tvMoney'", TextView.class);
    target.xrecycleCart = Utils.findRequiredViewAsType(source, R.id.cartRecycle, "field 'xrecycleCart'", XRecyclerView.class);
    // editRoot and relBottomColumn are bound as plain View with no cast, so any view class in the
    // layout is accepted for them.
    target.editRoot = Utils.findRequiredView(source, R.id.lay_edit_status_root, "field 'editRoot'");
    target.relBottomColumn = Utils.findRequiredView(source, R.id.rel_bottom, "field 'relBottomColumn'");
    target.layEmptyRoot = Utils.findRequiredViewAsType(source, R.id.lay_empty_root, "field 'layEmptyRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "field 'tvGoShop' and method 'onClick'");
    target.tvGoShop = Utils.castView(view, R.id.tv_go_shop, "field 'tvGoShop'", TextView.class);
    tvGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbk_all, "field 'cbkAll' and method 'onClick'");
    target.cbkAll = Utils.castView(view, R.id.cbk_all, "field 'cbkAll'", CheckBox.class);
    cbkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_share, "field 'tvCartShare' and method 'onClick'");
    target.tvCartShare = Utils.castView(view, R.id.tv_cart_share, "field 'tvCartShare'", TextView.class);
    tvCartShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_collect, "field 'tvCartCollect' and method 'onClick'");
    target.tvCartCollect = Utils.castView(view, R.id.tv_cart_collect, "field 'tvCartCollect'", TextView.class);
    tvCartCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_del, "field 'tvCartDel' and method 'onClick'");
    target.tvCartDel = Utils.castView(view, R.id.tv_cart_del, "field 'tvCartDel'", TextView.class);
    tvCartDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_cart_back = null;
    target.tvCartTitle = null;
    target.tvCartEdit = null;
    target.btnPay = null;
    target.tvMoney = null;
    target.xrecycleCart = null;
    target.editRoot = null;
    target.relBottomColumn = null;
    target.layEmptyRoot = null;
    target.tvGoShop = null;
    target.cbkAll = null;
    target.tvCartShare = null;
    target.tvCartCollect = null;
    target.tvCartDel = null;
    target.recyclerView = null;
    target.nestedScrollView = null;

    // Removing the anonymous listeners drops their hold on target, so views that outlive this
    // binding do not keep the fragment reachable through them.
    imgCartBackView.setOnClickListener(null);
    imgCartBackView = null;
    tvCartEditView.setOnClickListener(null);
    tvCartEditView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvGoShopView.setOnClickListener(null);
    tvGoShopView = null;
    cbkAllView.setOnClickListener(null);
    cbkAllView = null;
    tvCartShareView.setOnClickListener(null);
    tvCartShareView = null;
    tvCartCollectView.setOnClickListener(null);
    tvCartCollectView = null;
    tvCartDelView.setOnClickListener(null);
    tvCartDelView = null;

    // Cleared last, because this is the value the null check at the top of unbind reads.
    this.target = null;
  }
}
