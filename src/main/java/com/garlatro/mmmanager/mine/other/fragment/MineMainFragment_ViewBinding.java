/*
 * Looks up MineMainFragment's views by id inside the given root view, stores eleven of them in the
 * fragment's fields, and attaches click listeners to twenty-three of them. Those listeners forward
 * to three fragment handlers: onClick, onClick_function and onBtnClick. Each clickable view is
 * also kept in a field of this class, so unbind can detach its listener later. The constructor
 * must run after the root view exists. unbind clears both the fragment's fields and the listeners,
 * and it works only once for each instance.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MineMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind sets it to null, and that null is the only marker that
   * the binding has been cleared.
   */
  private MineMainFragment target;

  /**
   * Each View field here holds a clickable view only so that unbind can remove its listener. Views
   * that are stored but never clicked, such as center_layout, get no field here.
   */
  private View portraitView;
  private View loginView;
  private View nameView;
  private View verifyView;
  private View callServiceView;
  private View inviteFriendsView;
  private View settingView;
  private View personalInformationView;
  private View deliveryView;
  private View uploadGoodsView;
  private View downloadGoodsView;
  private View tripingView;
  private View completeOrderView;
  private View deviceView;
  private View collectionView;
  private View addressView;
  private View recordView;
  private View driverView;
  private View adviceView;
  private View attentionView;
  private View fansView;
  private View mineOrderView;
  private View minePurseView;

  /**
   * findRequiredView throws if the id is missing from source. castView throws if the view is not
   * of the given class. The quoted description names the field or method in that error, so the
   * layout ids and the fragment's field types must match or binding fails here.
   */
  @UiThread
  public MineMainFragment_ViewBinding(final MineMainFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a fragment field and a click target follow the same four steps: find
    // once, cast into the field, remember in this class, then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait' and method 'onClick'");
    target.mIvPortrait = Utils.castView(view, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    portraitView = view;
    // DebouncingOnClickListener drops a second click that arrives before the current one finishes
    // posting, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view itself is passed on. onClick serves six views (portrait, login, name,
        // verify, setting, personal information), so it has to tell them apart by id.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'mTvVerify' and method 'onClick'");
    target.mTvVerify = Utils.castView(view, R.id.tv_verify, "field 'mTvVerify'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // findRequiredViewAsType finds and casts in one step. These views only fill fragment fields
    // and get no listener and no saved View.
    target.mRlLoginSuccess = Utils.findRequiredViewAsType(source, R.id.ll_login_success, "field 'mRlLoginSuccess'", LinearLayout.class);
    target.mTvReleaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_release_quantity, "field 'mTvReleaseQuantity'", TextView.class);
    // onClick_function receives twelve views in all, starting here, and, like onClick, it must
    // branch on the id of the view it is given.
    view = Utils.findRequiredView(source, R.id.btn_call_service, "field 'mBtnCallService' and method 'onClick_function'");
    target.mBtnCallService = Utils.castView(view, R.id.btn_call_service, "field 'mBtnCallService'", TextView.class);
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'centerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_friends, "field 'inviteFriends' and method 'onClick_function'");
    target.inviteFriends = Utils.castView(view, R.id.btn_invite_friends, "field 'inviteFriends'", RelativeLayout.class);
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    // From here on, views are bound for clicks only. The fragment holds no field for them, so the
    // View field in this class is their only saved reference.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_personal_information, "method 'onClick'");
    personalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // These five views (delivery, upload, download, triping, complete order) share onBtnClick,
    // which is their only handler.
    view = Utils.findRequiredView(source, R.id.btn_delivery, "method 'onBtnClick'");
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_goods, "method 'onBtnClick'");
    uploadGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_goods, "method 'onBtnClick'");
    downloadGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_triping, "method 'onBtnClick'");
    tripingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete_order, "method 'onBtnClick'");
    completeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClick(view);
      }
    });
    // The rest of the views go to onClick_function, alongside call service and invite friends
    // above.
    view = Utils.findRequiredView(source, R.id.btn_device, "method 'onClick_function'");
    deviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "method 'onClick_function'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onClick_function'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "method 'onClick_function'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driver, "method 'onClick_function'");
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_advice, "method 'onClick_function'");
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attention, "method 'onClick_function'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fans, "method 'onClick_function'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_order, "method 'onClick_function'");
    mineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_purse, "method 'onClick_function'");
    minePurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_function(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the fragment's fields can still be cleared after this.target is set to
    // null, which guards against a repeated unbind.
    MineMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all eleven fields the constructor filled to null. Any fragment code that touches these
    // fields after unbind sees null.
    target.mIvPortrait = null;
    target.mBtnLogin = null;
    target.mTvName = null;
    target.mTvVerify = null;
    target.mRlLoginSuccess = null;
    target.mTvReleaseQuantity = null;
    target.mBtnCallService = null;
    target.centerLayout = null;
    target.inviteFriends = null;
    target.tvFollowNumber = null;
    target.tvFansNumber = null;

    // Each anonymous listener holds target. Removing it from the view and then dropping the view
    // means neither this object nor the views keep the fragment reachable.
    portraitView.setOnClickListener(null);
    portraitView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    personalInformationView.setOnClickListener(null);
    personalInformationView = null;
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    uploadGoodsView.setOnClickListener(null);
    uploadGoodsView = null;
    downloadGoodsView.setOnClickListener(null);
    downloadGoodsView = null;
    tripingView.setOnClickListener(null);
    tripingView = null;
    completeOrderView.setOnClickListener(null);
    completeOrderView = null;
    deviceView.setOnClickListener(null);
    deviceView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    driverView.setOnClickListener(null);
    driverView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    mineOrderView.setOnClickListener(null);
    mineOrderView = null;
    minePurseView.setOnClickListener(null);
    minePurseView = null;
  }
}
