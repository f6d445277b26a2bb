/*
 * Fills each wanted-equipment row: urgency tag, quantity with a unit suffix, title, entry time,
 * update time, location, work period and an edit checkbox. The base class receives the layout ID
 * and the initial list, while onCreateItemHolder inflates the row view. Checkbox changes go to the
 * OnWantedCheckedListener with the row position.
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
import com.garlatro.mmmanager.collection.entity.MineWantedItemEntity;
import com.garlatro.mmmanager.util.DateUtils;

import java.util.List;

public class MineWantedAdapter extends RecyclerListAdapter<MineWantedItemEntity> {

    private OnWantedCheckedListener listener;

    public interface OnWantedCheckedListener {
        void onItemChecked(int pos, boolean isChecked);
    }

    public MineWantedAdapter(Context context,  int layoutId, List<MineWantedItemEntity> data, OnWantedCheckedListener l) {
        super(context, layoutId, data);
        listener = l;
    }

    @Override
    public void bindItem(ItemViewHolder holder,final MineWantedItemEntity data,final int position) {
        // Only the exact string "0" hides the urgency tag and any other value shows it; both
        // branches set visibility because rows are recycled.
        if (data.getUrgency().equals("0")){
            holder.findView(R.id.tv_urgency).setVisibility(View.GONE);
        }else{
            holder.findView(R.id.tv_urgency).setVisibility(View.VISIBLE);
        }
        ((TextView) holder.findView(R.id.tv_num)).setText(data.getNums()+"台");
        ((TextView) holder.findView(R.id.equ_name)).setText(data.getTitle());
        // An empty createTime hides the entry-time line. Otherwise the value is read as seconds
        // and multiplied by 1000, so "1500000000" becomes 1500000000000 ms; a parse failure is
        // only logged and leaves the text unchanged.
        if (!data.getCreateTime().equals("")){
            holder.findView(R.id.tv_in_time).setVisibility(View.VISIBLE);
            try {
                ((TextView) holder.findView(R.id.tv_in_time)).setText("进场时间   "+DateUtils.getRelativeTime(Long.parseLong(data.getCreateTime())*1000,"yyyy-MM-dd"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            holder.findView(R.id.tv_in_time).setVisibility(View.GONE);
        }

        // The update time uses the same seconds-to-milliseconds conversion, and failures are
        // logged and clear the text.
        try {
            ((TextView) holder.findView(R.id.rel_time)).setText(DateUtils.getRelativeTime(Long.parseLong(data.getUpdateTime())*1000,"yyyy-MM-dd"));
        }catch (Exception e){
            e.printStackTrace();
            ((TextView) holder.findView(R.id.rel_time)).setText("");
        }
        ((TextView) holder.findView(R.id.tv_location)).setText("施工地点： "+data.getAreaName());
        // An empty timeLimit hides the work-period line instead of showing the label with nothing
        // after it.
        if (!data.getTimeLimit().equals("")){
            holder.findView(R.id.work_time).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.work_time)).setText("工期： "+data.getTimeLimit());
        }else {
            holder.findView(R.id.work_time).setVisibility(View.GONE);
        }
        // Checkbox visibility follows isExpanded and its checked state follows isSelected, both
        // stored on the entity so reused rows show the right state.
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
                // Forwards only when a listener exists and the bind-time position is still inside
                // the list.
                if (listener != null) {
                    if (position < getItemCount()) {
                        listener.onItemChecked(position, b);
                    }
                }
            }
        });

    }
    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.collection_wanted_list_item, parent, false);
        return new ItemViewHolder<>(context, itemView, parent);
    }

    @Override
    public int getDataItemType(int i) {
        return 0;
    }

}
