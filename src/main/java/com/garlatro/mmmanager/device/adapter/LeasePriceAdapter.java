/*
 * Shows lease price options as tappable text rows and keeps a selection of at most three of them.
 * Rows are built in code and bound from the entity list. Each click flips the entity's checked
 * flag and adds it to or removes it from the selected list, then refreshes the row and hands that
 * same list to the optional listener. The flag on each entity and membership in the selected list
 * are kept in step, and setSelectedEntities and uncheckEntity resync both from outside.
 */
package com.garlatro.mmmanager.device.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import recycler.LeasePriceViewHolder;
import com.garlatro.mmmanager.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LeasePriceAdapter extends RecyclerView.Adapter {
    private static final String TAG = "RentMoneryAdapter";
    /**
     * Rows to show; stays null until setEntities gets a non-empty list, so the item count is zero
     * before that.
     */
    private List<LeasePriceSelectorEntity> entities;
    /**
     * Shared selection; the listener and getSelectedEntities receive this very list, not a copy.
     */
    private List<LeasePriceSelectorEntity> selectedEntities;
    private @Nullable
    OnSelectionChangeListener listener;

    /**
     * A null selection starts an empty list; a given list is kept and mutated in place by clicks.
     */
    public LeasePriceAdapter(List<LeasePriceSelectorEntity> selectedEntities, @Nullable OnSelectionChangeListener listener) {
        this.listener = listener;
        if (null == selectedEntities) {
            this.selectedEntities = new ArrayList<>(3);
        } else {
            this.selectedEntities = selectedEntities;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindItemView((LeasePriceViewHolder) holder, position);
    }

    @NonNull
    public LeasePriceViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.form_lease_price_item_grey_bg));
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_666666));
        textView.setGravity(Gravity.CENTER);
        // Each row fills the width and is 36dp tall, converted to pixels for the parent's density.
        textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(parent.getContext(), 36.0f)));
        return new LeasePriceViewHolder(parent.getContext(), textView);
    }

    public void bindItemView(@NonNull final LeasePriceViewHolder holder, final int position) {
        final TextView itemView = (TextView) holder.itemView;
        final LeasePriceSelectorEntity entity = entities.get(position);
        itemView.setText(entity.getName());
        // An entity counts as selected if its flag is set or the selected list contains it, and
        // the flag is then set so later clicks treat it as checked. Example: an entity passed in
        // the constructor's list binds green with white text.
        if (entity.isChecked() || selectedEntities.contains(entity)) {
            entity.setChecked(true);
            itemView.setTextColor(Color.WHITE);
            itemView.setBackgroundResource(R.drawable.form_lease_price_item_green_bg);
        } else {
            itemView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_666666));
            itemView.setBackgroundResource(R.drawable.form_lease_price_item_grey_bg);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isChecked()) {
                    entity.setChecked(false);
                    selectedEntities.remove(entity);
                } else {
                    // Adding a fourth is refused with a toast; nothing is refreshed and the
                    // listener is not called.
                    if (selectedEntities.size() >= 3) {
                        ToastUtil.showToast("最多选择三种价格单位");
                        return;
                    }
                    entity.setChecked(true);
                    selectedEntities.add(entity);
                }
                notifyItemChanged(position);
                if (null != listener) {
                    listener.onSelectionChanged(selectedEntities);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == entities ? 0 : entities.size();
    }

    public void setEntities(List<LeasePriceSelectorEntity> entities) {
        // Null or empty input is ignored and the old rows stay; this method itself triggers no
        // refresh.
        if (null == entities || entities.isEmpty()) return;
        this.entities = entities;
    }

    public List<LeasePriceSelectorEntity> getSelectedEntities() {
        return selectedEntities;
    }

    /**
     * Replaces the selection, sets each row's flag by membership in the new list and redraws every
     * row; setEntities has to have run first.
     */
    public void setSelectedEntities(List<LeasePriceSelectorEntity> selectedEntities) {
        this.selectedEntities = null == selectedEntities ? new ArrayList<LeasePriceSelectorEntity>(3) : selectedEntities;
        for (LeasePriceSelectorEntity e : entities) {
            e.setChecked(this.selectedEntities.contains(e));
        }
        notifyItemRangeChanged(0, entities.size());
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<LeasePriceSelectorEntity> entities);
    }

    /**
     * Rows are matched by key via TextUtils.equals, so a separate object with the same key clears
     * the shown row's flag and redraws it; the list removal uses the passed object.
     */
    public void uncheckEntity(LeasePriceSelectorEntity entity) {
        for (int i = 0; i < entities.size(); i++) {
            LeasePriceSelectorEntity e = entities.get(i);
            if (TextUtils.equals(e.getKey(), entity.getKey())) {
                e.setChecked(false);
                selectedEntities.remove(entity);
                notifyItemChanged(i);
            }
        }
    }
}
