/*
 * Binds the seven views of a lease row holder. The constructor looks up each id in the row view,
 * checks its type, and stores it in the matching holder field, and fails if any view is missing.
 * unbind() nulls all those fields and its own target, so a second call throws.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class CollectionLeasesAdapter$Holder_ViewBinding<T extends CollectionLeasesAdapter.Holder> implements Unbinder {
  /**
   * Set from construction until unbind(), and null after it, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CollectionLeasesAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted field name
    // only labels that error.
    target.mRlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'mRlItemView'", RelativeLayout.class);
    target.mCbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'mCbEdit'", CheckBox.class);
    target.mMachineImg = Utils.findRequiredViewAsType(source, R.id.machine_img, "field 'mMachineImg'", ImageView.class);
    target.mTvMachine = Utils.findRequiredViewAsType(source, R.id.tv_machine, "field 'mTvMachine'", TextView.class);
    target.mTvMachineAddress = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'mTvMachineAddress'", TextView.class);
    target.mMachinePrice = Utils.findRequiredViewAsType(source, R.id.machine_price, "field 'mMachinePrice'", TextView.class);
    target.mMachineTime = Utils.findRequiredViewAsType(source, R.id.machine_time, "field 'mMachineTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clearing act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlItemView = null;
    target.mCbEdit = null;
    target.mMachineImg = null;
    target.mTvMachine = null;
    target.mTvMachineAddress = null;
    target.mMachinePrice = null;
    target.mMachineTime = null;

    this.target = null;
  }
}
