/*
 * Adapts two string lists into one RecyclerView list laid out as a header, the top items, a second
 * header, then the bottom items. Every position method derives its answer from topItems.size():
 * headers sit at 0 and at that size plus 1, and item positions are shifted past one or two
 * headers. The lists are held by reference and read on every call, so a caller that changes them
 * has to notify the adapter.
 */
package com.garlatro.mmmanager.view.dropdown.view.betterDoubleGrid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import gl.HeaderViewHolder;
import gl.ItemViewHolder;

import java.util.List;

/**
 * Adapter showing a "Top" header, the top items, a "Bottom" header and the bottom items.
 */
public class BetterDoubleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> topItems;
    private List<String> bottomItems;
    private View.OnClickListener itemClickListener;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public BetterDoubleGridAdapter(Context mContext, List<String> topItems, List<String> bottomItems, View.OnClickListener itemClickListener) {

        this.mContext = mContext;
        this.topItems = topItems;
        this.bottomItems = bottomItems;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_ITEM;
        // With 3 top items, positions 0 and 4 are headers and every other position is an item.
        if (position == 0 || position == topItems.size() + 1) {
            type = TYPE_HEADER;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new HeaderViewHolder(mContext, parent);
                break;
            case TYPE_ITEM:
                holder = new ItemViewHolder(mContext, parent, itemClickListener);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header title is chosen by position alone: position 0 gets Top and the other header
        // gets Bottom.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                if (position == 0) {
                    headerViewHolder.setTitle("Top");
                } else {
                    headerViewHolder.setTitle("Bottom");
                }
                break;
            case TYPE_ITEM:
                ItemViewHolder itemviewHolder = (ItemViewHolder) holder;
                if (position < topItems.size() + 1) {
                    // Skips the first header, so position 1 is top index 0.
                    itemviewHolder.setText(topItems.get(position - 1));
                } else {
                    // Subtracts the top items and both headers: with 3 top items, position 5 maps
                    // to bottom index 0 (5 - 3 - 2).
                    itemviewHolder.setText(bottomItems.get(position - topItems.size() - 2));
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The two headers are always counted, so two empty lists still give 2 rows, both of them
        // headers.
        return topItems.size() + bottomItems.size() + 2;
    }
}
