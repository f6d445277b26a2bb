/*
 * Butter Knife binding for VideoBaseFragment: it assigns the title bar and both tab buttons to
 * fields and routes clicks on the video, live and back buttons to target.onClick. The three
 * clicked views are kept in this object so that unbind can remove their listeners after clearing
 * the fields. Each listener is a DebouncingOnClickListener, which filters rapid repeat taps so
 * that one burst of taps reaches onClick once.
 */
package com.garlatro.mmmanager.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class VideoBaseFragment_ViewBinding implements Unbinder {
  private VideoBaseFragment target;

  private View videoBtnView;

  private View liveBtnView;

  private View backBtnView;

  @UiThread
  public VideoBaseFragment_ViewBinding(final VideoBaseFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
    // The view is looked up once as a plain View, then cast for the typed field, and the same
    // reference gets the listener.
    View video_btn = Utils.findRequiredView(source, R.id.video_btn, "field 'videoBtn' and method 'onClick'");
    target.videoBtn = Utils.castView(video_btn, R.id.video_btn, "field 'videoBtn'", TextView.class);
    videoBtnView = video_btn;
    video_btn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button calls the same onClick, which branches on the view's ID.
        target.onClick(p0);
      }
    });
    View live_btn = Utils.findRequiredView(source, R.id.live_btn, "field 'liveBtn' and method 'onClick'");
    target.liveBtn = Utils.castView(live_btn, R.id.live_btn, "field 'liveBtn'", TextView.class);
    liveBtnView = live_btn;
    live_btn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View btn_back;
    // The back button is bound only for its click and has no field in the fragment.
    btn_back = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backBtnView = btn_back;
    btn_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBaseFragment target = this.target;
    // Throws if unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.videoBtn = null;
    target.liveBtn = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;
    liveBtnView.setOnClickListener(null);
    liveBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
