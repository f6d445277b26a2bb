/*
 * Binds each lease record to one row of the collection list: image, title, area, price with its
 * unit, relative update time and an edit checkbox. RecyclerListAdapter calls onCreateItemHolder to
 * inflate a row and then convert to fill it. A checkbox change is forwarded with the row position
 * to the OnLeaseCheckedListener given at construction, and the host keeps selection state on the
 * entities.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.entity.MineLeaseItemEntity;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.DateUtils;

import common.CommonUtils;

public class MineLeaseAdapter extends RecyclerListAdapter<MineLeaseItemEntity> {

    private OnLeaseCheckedListener listener;


    public interface OnLeaseCheckedListener {
        void onItemChecked(int pos, boolean isChecked);
    }

    public MineLeaseAdapter(Context context, OnLeaseCheckedListener l) {
        super(context);
        listener = l;
    }

    @Override
    public void bindItem(ItemViewHolder holder,final MineLeaseItemEntity data,final int position) {

        if (data.getIcon() != null) {
            CommonUtils.loadImage(data.getIcon(), (ImageView) holder.findView(R.id.machine_img), context);
        } else {
            ((ImageView) holder.findView(R.id.machine_img)).setImageDrawable(null);
        }
        ((TextView) holder.findView(R.id.machine_type)).setText(CommonUtils.toDisplayText(data.getTitle()));
        ((TextView) holder.findView(R.id.machine_info)).setText(CommonUtils.toDisplayText(data.getAreaName()));
        // AmountFormatter.unitNames is static and shared by every row, so it is cleared before the
        // lookup and again after use; otherwise one row's units would leak into the next.
        AmountFormatter.unitNames.clear();
        // fills AmountFormatter.unitNames for the lease type
        AmountFormatter.getUnitNames(data.getLeaseType());
        // When the price equals the fixed marker string, it is shown as-is with an empty unit.
        // Otherwise the first comma-separated part of leaseValue is shown, so "300,20" shows
        // "300", paired with the first unit name; this needs getUnitNames to have added at least
        // one name.
        if (data.getPrice().equals("面议")){
            ((TextView) holder.findView(R.id.tv_price)).setText(data.getPrice());
            ((TextView) holder.findView(R.id.tv_leaseType)).setText("");
        }else{
            ((TextView) holder.findView(R.id.tv_price)).setText(data.getLeaseValue().split(",")[0]);
            ((TextView) holder.findView(R.id.tv_leaseType)).setText(AmountFormatter.unitNames.get(0));
        }
        AmountFormatter.unitNames.clear();

        // updateTime is a string of seconds, scaled by 1000 to milliseconds. A non-numeric or null
        // value throws, is logged, and clears the time text.
        try {
            ((TextView) holder.findView(R.id.lease_updateTime)).setText(DateUtils.getRelativeTime(Long.parseLong(data.getUpdateTime())*1000,"yyyy-MM-dd"));
        }catch (Exception e){
            e.printStackTrace();
            ((TextView) holder.findView(R.id.lease_updateTime)).setText("");
        }
        // Checkbox visibility follows isExpanded and its checked state follows isSelected; both
        // live on the entity so recycled rows redraw correctly.
        if(data.isExpanded()){
            holder.findView(R.id.cb_edit).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.cb_edit).setVisibility(View.GONE);
        }
        ((CheckBox)holder.findView(R.id.cb_edit)).setOnCheckedChangeListener(null);
        if (data.isSelected()){
            ((CheckBox)holder.findView(R.id.cb_edit)).setChecked(true);
        }else {
            ((CheckBox)holder.findView(R.id.cb_edit)).setChecked(false);
        }
        ((CheckBox)holder.findView(R.id.cb_edit)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // position is captured at bind time, and the bound check drops callbacks for rows
                // past the current item count, for example after the list shrank.
                if (listener != null) {
                    if (position < getItemCount()) {
                        listener.onItemChecked(position, b);
                    }
                }
            }
        });
    }

    @Override
    public int getDataItemType(int i) {
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.collection_leases_list_item, parent, false);
        return new ItemViewHolder<>(context, itemView,parent);
    }

}
