/*
 * Renders one row of a four-column grid of work types on the billing screening list and toggles
 * their selection. bindData reads the adapter's flat list in groups of four and styles each cell
 * from its select flag. It gives each cell a click listener that flips the flag, records the
 * change in the adapter's shared map through updateSelection, and asks the adapter to redraw.
 * create inflates the layout and binds the views with ButterKnife, which must happen before
 * bindData touches any TextView.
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
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;

import java.util.HashMap;
import java.util.List;

public class BillingScreeningItemHolder extends ItemViewHolder<WorkTypeEntity> {
    /**
     * Supplies the flat entity list and the shared selection map, and performs the redraw after
     * each click.
     */
    private BillingScreeningAdapter adapter;

    public BillingScreeningItemHolder(Context context, View itemView, ViewGroup parent, BillingScreeningAdapter adapter) {
        super(context, itemView, parent);
        this.adapter = adapter;
    }

    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.left_center)
    TextView leftCenter;
    @BindView(R.id.right_center)
    TextView rightCenter;
    @BindView(R.id.right)
    TextView right;

    @Override
    public void bindData(ItemViewHolder imp, final WorkTypeEntity item, int position) {
        super.bindData(imp, item, position);
        List<WorkTypeEntity> data = adapter.getData();
        // Row position p covers flat indices 4p to 4p+3, so row 2 reads indices 8, 9, 10 and 11.
        // The cells come from the adapter's list, not from the item parameter.
        final WorkTypeEntity item1 = data.get(position * 4);
        // The map comes from getWorkTypeMap() and holds the selected entries. Every click listener in
        // the row shares it.
        final HashMap<String, WorkTypeEntity> map = adapter.getWorkTypeMap();
        // For the first cell, a null entry skips the text, style and listener, and no visibility
        // change is made. The other three cells are hidden in that case.
        if (item1 != null) {
            left.setText(item1.getTypeName());
            applyStyle(item1, left);
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped before updateSelection because updateSelection reads it
                    // to choose between put and remove.
                    item1.setSelect(!item1.isSelect());
                    updateSelection(map, item1);
                    // Redraws every row, so applyStyle runs again with the new flag on each cell.
                    adapter.notifyDataSetChanged();
                }
            });
        }
        final WorkTypeEntity item2 = adapter.getData().get(position * 4 + 1);
        if (item2 != null) {
            // Set back to VISIBLE because a reused holder may have hidden this cell for an earlier
            // row.
            leftCenter.setVisibility(View.VISIBLE);
            leftCenter.setText(item2.getTypeName());
            applyStyle(item2, leftCenter);
            leftCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item2.setSelect(!item2.isSelect());
                    updateSelection(map, item2);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the cell's space, so the remaining cells stay in
            // their columns.
            leftCenter.setVisibility(View.INVISIBLE);
        }

        final WorkTypeEntity item3 = adapter.getData().get(position * 4 + 2);
        if (item3 != null) {
            rightCenter.setVisibility(View.VISIBLE);
            rightCenter.setText(item3.getTypeName());
            applyStyle(item3, rightCenter);
            rightCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item3.setSelect(!item3.isSelect());
                    updateSelection(map, item3);
                    adapter.notifyDataSetChanged();

                }
            });
        } else {
            rightCenter.setVisibility(View.INVISIBLE);
        }

        final WorkTypeEntity item4 = adapter.getData().get(position * 4 + 3);
        if (item4 != null) {
            right.setVisibility(View.VISIBLE);
            right.setText(item4.getTypeName());
            applyStyle(item4, right);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item4.setSelect(!item4.isSelect());
                    updateSelection(map, item4);
                    adapter.notifyDataSetChanged();
                }
            });


        } else {
            right.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both branches set the background and the text color, so a recycled view never keeps the look
     * of an entity bound earlier.
     */
    private void applyStyle(WorkTypeEntity itemEntity, TextView text) {
        if (itemEntity.isSelect()) {
            text.setBackgroundResource(R.drawable.billing_screening_item_bg_selected);
            text.setTextColor(Color.WHITE);
        } else {
            text.setBackgroundResource(R.drawable.billing_screening_item_bg_norml);
            text.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * The lookup and the writes both use id followed by type. With id 5 and type "a", the key is
     * "5a". A deselect removes the key, so the map holds only selected entries.
     */
    private void updateSelection(HashMap<String, WorkTypeEntity> map, WorkTypeEntity itemEntity) {
        //未选中
        if (map.get(itemEntity.getId() + "" + itemEntity.getType()) == null) {
            // When the key has no entry yet, only a selected entity is added; a deselected one
            // leaves the map unchanged.
            if (itemEntity.isSelect()) {//选中
                map.put(itemEntity.getId() + "" + itemEntity.getType(), itemEntity);
            }
        } else { //选中
            // A selected entity whose key already exists overwrites that entry.
            if (itemEntity.isSelect()) {
                map.put(itemEntity.getId() + "" + itemEntity.getType(), itemEntity);
            } else { //取消
                map.remove(itemEntity.getId() + "" + itemEntity.getType());
            }
        }
    }

    /**
     * Binding right after inflation fills left, leftCenter, rightCenter and right. The holder is
     * returned as the base type the adapter works with.
     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layout, BillingScreeningAdapter adapter) {
        View itemView = LayoutInflater.from(context).inflate(layout, parent, false);
        ItemViewHolder itemViewHolder = new BillingScreeningItemHolder(context, itemView, parent, adapter);
        ButterKnife.bind(itemViewHolder, itemView);
        return itemViewHolder;
    }
}
