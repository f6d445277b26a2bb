/*
 * Binds the WeChat and QQ icon and label views of a SocialManageActivity, and sends taps on the
 * two labels to its bindClick. The two label views are also kept here, so unbind can remove their
 * listeners after clearing the activity's four fields. A binding can be unbound only once.
 */
package com.garlatro.mmmanager.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SocialManageActivity_ViewBinding implements Unbinder {
  private SocialManageActivity target;

  private View weixinView;

  private View qqView;

  @UiThread
  public SocialManageActivity_ViewBinding(SocialManageActivity target) {
    // Takes the window's decor view as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialManageActivity_ViewBinding(final SocialManageActivity target, View source) {
    this.target = target;

    View view;
    target.mImgWeixin = Utils.findRequiredViewAsType(source, R.id.img_weixin, "field 'mImgWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_weixin, "field 'mTvBindWeixin' and method 'bindClick'");
    target.mTvBindWeixin = Utils.castView(view, R.id.tv_bind_weixin, "field 'mTvBindWeixin'", TextView.class);
    weixinView = view;
    // Both labels go to bindClick, which tells them apart by view id. The images get no listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindClick(clickedView);
      }
    });
    target.mImgQq = Utils.findRequiredViewAsType(source, R.id.img_qq, "field 'mImgQq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_qq, "field 'mTvBindQq' and method 'bindClick'");
    target.mTvBindQq = Utils.castView(view, R.id.tv_bind_qq, "field 'mTvBindQq'", TextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialManageActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgWeixin = null;
    target.mTvBindWeixin = null;
    target.mImgQq = null;
    target.mTvBindQq = null;

    // Detaching the listeners drops their references to the activity.
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
