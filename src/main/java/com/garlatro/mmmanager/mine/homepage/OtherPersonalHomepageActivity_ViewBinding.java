/*
 * Binds the activity's required views from a root view and sends taps on the back and share
 * buttons to the activity's onBtnClick, then undoes all of it on unbind. The constructor fills the
 * target's fields and also keeps its own references to the two clickable views, because unbind
 * clears the target's fields before it detaches the listeners. Construction runs on the UI thread,
 * and unbind may succeed only once.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class OtherPersonalHomepageActivity_ViewBinding implements Unbinder {
  private OtherPersonalHomepageActivity target;

  private View btnBackView;

  private View btnShareView;

  @UiThread
  public OtherPersonalHomepageActivity_ViewBinding(OtherPersonalHomepageActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPersonalHomepageActivity_ViewBinding(final OtherPersonalHomepageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // Kept here so unbind can still reach the view after target.mBtnBack has been set to null.
    btnBackView = view;
    // Debounced, so a burst of rapid taps reaches onBtnClick once rather than once per tap; the
    // share button below follows the same rule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onBtnClick'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPersonalHomepageActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.mBtnBack = null;
    target.mBtnShare = null;
    target.mTitleView = null;
    target.mImgEmpty = null;

    // Detaches through the saved reference, because the target's own button fields were nulled
    // just above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
