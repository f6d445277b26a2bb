/*
 * Feeds ViewGroupUtils: getCount follows the list size, and getView inflates a new copy of the
 * single layout for each position and binds it to that position's item through the subclass's
 * onBindView.
 */
package com.garlatro.mmmanager.view.vgroupu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter with a single item layout: each item is inflated from layoutId and bound in onBindView.
 */
public abstract class SingleAdapter<T> implements IViewGroupAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public SingleAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no getView call follows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        // The view is not attached here; the parent only supplies layout params, and the caller
        // adds the view.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        onBindView(parent, itemView, mDatas.get(position), position);
        return itemView;
    }

    public abstract void onBindView(ViewGroup parent, View itemView, T data, int pos);
}
