/*
 * Base row holder for a RecyclerView. It keeps the row's root view and looks up child views by id
 * once, caching them. Its chained setters for text and click listeners go through that cache, and
 * subclasses bind an item in convert.
 */
package com.garlatro.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row of a CommonAdapter: finds and caches its child views and binds one item in convert.
 */
public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

    protected final Context mContext;
    protected final View mConvertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        this.mContext = context;
        this.mConvertView = itemView;
    }

    /** Binds the item to this row. */
    public abstract void convert(ViewHolder holder, T t, int position);

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // The SparseArray cache means findViewById runs once per found id. A missing id stores
        // null and is searched again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
