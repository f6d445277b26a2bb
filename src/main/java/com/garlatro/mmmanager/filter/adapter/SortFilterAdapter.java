/*
 * Shows a single-choice sort list in which each row displays an entry's name. A checked entry gets
 * a check icon and a green title, and any other entry gets a dark grey title. A click unchecks the
 * tracked entry, checks the clicked one, rebinds all rows and passes the clicked entry to the
 * TypedCallback. The tracked entry is read back through getSelectedEntity.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.netlib.TypedCallback;

public class SortFilterAdapter extends RecyclerListAdapter<BaseFilterEntity> {
    /**
     * May be null; clicks then only change the check state.
     */
    private TypedCallback selectionListener;
    /**
     * The entry picked by a click is tracked. An entry marked checked in the data beforehand is
     * tracked once it is bound, so it is cleared by another pick.
     */
    private BaseFilterEntity selectedEntity;

    public SortFilterAdapter(Context context, TypedCallback selectionListener) {
        super(context);
        this.selectionListener = selectionListener;
    }

    @Override
    public int getDataItemType(int position) {
        // All rows share one layout.
        return 0;
    }

    @Override
    public void bindItem(ItemViewHolder holder, final BaseFilterEntity filterEntity, int position) {
        ((TextView) holder.findView(R.id.title)).setText(filterEntity.getName());
        if (filterEntity.isClected()) {
            // If several entries arrive checked, the last one bound becomes the tracked entry.
            selectedEntity = filterEntity;
            holder.findView(R.id.iv_check).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.title)).setTextColor(Color.parseColor("#68A03F"));
        } else {
            holder.findView(R.id.iv_check).setVisibility(View.GONE);
            ((TextView) holder.findView(R.id.title)).setTextColor(Color.parseColor("#333333"));
        }

        // A new listener is set on each bind, closing over that row's entry so recycled views act
        // for their current entry.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedEntity != null) {
                    selectedEntity.setClected(false);
                }
                filterEntity.setClected(true);
                selectedEntity = filterEntity;
                // Rebinding all rows redraws the old pick unchecked and the new pick checked.
                notifyDataSetChanged();
                if (selectionListener != null) {
                    selectionListener.onSuccess(selectedEntity, "");
                }
            }
        });
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup viewGroup, int i) {
        // A plain holder suffices because bindItem finds the views by id.
        return new ItemViewHolder<BaseFilterEntity>(context, LayoutInflater.from(context)
                .inflate(R.layout.sort_filter_item, viewGroup, false), viewGroup);
    }

    /**
     * Null until an entry is clicked or a checked entry has been bound.
     */
    public BaseFilterEntity getSelectedEntity() {
        return selectedEntity;
    }
}
