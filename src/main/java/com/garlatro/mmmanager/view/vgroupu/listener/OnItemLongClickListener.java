/*
 * Long-press callback that takes the parent, the item view and the position, and returns a
 * boolean.
 */
package com.garlatro.mmmanager.view.vgroupu.listener;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemLongClickListener {
    boolean onItemLongClick(ViewGroup parent, View view, int position);
}
