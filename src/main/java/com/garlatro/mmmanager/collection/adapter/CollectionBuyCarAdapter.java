/*
 * Shows saved car-purchase entries in a RecyclerView, one row per MineBuyItemEntity, and reports
 * row taps and checkbox changes to an ItemListener by adapter position. The caller fills or
 * replaces the list through getItems and setItems. Neither call notifies the RecyclerView, so the
 * caller must trigger the refresh. On every bind, each entity's expanded flag decides whether the
 * edit checkbox shows, and its selected flag sets the checkbox state.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.entity.MineBuyItemEntity;
import com.garlatro.mmmanager.util.DateFormatter;

import java.util.ArrayList;

/**
 * CollectionBuyCarAdapter 收藏的购车adapter
 */
public class CollectionBuyCarAdapter extends RecyclerView.Adapter<CollectionBuyCarAdapter.Holder> {

    /**
     * Starts empty so the adapter can be attached before data arrives; any list given to setItems
     * must be non-null, because getItemCount calls size() without a check.
     */
    private ArrayList<MineBuyItemEntity> items = new ArrayList<>();
    private Context context;
    ItemListener listener;

    public CollectionBuyCarAdapter(Context context, ItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the field itself, so callers can add or remove entries in place and then notify the
     * adapter.
     */
    public ArrayList<MineBuyItemEntity> getItems() {
        return items;
    }

    public void setItems(ArrayList<MineBuyItemEntity> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.collection_bug_car_list_item,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        MineBuyItemEntity entity = items.get(position);
        // A null entry still occupies a row, but nothing is reset, so that row keeps whatever its
        // recycled holder last showed.
        if (entity != null) {
            holder.tv_name.setText(entity.getTitle());
            holder.tv_address.setText(entity.getAreaName());
            holder.tv_price.setText(entity.getPrice());
            // The parsed value is multiplied by 1000 for DateFormatter, e.g. "1500000000" becomes
            // 1500000000000; a null or non-numeric string throws, and the row shows an empty time
            // instead.
            try {
                // update time is in seconds
                holder.tv_time.setText(DateFormatter.format(Long.parseLong(entity.getUpdateTime()) * 1000, ""));
            } catch (Exception e) {
                holder.tv_time.setText("");
                e.printStackTrace();
            }

            // The flag is read on each bind, so a change to it shows once the row is rebound.
            if (entity.isExpanded()) {
                holder.mCbEdit.setVisibility(View.VISIBLE);
            } else {
                holder.mCbEdit.setVisibility(View.GONE);
            }
            // The previous row's listener is detached before setChecked, so rebinding a
            // recycled row does not report onItemChecked for the old row's position.
            holder.mCbEdit.setOnCheckedChangeListener(null);
            if (entity.isSelected()) {
                holder.mCbEdit.setChecked(true);
            } else {
                holder.mCbEdit.setChecked(false);
            }

            // Only the position and new state are reported; the listener must update
            // entity.isSelected itself, or the next bind restores the old checked state.
            holder.mCbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onItemChecked(position, isChecked);
                    }
                }
            });

            // The whole row layout, not only its text, forwards taps as onItemClick with the
            // position this row was bound at.
            holder.mRlItemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter; ButterKnife.bind fills its
     * fields through CollectionBuyCarAdapter$Holder_ViewBinding, which needs them non-private.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_view)
        RelativeLayout mRlItemView;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.cb_edit)
        CheckBox mCbEdit;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions passed here are the ones given to onBindViewHolder when the row was last bound.
     */
    public interface ItemListener {
        void onItemClick(int position);

        void onItemChecked(int position, boolean isChecked);
    }
}
