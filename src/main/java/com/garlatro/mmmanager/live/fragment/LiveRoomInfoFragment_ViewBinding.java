/*
 * Binds the room info fragment's online-count text, room-name text and member list from a root
 * view into its fields, and clears them again on unbind. Each lookup throws if its id is absent or
 * holds another view type, and unbind may run only once, throwing on a second call.
 */
package com.garlatro.mmmanager.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class LiveRoomInfoFragment_ViewBinding implements Unbinder {
  private LiveRoomInfoFragment target;

  @UiThread
  public LiveRoomInfoFragment_ViewBinding(LiveRoomInfoFragment target, View source) {
    this.target = target;

    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.online_count_text, "field 'tvOnlineCount'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'tvRoomName'", TextView.class);
    // The member list must be a RecyclerView in the layout, or the type check fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_room_member, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomInfoFragment target = this.target;
    // The target is null only after an earlier unbind, so a repeated call is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnlineCount = null;
    target.tvRoomName = null;
    target.recyclerView = null;
  }
}
