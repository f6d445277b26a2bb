/*
 * A ListView adapter for the message category list, recycling rows through a Holder stored as the
 * view tag. Each row shows title, message and time text, an icon picked by exact title from four
 * strings, and a notice marker shown or hidden from isNotice. Every row field is reassigned on
 * each bind, so a recycled row never shows content left over from the previous one.
 */
package com.garlatro.mmmanager.homepage.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.message.entity.MessageMainModel;

import java.util.ArrayList;

public class MessageMainAdapter extends BaseAdapter {

    /**
     * The caller's list, used by reference; getCount treats null as empty, while getItem and
     * getView expect it to be set.
     */
    ArrayList<MessageMainModel> data;
    Context mContext;

    public MessageMainAdapter(Context context) {
        mContext = context;
    }

    public ArrayList<MessageMainModel> getData() {
        return data;
    }

    public void setData(ArrayList<MessageMainModel> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflated against the parent with attachToRoot false, so the item's layout parameters
        // apply while the ListView still does the attaching.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_main_item, parent, false);
            holder = new Holder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
            holder.iv_notice = (ImageView) convertView.findViewById(R.id.iv_item_notice);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_item_title);
            holder.tv_message = (TextView) convertView.findViewById(R.id.tv_item_message);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_item_time);
            convertView.setTag(holder);
        } else {
            holder = ((Holder) convertView.getTag());
        }
        MessageMainModel model = data.get(position);
        String title = model.getTitle();
        holder.tv_title.setText(title);
        // Any title outside the four cases clears the icon, because a recycled row would otherwise
        // keep its old one.
        switch (title) {
            case "系统通知":
                holder.iv_image.setImageResource(R.mipmap.ic_message_system);
                break;
            case "物流通知":
                holder.iv_image.setImageResource(R.mipmap.ic_message_logistics);
                break;
            case "我的资产":
                holder.iv_image.setImageResource(R.mipmap.ic_message_coupon);
                break;
            case "优惠促销":
                holder.iv_image.setImageResource(R.mipmap.ic_message_promotion);
                break;
            default:
                holder.iv_image.setImageDrawable(null);
                break;
        }
        boolean notice = model.isNotice();
        // Both branches set the visibility, so the marker state never carries over from a recycled
        // row.
        if (notice) {
            holder.iv_notice.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden marker also frees its space in the row
            // layout.
            holder.iv_notice.setVisibility(View.GONE);
        }
        holder.tv_message.setText(model.getMessage());
        holder.tv_time.setText(model.getTime());
        return convertView;
    }

    private class Holder {
        ImageView iv_image, iv_notice;
        TextView tv_title, tv_message, tv_time;

    }

}
