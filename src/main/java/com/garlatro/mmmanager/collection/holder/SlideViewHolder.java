package com.garlatro.mmmanager.collection.holder;

import android.util.SparseArray;
import android.view.View;

/**
 * Holder of one row of a slide list: the row view (content and slide menu side by side) and the
 * child views looked up in it, cached by id.
 */
public class SlideViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public SlideViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    /**
     * The child with this id, from the content or the menu part of the row.
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public View getConvertView() {
        return convertView;
    }
}
