/*
 * Lists fault-code brands in a RecyclerView. Every position reports view type 0, so each row is a
 * FaultCodeBrandHolder inflated from fault_code_brand_item. Binding is passed on to the holder's
 * own bindData.
 */
package com.garlatro.mmmanager.faultcode;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;

public class FaultCodeBrandAdapter extends RecyclerListAdapter<FaultCodeBrandEntity> {

    public FaultCodeBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ItemViewHolder holder, FaultCodeBrandEntity data, int position) {
        holder.bindData(holder, data, position);
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        return FaultCodeBrandHolder.create(context,parent, R.layout.fault_code_brand_item);
    }
}
