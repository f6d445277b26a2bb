/*
 * Fills the six view fields of a buy-car row holder from its inflated item view, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class from the holder's
 * class name plus the _ViewBinding suffix, and it runs this constructor once for each holder.
 * unbind nulls every field and then target, so a second call throws.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class CollectionBuyCarAdapter$Holder_ViewBinding<T extends CollectionBuyCarAdapter.Holder> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check at the start of unbind relies on this.
   */
  protected T target;

  @UiThread
  public CollectionBuyCarAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class; the quoted field name appears in that message.
    target.mRlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'mRlItemView'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.mCbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'mCbEdit'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlItemView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_price = null;
    target.tv_time = null;
    target.mCbEdit = null;

    this.target = null;
  }
}
