/*
 * Feeds a ListView from a list of promotion models. It inflates item_message_detail_promotion only
 * for rows that aren't recycled, and rewrites the time and title of the row on each getView.
 */
package com.garlatro.mmmanager.homepage.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailPromotionModel;

import java.util.ArrayList;

/**
 * 优惠促销 adapter: one row per promotion with its time and title.
 */
public class PromotionMessageAdapter extends BaseAdapter {

    /**
     * The caller's list is stored, not a copy, and it is null until setData. setData does not
     * notify the view, so callers must call notifyDataSetChanged afterwards.
     */
    ArrayList<MessageDetailPromotionModel> data;
    Context mContext;

    public PromotionMessageAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<MessageDetailPromotionModel> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // Null data counts as zero rows, so the list never calls getItem or getView before
        // setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Inflated with attachToRoot false: the parent supplies the layout params, and the
            // ListView adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_detail_promotion, parent, false);
            holder = new Holder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_item_time);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_item_title);
            // The holder is kept in the tag, so a reused row skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MessageDetailPromotionModel model = data.get(position);
        holder.tv_time.setText(model.getTime());
        holder.tv_title.setText(model.getTitle());
        return convertView;
    }

    private class Holder {
        TextView tv_time, tv_title;
    }
}
