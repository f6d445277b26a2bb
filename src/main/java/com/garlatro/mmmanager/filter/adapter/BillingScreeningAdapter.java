/*
 * Lays out work-type entries as a list in which each visible row stands for a group of four
 * consecutive data entries. The first entry of each group supplies both the row's view type and
 * the model bound into the row. createDataHolder maps that type to an item, head or title holder,
 * and only the item holder is handed the adapter itself. A string-keyed map of work types is held
 * alongside the list with a getter and setter.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;

import java.util.HashMap;

public class BillingScreeningAdapter extends RecyclerListAdapter<WorkTypeEntity> {

    /**
     * Starts empty rather than null; setWorkTypeMap swaps the whole reference.
     */
    private HashMap<String, WorkTypeEntity> workTypeMap = new HashMap<>();


    public BillingScreeningAdapter(Context context) {
        super(context);
    }

    public HashMap<String, WorkTypeEntity> getWorkTypeMap() {
        return workTypeMap;
    }

    public void setWorkTypeMap(HashMap<String, WorkTypeEntity> workTypeMap) {
        this.workTypeMap = workTypeMap;
    }

    // Every row is built from a group of four entries
    @Override
    public int getDataItemType(int position) {
        // Row 2 reads entry 8 (2 * 4), and that entry's view type picks the holder in
        // createDataHolder.
        return getData().get(position*4).getViewType();
    }

    @Override
    public void bindItem(ItemViewHolder holder, WorkTypeEntity typeEntity, int position) {
        // The group's first entry is bound, not the typeEntity argument, so entries 1 to 3 of each
        // group never reach bindData here.
        holder.bindData(holder, getData().get(position*4), position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder holder=null;
        switch (viewType) {
            case 0:
                holder= BillingScreeningItemHolder.create(context, viewGroup, R.layout.billing_screening_item,this);
                break;
            case 1:
                holder= BillingScreeningHeadHolder.create(context, viewGroup, R.layout.billing_screening_head);
                break;
            case 2:
                holder= BillingScreeningTitleHolder.create(context, viewGroup, R.layout.billing_screening_title);
                break;
            // Any type other than 0, 1 or 2 yields no holder.
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Integer division drops a partial group, so 10 entries give 2 rows.
        return data.size()/4;
    }
}
