/*
 * Feeds a ListView with system notices. It inflates item_message_detail_system for new rows and
 * reuses recycled ones, then writes the three texts of each notice into the row on every getView.
 */
package com.garlatro.mmmanager.homepage.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailSystemModel;

import java.util.ArrayList;

/**
 * 系统通知 adapter: one row per notice with its time, title and description.
 */
public class SystemMessageAdapter extends BaseAdapter {

    /**
     * The list given to setData, kept as the same object; it is null before the first setData.
     * setData doesn't notify the ListView, so callers follow it with notifyDataSetChanged.
     */
    ArrayList<MessageDetailSystemModel> data;
    Context mContext;

    public SystemMessageAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<MessageDetailSystemModel> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, which keeps getItem and getView from ever touching it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids aren't stable once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; the parent only
            // lends its layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_detail_system, parent, false);
            holder = new Holder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_item_time);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_item_title);
            holder.tv_description = (TextView) convertView.findViewById(R.id.tv_item_description);
            // Storing the holder in the tag lets a recycled row skip the three findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MessageDetailSystemModel model = data.get(position);
        holder.tv_time.setText(model.getTime());
        holder.tv_title.setText(model.getTitle());
        holder.tv_description.setText(model.getDescription());
        return convertView;
    }

    private class Holder {
        TextView tv_time, tv_title, tv_description;
    }
}
