/*
 * Creates the head-row holder. create inflates the given layout, wraps it in this holder and runs
 * ButterKnife binding on the holder and its view before returning it.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;

public class BillingScreeningHeadHolder extends ItemViewHolder<WorkTypeEntity> {

    public BillingScreeningHeadHolder(Context context, View itemView, ViewGroup viewGroup) {
        super(context, itemView, viewGroup);
    }

    public static ItemViewHolder create(Context context, ViewGroup viewGroup, int layoutId) {
        // attachToRoot is false because the RecyclerView attaches row views itself; the parent is
        // passed only for layout parameters.
        View itemView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        BillingScreeningHeadHolder viewHolder = new BillingScreeningHeadHolder(context, itemView, viewGroup);
        // Binding runs after construction so that it targets the finished holder.
        ButterKnife.bind(viewHolder,itemView);
        return viewHolder;
    }
}
