/*
 * Recycler list adapter for WantItemEntity.ListBean rows. Every position uses view type 0, holders
 * come from WantedItemHolder.create with wanted_item_layout, and each holder fills its own row.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;

public class WantedItemAdapter extends RecyclerListAdapter<WantItemEntity.ListBean> {
    public WantedItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ItemViewHolder holder, WantItemEntity.ListBean dataBean, int position) {
        holder.bindData(holder, dataBean, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        return WantedItemHolder.create(this.context, parent, R.layout.wanted_item_layout);
    }

    @Override
    public int getDataItemType(int position) {
        // Returning a constant means createDataHolder ignores viewType, and all rows share one layout.
        return 0;
    }
}
