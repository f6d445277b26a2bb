/*
 * Renders one row of up to three lease price units and lets the user check or uncheck them.
 * bindData receives the row's entities as a list, hides all three cells, and then shows and styles
 * one cell per entry through bindItem. Each cell gets an EntityClickListener that changes the
 * entity's checked flag and the adapter's list of chosen prices. The listener then asks the
 * adapter to redraw all rows.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.List;

public class LeasePriceSelectorItemHolder extends ItemViewHolder<List<LeasePriceSelectorEntity>> {
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.center)
    TextView center;
    @BindView(R.id.right)
    TextView right;

    private LeasePriceSelectorAdapter adapter;

    public LeasePriceSelectorItemHolder(Context context, View itemView, ViewGroup parent, LeasePriceSelectorAdapter adapter) {
        super(context, itemView, parent);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ItemViewHolder imp, List<LeasePriceSelectorEntity> item, int position) {
        super.bindData(imp, item, position);
        int dataSize = item.size();//本行的数据量
        // Hiding all cells first means a row with fewer than three entries shows only the filled
        // ones. With two entries, right stays INVISIBLE.
        left.setVisibility(View.INVISIBLE);
        center.setVisibility(View.INVISIBLE);
        right.setVisibility(View.INVISIBLE);
        // Only indices 0 to 2 map to a cell, so entries past the third are not shown.
        for (int i = 0; i < dataSize; i++) {
            final LeasePriceSelectorEntity entity = item.get(i);
            if (i == 0) {
                bindItem(left, entity);
            }
            if (i == 1) {
                bindItem(center, entity);
            }
            if (i == 2) {
                bindItem(right, entity);
            }
        }
    }

    /**
     * Sets visibility, color, background, text and a fresh listener, so every property of a reused
     * cell is overwritten.
     */
    private void bindItem(TextView item, LeasePriceSelectorEntity entity) {
        item.setVisibility(View.VISIBLE);
        if (entity.isChecked()) {
            item.setTextColor(Color.WHITE);
            item.setBackgroundResource(R.drawable.form_lease_price_item_green_bg);
        } else {
            item.setTextColor(Color.parseColor("#666666"));
            item.setBackgroundResource(R.drawable.form_lease_price_item_grey_bg);
        }
        item.setText(entity.getName());
        // A new listener on each bind ties the click to the entity bound now, not to one from an
        // earlier row.
        item.setOnClickListener(new EntityClickListener(entity));
    }

    /**
     * An inner class, so it can reach the holder's adapter.
     */
    public class EntityClickListener implements View.OnClickListener {

        private LeasePriceSelectorEntity entity;

        public EntityClickListener(LeasePriceSelectorEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            if (!entity.isChecked()) {
                // The list returned by getLeasePrices() holds the checked entries and is capped at
                // three. A fourth pick shows a toast and leaves the state unchanged.
                if (adapter.getLeasePrices().size() >= 3) {
                    ToastUtil.showToast("最多选择三种价格单位");
                    return;
                }
                // The flag and the adapter's list change together, so the list stays in step with
                // the checked entities.
                entity.setChecked(true);
                adapter.getLeasePrices().add(entity);
            } else {
                entity.setChecked(false);
                // Unchecking also sets the entity's price to an empty string, so a later re-check
                // does not carry the old price.
                entity.setPrice("");
                adapter.getLeasePrices().remove(entity);
            }
            // Redraws so each cell's style follows the new flags.
            adapter.notifyDataSetChanged();
        }
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layout, LeasePriceSelectorAdapter adapter) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ItemViewHolder holder = new LeasePriceSelectorItemHolder(context, view, parent, adapter);
        ButterKnife.bind(holder, view);
        return holder;
    }

}
