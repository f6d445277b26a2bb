/*
 * Connects a DisplayBaseHolder to its inflated row. The constructor looks up the five shared views
 * by id in the source view and stores them in the holder's fields, and unbind clears them again.
 * Subclass bindings call this constructor first and this unbind last, so the shared fields are set
 * before their own fields and cleared after them.
 */
package com.garlatro.mmmanager.form.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class DisplayBaseHolder_ViewBinding implements Unbinder {
  private DisplayBaseHolder target;

  @UiThread
  public DisplayBaseHolder_ViewBinding(DisplayBaseHolder target, View source) {
    this.target = target;

    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.optional = Utils.findRequiredView(source, R.id.iv_optional, "field 'optional'");
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayBaseHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.line = null;
    target.title = null;
    target.optional = null;
    target.content = null;
  }
}
