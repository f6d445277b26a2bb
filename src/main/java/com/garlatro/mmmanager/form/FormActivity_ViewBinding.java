/*
 * Butter Knife binding for FormActivity. It finds the recycler view, title, content, submit layout
 * and hint views under the given root, failing at once if any is missing or of the wrong type.
 * Clicks on the submit text and the title back button are sent to onClick through debouncing
 * listeners.
 */
package com.garlatro.mmmanager.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class FormActivity_ViewBinding implements Unbinder {
  private FormActivity target;

  private View submitView;

  private View backButtonView;

  @UiThread
  public FormActivity_ViewBinding(FormActivity target) {
    // The decor view is the root, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormActivity_ViewBinding(final FormActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTitleView.class);
    target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    target.submit_layout = Utils.findRequiredView(source, R.id.submit_layout, "field 'submit_layout'");
    target.hint = Utils.findRequiredView(source, R.id.hint, "field 'hint'");
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FormActivity target = this.target;
    // unbind runs once: it nulls every bound field and removes both click listeners, and a second
    // call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.title = null;
    target.rl_content = null;
    target.submit_layout = null;
    target.hint = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
