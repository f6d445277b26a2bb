package com.garlatro.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, for lists that mix row kinds: the subclass names a
 * view type per position, makes the holder for a type and binds an item.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected final Context mContext;
    protected final List<T> mDatas = new ArrayList<>();

    public CommonAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int ItemViewType(int position);

    public abstract ViewHolder ViewHolderget(ViewGroup parent, int viewType);

    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public int getItemViewType(int position) {
        return ItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderget(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
