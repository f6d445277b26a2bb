/*
 * Shows a single-choice list of devices, or one placeholder row when no devices are set.
 * selectedPosition is shared by binding and clicks. The first bind of row 0 picks it automatically
 * and reports it. A click moves the choice, redraws every row so only one flag shows, and reports
 * the new device. setDevices does not refresh the view, so the caller triggers that.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.EmptyViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.response.EquipmentResponse;

import common.CommonUtils;

import java.util.ArrayList;

public class SelectDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This only has to differ from the default view type of 0 that super.getItemViewType returns
     * for every device row.
     */
    private static final int EMPTY_VIEW_TYPE = 619;
    public Context context;
    private LayoutInflater inflater;

    private ArrayList<EquipmentResponse.Sub> devices;
    /**
     * -1 means nothing is chosen yet; the first bind of row 0 replaces it with 0.
     */
    private int selectedPosition = -1;
    private OnDeviceSelectListener listener;

    public SelectDeviceAdapter(Context context, OnDeviceSelectListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }


    /**
     * A null or empty list is ignored, so any earlier list stays in place.
     */
    public void setDevices(ArrayList<EquipmentResponse.Sub> devices) {
        if (devices == null || devices.isEmpty()) {
            return;
        }
        this.devices = devices;
    }


    @Override
    public int getItemCount() {
        // Returns 1 when there are no devices, so that one placeholder row is drawn. For example,
        // null gives 1 row and 3 devices give 3 rows.
        return devices == null || devices.isEmpty() ? 1 : devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            return new EmptyViewHolder(inflater.inflate(R.layout.item_empyt_layout, parent, false));
        } else {
            return new Holder(inflater.inflate(R.layout.fix_home_select_divice_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder row only gets its text; it has no click handling.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).setText(context.getString(R.string.string_rent_enpty));
        } else {
            Holder itemHolder = (Holder) holder;
            final EquipmentResponse.Sub device = devices.get(position);
            // A null entry returns before any view is set, so the row keeps what it showed last.
            if (device == null) {
                return;
            }
            itemHolder.mTvTitle.setText(CommonUtils.combineNames(device.getBrandName(), device.getCarName()));
            itemHolder.mTvSubTitle.setText(device.getDeviceType());

            CommonUtils.loadIcon(device.getIcon(), itemHolder.mImgMachineIcon, context);

            // INVISIBLE rather than GONE keeps the flag's space, so rows line up whether or not
            // they are chosen.
            if (position == selectedPosition) {
                itemHolder.mImgFlag.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mImgFlag.setVisibility(View.INVISIBLE);
            }

            // Runs only while selectedPosition is -1. The listener is therefore called once, from
            // inside binding, the first time row 0 is bound.
            if (selectedPosition == -1 && position == 0) {//默认选择第一个设备
                selectedPosition = position;
                itemHolder.mImgFlag.setVisibility(View.VISIBLE);
                listener.onDeviceSelected(device.getId(), device.getDeviceTypeId());
            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, if row 0 is chosen and row 2 is clicked, selectedPosition
                    // becomes 2, every row is rebound to move the flag, and then the listener gets
                    // row 2's id and device type id.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onDeviceSelected(device.getId(), device.getDeviceTypeId());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the empty type while there are no devices, matching the count of 1.
        if (devices == null || devices.isEmpty()) {
            return EMPTY_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_machine_icon)
        ImageView mImgMachineIcon;
        @BindView(R.id.tv_device_title)
        TextView mTvTitle;
        @BindView(R.id.tv_device_subtitle)
        TextView mTvSubTitle;
        @BindView(R.id.img_device_flag)
        ImageView mImgFlag;

        public Holder(View itemView) {
            super(itemView);
            // Binds the four annotated fields as soon as the holder is built, so onBindViewHolder
            // can use them directly.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the device id and device type id as strings, both on the automatic first choice and
     * on every click.
     */
    public interface OnDeviceSelectListener {
        void onDeviceSelected(String deviceId, String deviceType);

    }

}
