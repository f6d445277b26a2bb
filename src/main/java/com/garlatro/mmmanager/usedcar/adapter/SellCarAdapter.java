/*
 * Adapts for-sale listings to list rows: each holder is a SellCarHolder inflated from
 * R.layout.twohand_sale_list_item whatever view type is passed, every position reports type 0, and
 * binding is handed to the holder.
 */
package com.garlatro.mmmanager.usedcar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;

public class SellCarAdapter extends RecyclerListAdapter<ReleaseSellCarInfoEntity>{
    public SellCarAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int res) {
        return SellCarHolder.create(context, parent, R.layout.twohand_sale_list_item);
    }

    @Override
    public void bindItem(ItemViewHolder holder, ReleaseSellCarInfoEntity model, int position) {
        // All view filling, including the call click listener, happens in SellCarHolder.bindData.
        holder.bindData(holder, model, position);

    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }
}
