/*
 * Connects IndexActivity's view fields to views found by id under a root view. Clicks on the
 * "into" and "goon" views go to IndexActivity.onClick through debouncing listeners. unbind
 * reverses this exactly once: it clears the fields and both listeners and refuses a second call.
 */
package com.garlatro.mmmanager.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  private View intoView;
  private View goonView;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    // With no root given, the activity's window decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with the quoted description instead of returning null when an
    // id is missing, so every field is set once this constructor returns.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.cursor = Utils.findRequiredView(source, R.id.cursor, "field 'cursor'");
    view = Utils.findRequiredView(source, R.id.into, "field 'into' and method 'onClick'");
    target.into = view;
    // intoView and goonView keep their own references so unbind can still remove the listeners
    // after the target's fields are nulled.
    intoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goon, "field 'goon' and method 'onClick'");
    target.goon = view;
    goonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cursorLine = Utils.findRequiredView(source, R.id.cursor_line, "field 'cursorLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.cursor = null;
    target.into = null;
    target.goon = null;
    target.cursorLine = null;

    intoView.setOnClickListener(null);
    intoView = null;
    goonView.setOnClickListener(null);
    goonView = null;
  }
}
