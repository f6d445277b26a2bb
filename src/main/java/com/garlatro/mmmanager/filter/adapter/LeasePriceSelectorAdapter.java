/*
 * Adapter for a lease-price form whose data mixes Integer markers with other objects. An Integer
 * entry's value is its view type, and any other object is type 0. Type 0 uses a
 * LeasePriceSelectorItemHolder, type 1 a plain hint row and type 2 the LeasePriceEditHolder, and
 * both custom holders receive the adapter. The edit holder reads and changes leasePrices through
 * it.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LeasePriceSelectorAdapter extends RecyclerListAdapter<Object> {

    /**
     * Shared with the holders through getLeasePrices, which returns this same list rather than a
     * copy.
     */
    private List<LeasePriceSelectorEntity> leasePrices = new ArrayList<>();

    private boolean checkable;


    public LeasePriceSelectorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getDataItemType(int position) {
        Object type = data.get(position);
        Collection collection = null;
        if (data.get(position) instanceof Collection) {
            collection = (Collection) data.get(position);
        }
        // An Integer 2 in the data therefore becomes an edit row and an Integer 1 a hint row.
        if (type instanceof Integer) {
            return ((Integer) type).intValue();
        }
        return 0;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        // The entry is passed through unchanged; each holder interprets it itself.
        holder.bindData(holder, item, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder itemViewHolder = null;
        switch (viewType) {
            case 0:
                itemViewHolder = LeasePriceSelectorItemHolder.create(context, viewGroup, R.layout.form_lease_price_item, this);
                break;
            case 1:
                // The hint row needs no binding logic, so a bare holder around the inflated layout
                // is enough.
                itemViewHolder = new ItemViewHolder<Object>(context, LayoutInflater.from(context).inflate(R.layout.form_lease_hint_item, viewGroup, false), viewGroup);
                break;
            case 2:
                itemViewHolder = LeasePriceEditHolder.create(context, viewGroup, R.layout.form_lease_edit_item_layout, this);
                break;
            default:
                itemViewHolder = null;
                break;
        }
        return itemViewHolder;
    }


    public List<LeasePriceSelectorEntity> getLeasePrices() {
        return leasePrices;
    }

    public void setLeasePrices(List<LeasePriceSelectorEntity> leasePrices) {
        // Replaces the reference; holders call getLeasePrices on each use, so they pick up the new
        // list.
        this.leasePrices = leasePrices;
    }

}
