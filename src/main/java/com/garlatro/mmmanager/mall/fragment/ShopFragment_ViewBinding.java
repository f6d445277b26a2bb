/*
 * Connects ShopFragment's annotated fields and its onClick method to the inflated layout. The
 * constructor looks up every id in the source view and assigns the typed views to the fragment's
 * fields. A required view that is missing, or that has the wrong class, makes the lookup throw an
 * exception naming the field. The four clickable views get listeners that forward to the
 * fragment's single onClick, and they are kept here so that unbind can detach the listeners and
 * null every field. A second unbind throws.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.CustomerScrollView;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which makes any later unbind
   * call fail.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners without looking them up
   * again.
   */
  private View viewSelectEtalon;

  private View viewShopShare;

  private View viewPromotionRoot;

  private View viewDeclareRoot;

  @UiThread
  public ShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a ViewPager, using the quoted
    // text to name the field in the message.
    target.shopViewPage = Utils.findRequiredViewAsType(source, R.id.shopViewPage, "field 'shopViewPage'", ViewPager.class);
    target.tvPostion = Utils.findRequiredViewAsType(source, R.id.tv_image_postion, "field 'tvPostion'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomerScrollView.class);
    // Lookup and cast are split for clickable views, so the same View both fills the field and
    // receives the listener; the text names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_select_etalon, "field 'tvSelectEtalon' and method 'onClick'");
    target.tvSelectEtalon = Utils.castView(view, R.id.tv_select_etalon, "field 'tvSelectEtalon'", TextView.class);
    viewSelectEtalon = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All four listeners call the same onClick, which tells the views apart by id.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_share, "field 'tvShopShare' and method 'onClick'");
    target.tvShopShare = Utils.castView(view, R.id.tv_shop_share, "field 'tvShopShare'", TextView.class);
    viewShopShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvDetailsShopname = Utils.findRequiredViewAsType(source, R.id.tv_details_shopname, "field 'tvDetailsShopname'", TextView.class);
    target.tvDetailsShopprice = Utils.findRequiredViewAsType(source, R.id.tv_details_shopprice, "field 'tvDetailsShopprice'", TextView.class);
    target.tvDetailsOriginalprice = Utils.findRequiredViewAsType(source, R.id.tv_details_originalprice, "field 'tvDetailsOriginalprice'", TextView.class);
    target.tvDetailsBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_details_buy_count, "field 'tvDetailsBuyCount'", TextView.class);
    target.imgDetailsNewshopFlag = Utils.findRequiredViewAsType(source, R.id.img_details_newshop_flag, "field 'imgDetailsNewshopFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_promotion_root, "field 'layPromotionRoot' and method 'onClick'");
    target.layPromotionRoot = Utils.castView(view, R.id.lay_promotion_root, "field 'layPromotionRoot'", LinearLayout.class);
    viewPromotionRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_declare_root, "field 'layDeclareRoot' and method 'onClick'");
    target.layDeclareRoot = Utils.castView(view, R.id.lay_declare_root, "field 'layDeclareRoot'", LinearLayout.class);
    viewDeclareRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Must run on the same binding only once, and subclasses that override it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopViewPage = null;
    target.tvPostion = null;
    target.scrollView = null;
    target.tvSelectEtalon = null;
    target.tvShopShare = null;
    target.tvDetailsShopname = null;
    target.tvDetailsShopprice = null;
    target.tvDetailsOriginalprice = null;
    target.tvDetailsBuyCount = null;
    target.imgDetailsNewshopFlag = null;
    target.layPromotionRoot = null;
    target.layDeclareRoot = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    viewSelectEtalon.setOnClickListener(null);
    viewSelectEtalon = null;
    viewShopShare.setOnClickListener(null);
    viewShopShare = null;
    viewPromotionRoot.setOnClickListener(null);
    viewPromotionRoot = null;
    viewDeclareRoot.setOnClickListener(null);
    viewDeclareRoot = null;

    // Clearing target last is what makes the guard at the top reject a repeated unbind.
    this.target = null;
  }
}
