/*
 * Adapter for LeaseListResponse.ThisListBean rows. It inflates lease_item_layout through
 * LeaseItemHolder.create and lets that holder fill each row.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.response.LeaseListResponse;

public class LeaseItemAdapter extends RecyclerListAdapter<LeaseListResponse.ThisListBean> {

    public LeaseItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getDataItemType(int position) {
        // Every row reports type 0, so one holder type and one layout serve the whole list.
        return 0;
    }

    @Override
    public void bindItem(ItemViewHolder holder, LeaseListResponse.ThisListBean dataBean, int position) {
        holder.bindData(holder, dataBean, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        return LeaseItemHolder.create(context, parent, R.layout.lease_item_layout);
    }
}
