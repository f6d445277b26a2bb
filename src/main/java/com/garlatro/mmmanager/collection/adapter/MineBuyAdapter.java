/*
 * Binds MineBuyItemEntity rows from a layout id given in the constructor, looking up each view by
 * id through findView rather than through bound fields. convert writes title, area, price and
 * update time, then shows an edit checkbox only for expanded entries. It reports checkbox changes
 * and row taps to a MineBuySelectListener by the position captured at bind time.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.entity.MineBuyItemEntity;
import com.garlatro.mmmanager.util.DateUtils;

import java.util.List;

public class MineBuyAdapter extends RecyclerListAdapter<MineBuyItemEntity> {

    /**
     * Receives row taps and checkbox changes. When null, both are ignored.
     */
    MineBuySelectListener listener;

    public MineBuyAdapter(Context context, int layoutId, List<MineBuyItemEntity> datas,
                          MineBuySelectListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, MineBuyItemEntity envelope, final int position) {
         // A null entity returns before any text, checkbox state or listener is set.
         if (envelope == null) return;
         ((TextView) viewHolder.findView(R.id.tv_name)).setText(envelope.getTitle());
         ((TextView) viewHolder.findView(R.id.tv_address)).setText(envelope.getAreaName());
         ((TextView) viewHolder.findView(R.id.tv_price)).setText(envelope.getPrice());
         // updateTime holds seconds as a string and is multiplied by 1000 for milliseconds. A
         // missing or non-numeric value is logged and clears tv_time.
         try {
             ((TextView) viewHolder.findView(R.id.tv_time)).setText(DateUtils.getRelativeTime(Long.parseLong(envelope.getUpdateTime()) * 1000, "yyyy-MM-dd"));
         } catch (Exception e) {
             ((TextView) viewHolder.findView(R.id.tv_time)).setText("");
             e.printStackTrace();
         }
        // The checkbox is visible only while the entity is expanded. Its check is set from the
        // selected flag on every bind.
        if (envelope.isExpanded()) {
            viewHolder.findView(R.id.cb_edit).setVisibility(View.VISIBLE);
        }else {
            viewHolder.findView(R.id.cb_edit).setVisibility(View.GONE);
        }

        ((CheckBox) viewHolder.findView(R.id.cb_edit)).setOnCheckedChangeListener(null);
        if (envelope.isSelected()) {
            ((CheckBox) viewHolder.findView(R.id.cb_edit)).setChecked(true);
        }else {
            ((CheckBox) viewHolder.findView(R.id.cb_edit)).setChecked(false);
        }

        ((CheckBox) viewHolder.findView(R.id.cb_edit)).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores a change whose captured position is no longer inside the list. For
                // example, after the list shrinks from 5 items to 3, a callback for position 4 is
                // dropped.
                if (listener != null && position < getItemCount()) {
                    listener.onItemCheckChanged(position, isChecked);
                }
            }
        });

        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Inflates the layout id passed to the constructor. Every row has the same layout, which
        // matches the single view type.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
         return new ItemViewHolder<>(context, view, parent);
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }


    /**
     * Callbacks by list position for a row tap and for a checkbox change.
     */
    public interface MineBuySelectListener{
        void onItemClick(int position);
        void onItemCheckChanged(int position, boolean isChecked);
    }
}
