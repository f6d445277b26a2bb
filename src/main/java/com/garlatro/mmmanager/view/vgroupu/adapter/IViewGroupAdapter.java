/*
 * Returns an item count and builds the view for each position inside a parent container.
 */
package com.garlatro.mmmanager.view.vgroupu.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface IViewGroupAdapter {
    int getCount();

    View getView(ViewGroup parent, int position);
}
