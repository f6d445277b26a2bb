/*
 * Adapts system notices for a RecyclerView through the shared list adapter base; both the creation
 * and the binding of rows are left to SystemMessageHolder.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.im.eneity.SystemMessageResponse;

/**
 * System notices, one SystemMessageHolder row each.
 */
public class SystemMessageAdapter extends RecyclerListAdapter<SystemMessageResponse.ListBean> {

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ItemViewHolder holder, SystemMessageResponse.ListBean item, int position) {
        // The holder fills its own views from the item; this adapter reads nothing itself.
        holder.bindData(holder, item, position);
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // item_system_message is the only layout, since getDataItemType always returns 0.
        return SystemMessageHolder.createHolder(context, parent, R.layout.item_system_message);
    }
}
