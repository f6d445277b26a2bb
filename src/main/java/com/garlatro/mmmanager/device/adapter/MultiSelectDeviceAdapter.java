/*
 * Shows devices with a checkbox on each row and collects the checked ones. Check state lives in
 * checkedStates, keyed by adapter position rather than stored in the entities. It is toggled by
 * taps on the checkbox or the whole row and reapplied when a row is bound. getSelectedIds walks
 * the entity list, gathers the ids and entities at checked positions, then clears all checks.
 * getSelectedEntities returns the entities from that last call, so it must come after
 * getSelectedIds.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.entity.DeviceItemInfoEntity;

import common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDeviceAdapter extends RecyclerView.Adapter {

    private List<DeviceItemInfoEntity> entities;
    private List<DeviceItemInfoEntity> selectedEntities;

    /**
     * Positions absent from the array read as false, so a fresh array means nothing is checked.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private boolean editMode = false; // edit or normal
    public int position;

    public Context context;

    public MultiSelectDeviceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps existing check marks, which now apply to whatever items sit at those positions;
     * resetEntities clears them instead.
     */
    public void setEntities(List<DeviceItemInfoEntity> entities) {
        this.entities = entities;
    }

    // 覆盖item的数据
    public void resetEntities(List<DeviceItemInfoEntity> entities) {
        this.entities = entities;
        checkedStates = new SparseBooleanArray();
    }

    /**
     * Null until getSelectedIds has run at least once.
     */
    public List<DeviceItemInfoEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Replaced on every call, so results from a previous call are not kept.
        selectedEntities = new ArrayList<>();
        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                if (isChecked(i)) {
                    Log.e("pos", i + "");
                    selectedEntities.add(entities.get(i));
                    ids.add(entities.get(i).getId());
                }
            }
        }
        // Because checks are cleared here, a second call with no new taps returns an empty list.
        checkedStates = new SparseBooleanArray(); // 重置选择状态
        return ids;
    }

    // 根据item的位置来设置选择状态
    public void setChecked(int position, boolean isChecked) {
        // Does not notify; the on-screen checkbox is updated by the caller or by the next bind.
        checkedStates.put(position, isChecked);
    }

    private boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    private boolean isEditMode() {
        return editMode;
    }

    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    @Override
    public int getItemCount() {
        if (entities == null)
            return 0;
        else
            return entities.size();
    }

    public MultiSelectViewHolder createItemHolder(ViewGroup itemroot, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.multi_select_divice_item, itemroot, false);
        MultiSelectViewHolder holder = new MultiSelectViewHolder(rootView);
        return holder;
    }

    public void bindViewHolder(MultiSelectViewHolder deviceViewHolder, int i) {
        // Holds only the last bound index.
        this.position = i;
        DeviceItemInfoEntity entity = entities.get(i);
        String title = CommonUtils.formatBrandAndCar(entity.getBrandName(),entity.getCarName());
        deviceViewHolder.titleText.setText(title);
        if (!TextUtils.isEmpty(entity.getFrameNum())) {
            deviceViewHolder.frameNumLayout.setVisibility(View.VISIBLE);
            deviceViewHolder.frameNumText.setText(entity.getFrameNum());
        } else
            deviceViewHolder.frameNumLayout.setVisibility(View.GONE);

        CommonUtils.loadImage(entity.getIcon(), deviceViewHolder.iconView, context);

        // Needed on every bind, since a recycled checkbox still shows the previous row's state.
        deviceViewHolder.checkBox.setChecked(isChecked(i));

        deviceViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself on this click, so only the stored state
                // is flipped to match.
                if (isChecked(i)) {
                    setChecked(i, false);
                } else {
                    setChecked(i, true);
                }
            }
        });
        // itemView 为整个item
        deviceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap elsewhere on the row does not reach the CheckBox, so both the box and the
                // stored state are set here.
                if (isChecked(i)) {
                    deviceViewHolder.checkBox.setChecked(false);
                    setChecked(i, false);
                } else {
                    deviceViewHolder.checkBox.setChecked(true);
                    setChecked(i, true);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MultiSelectViewHolder) holder, position);
    }

    public class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView titleText;
        TextView frameNumText;
        LinearLayout frameNumLayout;
        ImageView iconView;

        public MultiSelectViewHolder(View rootView) {
            super(rootView);
            checkBox = (CheckBox) rootView.findViewById(R.id.is_check);
            titleText = (TextView) rootView.findViewById(R.id.tv_item_type);
            frameNumLayout = (LinearLayout) rootView.findViewById(R.id.ll_item_frameNum);
            frameNumText = (TextView) rootView.findViewById(R.id.tv_item_frameNum);
            iconView = (ImageView) rootView.findViewById(R.id.img_machine_icon);
        }
    }
}
