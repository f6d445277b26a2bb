/*
 * Shows a list of device entries in a RecyclerView. Each row has an icon, the brand and car name,
 * an optional frame-number row and a delete icon. Rows come from the list given to setItems, and
 * the adapter never changes that list. A tap on delete only reports the row's current position to
 * the OnDeleteListener, so removing the row and refreshing are left to the caller.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.entity.DeviceItemInfoEntity;

import common.CommonUtils;

import java.util.List;

public class DriverEditAdapter extends RecyclerView.Adapter<DriverEditAdapter.Holder> {
    /**
     * Overwritten on every bind, so it holds whichever position was bound last, not a selected
     * row.
     */
    public int position;
    public Context context;
    private List<DeviceItemInfoEntity> items;
    private OnDeleteListener listener;

    public DriverEditAdapter(Context context, OnDeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Only swaps the reference; the caller must call a notify method for the RecyclerView to
     * redraw.
     */
    public void setItems(List<DeviceItemInfoEntity> items) {
        this.items = items;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.driver_edit_divice_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        this.position = position;
        DeviceItemInfoEntity item = items.get(position);
        // Plain concatenation: brand "A" and car "B" show as "AB", and a null part appears as the
        // text null.
        holder.mTvItemType.setText(item.getBrandName() + item.getCarName());
        // TextUtils.isEmpty treats null and "" alike, so a row without a frame number hides that
        // whole row with GONE and frees its space.
        if (!TextUtils.isEmpty(item.getFrameNum())) {
            holder.mLlItemFrameNum.setVisibility(View.VISIBLE);
            holder.mTvItemFrameNum.setText(item.getFrameNum());
        } else {
            holder.mLlItemFrameNum.setVisibility(View.GONE);
        }
        CommonUtils.loadImage(item.getIcon(), holder.mImgMachineIcon, context);
        // A new listener replaces the old one on each bind, so a recycled holder never reports a
        // previous item.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after earlier rows were
                // removed. It can be RecyclerView.NO_POSITION (-1) while a change is pending.
                listener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // If no items are set yet, the count is zero instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_machine_icon)
        ImageView mImgMachineIcon;
        @BindView(R.id.tv_item_type)
        TextView mTvItemType;
        @BindView(R.id.tv_item_frameNum)
        TextView mTvItemFrameNum;
        @BindView(R.id.ll_item_frameNum)
        LinearLayout mLlItemFrameNum;
        @BindView(R.id.btn_delete)
        ImageView btn_delete;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public interface OnDeleteListener {
        void onDelete(int position);
    }

}
