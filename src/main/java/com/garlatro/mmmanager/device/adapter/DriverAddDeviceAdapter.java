/*
 * Displays a plain list of devices, each row showing the brand and model name, an optional frame
 * number and an icon. The list is handed over with setEntities and read by position during
 * binding; rows have no click handlers.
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

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.entity.DeviceItemInfoEntity;

import common.CommonUtils;

import java.util.List;

public class DriverAddDeviceAdapter extends RecyclerView.Adapter {

    /**
     * Null until setEntities is called; until then getItemCount reports 0.
     */
    private List<DeviceItemInfoEntity> entities;

    /**
     * Index of the most recently bound row, overwritten on every bind; it is not a selection.
     */
    public int position;

    public Context context;

    public DriverAddDeviceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the RecyclerView
     * afterwards.
     */
    public void setEntities(List<DeviceItemInfoEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        if (entities == null)
            return 0;
        else
            return entities.size();
    }

    public DriverDeviceViewHolder createItemHolder(ViewGroup itemroot, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.driver_add_divice_item, itemroot, false);
        DriverDeviceViewHolder holder = new DriverDeviceViewHolder(rootView);

        return holder;
    }

    public void bindViewHolder(DriverDeviceViewHolder deviceViewHolder, int i) {
        this.position = i;
        DeviceItemInfoEntity entity = entities.get(i);
        // Brand and model are joined with no separator; a null part shows as "null" through Java
        // string concatenation.
        deviceViewHolder.typeText.setText(entity.getBrandName() + entity.getCarName());
        if (!TextUtils.isEmpty(entity.getFrameNum())) {
            // Shown only with a non-empty frame number; the else branch hides it again on recycled
            // rows.
            deviceViewHolder.frameNumLayout.setVisibility(View.VISIBLE);
            deviceViewHolder.frameNumText.setText(entity.getFrameNum());
        } else
            deviceViewHolder.frameNumLayout.setVisibility(View.GONE);

        // Icon loading is delegated to CommonUtils with the adapter's context.
        CommonUtils.loadImage(entity.getIcon(), deviceViewHolder.iconView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DriverDeviceViewHolder) holder, position);
    }

    public class DriverDeviceViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView frameNumText;
        LinearLayout frameNumLayout;
        ImageView iconView;

        public DriverDeviceViewHolder(View rootView) {
            super(rootView);
            typeText = (TextView) rootView.findViewById(R.id.tv_item_type);
            frameNumText = (TextView) rootView.findViewById(R.id.tv_item_frameNum);
            frameNumLayout = (LinearLayout) rootView.findViewById(R.id.ll_item_frameNum);
            iconView = (ImageView) rootView.findViewById(R.id.img_machine_icon);
        }
    }
}
