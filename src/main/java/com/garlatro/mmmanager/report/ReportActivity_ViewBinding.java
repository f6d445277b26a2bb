/*
 * Connects ReportActivity to its layout. The constructor looks up each required view in the given
 * root, writes it into the activity's fields, and wires btn_ok to the activity's onClick through a
 * debouncing listener. unbind reverses this by nulling those fields and removing the click
 * listener.
 */
package com.garlatro.mmmanager.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View btnOkView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Convenience form that uses the window's decor view as the root, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.causeLayout = Utils.findRequiredViewAsType(source, R.id.cause_layout, "field \'causeLayout\'", LinearLayout.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field \'other\'", LinearLayout.class);
    target.causeEdit = Utils.findRequiredViewAsType(source, R.id.cause_edit, "field \'causeEdit\'", EditText.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field \'hintTxt\'", TextView.class);
    target.mFragmentImage = Utils.findRequiredViewAsType(source, R.id.fragment_image, "field \'mFragmentImage\'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method \'onClick\'");
    // Kept so that unbind can detach the click listener from the same view.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.causeLayout = null;
    target.other = null;
    target.causeEdit = null;
    target.hintTxt = null;
    target.mFragmentImage = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
