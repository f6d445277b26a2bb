/*
 * Lists equipment items in a RecyclerView and lets the user pick a single device. Each row shows a
 * title, an icon and an optional frame number. Items whose ishave flag is "1" are drawn grey and
 * answer a click with a toast. selectedPosition holds the chosen row. A click updates it, redraws
 * all rows so only one check mark remains, and reports the item's id and title to the listener.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.EquipmentItemInfo;
import com.garlatro.mmmanager.util.ToastUtil;

import common.CommonUtils;

import java.util.ArrayList;

public class MaintenanceSelectDeviceAdapter extends RecyclerView.Adapter {

    private OnDeviceSelectedListener listener;
    private ArrayList<EquipmentItemInfo> items;
    public Context context;
    /**
     * -1 means nothing is selected, because row positions start at 0.
     */
    private int selectedPosition = -1;

    public MaintenanceSelectDeviceAdapter(Context context, OnDeviceSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only stores the index. The caller must refresh the list for the check mark to move.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so bindHolder is not called before setItems has supplied one.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Stores the list reference without notifying the RecyclerView, so callers must trigger a
     * refresh themselves.
     */
    public void setItems(ArrayList<EquipmentItemInfo> items) {
        this.items = items;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // The row layout must contain every view that Holder binds, or the Holder constructor
        // throws.
        View convertView = LayoutInflater.from(context).inflate(R.layout.maintenance_select_device_item, parent, false);
        Holder holder = new Holder(convertView);
        return holder;
    }

    public void bindHolder(final Holder holder, final int position) {
        final EquipmentItemInfo item = items.get(position);

        holder.mTvItemType.setText(item.getTitle());
        // The background is reset on each bind because a recycled view keeps whatever was set for
        // its earlier item.
        holder.itemView.setBackgroundResource(R.color.white);
        CommonUtils.loadImage(item.getIcon(), holder.mImgMachineIcon, context);
        // getIshave must not be null or this call throws. Disabled rows clear the check icon, as
        // a new row has none, so a recycled view does not keep a check mark from an earlier row.
        if (item.getIshave().equals("1")) {
            holder.mIsCheck.setImageDrawable(null);
            holder.mRl.setBackgroundResource(R.color.color_eeeeee);
        } else {
            if (position == selectedPosition) {
                holder.mIsCheck.setImageResource(R.mipmap.ic_choose);
                holder.mRl.setBackgroundResource(R.color.windowBackground);
            } else {
                holder.mIsCheck.setImageResource(R.mipmap.ic_no_choose);
                holder.mRl.setBackgroundResource(R.color.white);
            }
        }

        // An empty or null frame number hides the whole frame-number line instead of leaving a
        // blank label.
        if (TextUtils.isEmpty(item.getFrameNum())) {
            holder.mLlItemFrameNum.setVisibility(View.GONE);
        } else {
            holder.mLlItemFrameNum.setVisibility(View.VISIBLE);
            holder.mTvItemFrameNum.setText(item.getFrameNum());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled item shows a fixed message and leaves the selection and the listener
                // untouched.
                if (item.getIshave().equals("1")) {
                    ToastUtil.showToast("该设备今天已发布维修或保养订单！");
                } else {
                    // position is the value captured at bind time. notifyDataSetChanged rebinds
                    // every row, so the former selection goes back to ic_no_choose and only this
                    // row shows ic_choose.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onDeviceSelected(item.getId(), item.getTitle());
                }
            }
        });
    }

    /**
     * An inner, non-static holder whose constructor binds its six view fields, so they are ready
     * by the time bindHolder runs.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_machine_icon)
        ImageView mImgMachineIcon;
        @BindView(R.id.tv_item_type)
        TextView mTvItemType;
        @BindView(R.id.tv_item_frameNum)
        TextView mTvItemFrameNum;
        @BindView(R.id.ll_item_frameNum)
        LinearLayout mLlItemFrameNum;
        @BindView(R.id.is_check)
        ImageView mIsCheck;
        @BindView(R.id.rl)
        RelativeLayout mRl;

        public Holder(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(String id, String title);
    }
}
