package com.garlatro.mmmanager.view.vgroupu;

import android.view.ViewGroup;

import com.garlatro.mmmanager.view.vgroupu.adapter.IViewGroupAdapter;

/**
 * Fills a plain ViewGroup (for example a LinearLayout) from an IViewGroupAdapter.
 */
public class ViewGroupUtils {

    /**
     * Replaces the group's children with one view per adapter position, in order.
     */
    public static void addViews(ViewGroup parent, IViewGroupAdapter adapter) {
        if (parent == null || adapter == null) {
            return;
        }
        parent.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            parent.addView(adapter.getView(parent, i));
        }
    }
}
