/*
 * Shows saved used-car sale entries as RecyclerView rows and reports row taps and checkbox changes
 * to a SellCarSelectListener. The list is held by reference: setEntities swaps it and getEntities
 * exposes it. onBindViewHolder hands off to bindHolder, which fills the image, title, area, price
 * and time. It also shows the checkbox only for expanded entries, with its check mirroring the
 * entry's selected flag.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;

import common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionSellCarAdapter extends RecyclerView.Adapter<CollectionSellCarAdapter.Holder> {

    private Context context;
    /**
     * Starts empty. Callers change rows through setEntities or by changing the list from
     * getEntities, and getItemCount reads whichever list is current.
     */
    private List<ReleaseSellCarInfoEntity> entities;
    private SellCarSelectListener listener;

    public CollectionSellCarAdapter(Context context, SellCarSelectListener listener) {
        this.context = context;
        this.listener = listener;
        entities = new ArrayList<>();
    }

    public List<ReleaseSellCarInfoEntity> getEntities() {
        return entities;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. A null list gives a count of
     * 0.
     */
    public void setEntities(List<ReleaseSellCarInfoEntity> entities) {
        this.entities = entities;
    }

    @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates one row type against the parent without attaching it. The holder binds its views on
     * construction.
     */
    public Holder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.collection_sell_car_list_item, parent, false);
        Holder viewHolder = new Holder(view);
        return viewHolder;
    }

    @Override public void onBindViewHolder(Holder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(Holder holder, final int position) {
        ReleaseSellCarInfoEntity entity = entities.get(position);
        // A null entry returns before any view text, checkbox state or listener is set for that
        // row.
        if (entity == null) return;
        CommonUtils.loadImage(entity.getIcon(), holder.mMachineImg, context);
        holder.mTvMachine.setText(CommonUtils.safeText(entity.getTitle()));
        holder.mTvMachineAddress.setText(CommonUtils.safeText(entity.getAreaName()));
        // A price of "0.00" or the literal "negotiable" text is shown as "negotiable". Any other
        // value goes through formatPrice with the ten-thousand unit suffix, so "12.5" displays as
        // the formatted value followed by 万.
        if (TextUtils.equals(entity.getPrice(), "0.00") || TextUtils.equals(entity.getPrice(),
                "面议")) {
            holder.mMachinePrice.setText("面议");
        } else {
            holder.mMachinePrice.setText(CommonUtils.formatPrice(entity.getPrice())+"万");
        }

        holder.mMachineTime.setText(CommonUtils.formatTime(entity.getUpdateTime()));
        // Stores the entity on the row view so code holding only the view can reach its data.
        holder.itemView.setTag(entity);
        // The checkbox appears only in expanded state, and its check is reset on every bind from
        // the selected flag so recycled rows don't carry another entry's state.
        if (entity.isExpanded()) {
            holder.mCbEdit.setVisibility(View.VISIBLE);
        }else {
            holder.mCbEdit.setVisibility(View.GONE);
        }

        holder.mCbEdit.setOnCheckedChangeListener(null);
        if (entity.isSelected()) {
            holder.mCbEdit.setChecked(true);
        }else {
            holder.mCbEdit.setChecked(false);
        }

        // The position passed to the listener is the one captured when this row was bound.
        holder.mCbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onItemCheckChanged(position, isChecked);
                }
            }
        });

        // A tap anywhere on the row container reports the bound position as an item click.
        holder.mRlItemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which setEntities allows, counts as empty rather than throwing.
        if (entities == null) {
            return 0;
        }
        return entities.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item_view)
         RelativeLayout mRlItemView;
        @BindView(R.id.cb_edit)
         CheckBox mCbEdit;
        @BindView(R.id.machine_img)
         ImageView mMachineImg;
        @BindView(R.id.tv_machine)
         TextView mTvMachine;
        @BindView(R.id.tv_machine_address)
         TextView mTvMachineAddress;
        @BindView(R.id.machine_price)
         TextView mMachinePrice;
        @BindView(R.id.machine_time)
         TextView mMachineTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row taps and checkbox changes by list position. Every call is skipped when no
     * listener was given.
     */
    public interface SellCarSelectListener{
        void onItemClick(int position);
        void onItemCheckChanged(int position, boolean isChecked);
    }
}
