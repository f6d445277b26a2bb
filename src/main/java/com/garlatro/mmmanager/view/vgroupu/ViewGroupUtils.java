package com.garlatro.mmmanager.view.vgroupu;

import android.view.View;
import android.view.ViewGroup;

import com.garlatro.mmmanager.view.vgroupu.adapter.IViewGroupAdapter;
import com.garlatro.mmmanager.view.vgroupu.listener.OnItemClickListener;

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

    /**
     * As addViews, and a tap on a child reports the group, the child and its adapter position.
     */
    public static void addViews(final ViewGroup parent, IViewGroupAdapter adapter, final OnItemClickListener listener) {
        addViews(parent, adapter);
        if (parent == null || adapter == null || listener == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            final int position = i;
            parent.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(parent, v, position);
                }
            });
        }
    }
}
