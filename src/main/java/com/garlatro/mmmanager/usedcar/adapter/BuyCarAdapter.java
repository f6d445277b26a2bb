/*
 * Adapts buy-request items to list rows: every position reports view type 0, each holder is a
 * BuyCarHolder inflated from the layout id passed to the constructor, and binding goes to the
 * holder's own bindData.
 */
package com.garlatro.mmmanager.usedcar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;

import java.util.ArrayList;

public class BuyCarAdapter extends RecyclerListAdapter<ReleaseBuyResponse.BuyCarItemInfo> {

    public BuyCarAdapter(Context context, int layoutId, ArrayList<ReleaseBuyResponse.BuyCarItemInfo> models) {
        super(context, layoutId);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Every row uses the layout given to the constructor, since getDataItemType always returns 0.
        return BuyCarHolder.create(context, parent, layoutId);
    }

    @Override
    public void bindItem(ItemViewHolder holder, ReleaseBuyResponse.BuyCarItemInfo model, int position) {
        // The holder fills all of its views from the model, so the adapter adds nothing here.
        holder.bindData(holder, model, position);
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }
}
