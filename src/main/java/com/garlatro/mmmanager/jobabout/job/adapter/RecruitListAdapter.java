/*
 * Recycler adapter for Recruit rows with a single view type. Every row is created through
 * RecruitItemHolder.create with the adapter's layout id, and binding is handed to the holder.
 */
package com.garlatro.mmmanager.jobabout.job.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.jobabout.job.entity.Recruit;

import java.util.List;

public class RecruitListAdapter extends RecyclerListAdapter<Recruit> {

    public RecruitListAdapter(Context context, int layoutId, List<Recruit> list) {
        super(context, layoutId, list);
    }

    public RecruitListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Recruit data, int position) {
        // The holder binds its own data, so bindItem only forwards the call.
        holder.bindData(holder, data, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int i) {
        return RecruitItemHolder.create(context, parent, layoutId);

    }

    /**
     * Always 0, which matches the single holder kind that createDataHolder returns whatever its
     * type argument is.
     */
    @Override
    public int getDataItemType(int position) {
        return 0;
    }


}
