/*
 * Click callback that receives the parent container, the clicked item view and its position.
 */
package com.garlatro.mmmanager.view.vgroupu.listener;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, int position);
}
