/*
 * The constructor fills four holder fields from the row's views, two checked as TextView and two
 * kept as plain View; unbind clears them and refuses a second call.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

/**
 * Binds the group title row: its title, the "all" toggle area, its label and arrow (the form
 * ButterKnife 8 generates for it).
 */
public class PopupFilterTitleHolder_ViewBinding implements Unbinder {
  private PopupFilterTitleHolder target;

  @UiThread
  public PopupFilterTitleHolder_ViewBinding(PopupFilterTitleHolder target, View source) {
    this.target = target;

    // The field allTitle is bound to the id all_title; field and id names differ in form.
    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    // allLayout and all are taken without a type check, so any view kind with those ids binds.
    target.allLayout = Utils.findRequiredView(source, R.id.all_layout, "field 'allLayout'");
    target.all = Utils.findRequiredView(source, R.id.all, "field 'all'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupFilterTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTitle = null;
    target.allLayout = null;
    target.all = null;
    target.title = null;
  }
}
