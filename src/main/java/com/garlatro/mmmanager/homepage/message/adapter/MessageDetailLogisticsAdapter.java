/*
 * A ListView adapter for logistics messages that recycles rows through a Holder stored as the view
 * tag. Each row shows time, description and number as text. It picks a title icon from two exact
 * title strings and clears the icon for any other title. The model's image string is decoded from
 * Base64 into a bitmap with Base64Utils on every bind.
 */
package com.garlatro.mmmanager.homepage.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailLogisticsModel;
import com.garlatro.mmmanager.util.Base64Utils;

import java.util.ArrayList;

/**
 * 物流提醒 adapter
 */
public class MessageDetailLogisticsAdapter extends BaseAdapter {

    /**
     * The caller's list, used by reference; getCount treats null as empty, while getItem and
     * getView need it set.
     */
    ArrayList<MessageDetailLogisticsModel> data;
    Context mContext;

    public MessageDetailLogisticsAdapter(Context context) {
        mContext = context;
    }

    public ArrayList<MessageDetailLogisticsModel> getData() {
        return data;
    }

    public void setData(ArrayList<MessageDetailLogisticsModel> data) {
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
        // With no recycled row, inflate a new one and cache its five child views in a Holder, so
        // rebinding skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_detail_logistics, parent, false);
            holder = new Holder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_item_time);
            holder.iv_title = (ImageView) convertView.findViewById(R.id.iv_item_title);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
            holder.tv_description = (TextView) convertView.findViewById(R.id.tv_item_description);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_item_number);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MessageDetailLogisticsModel model = data.get(position);
        holder.tv_time.setText(model.getTime());
        String title = model.getTitle();
        // The default clears the icon, so a recycled row does not keep the previous row's title
        // image.
        switch (title) {
            case "发货提醒" :
                holder.iv_title.setImageResource(R.mipmap.ic_message_notice_send);
                break;
            case "收货提醒" :
                holder.iv_title.setImageResource(R.mipmap.ic_message_notice_receive);
                break;
            default:
                holder.iv_title.setImageBitmap(null);
        }
        String base64 = model.getImage();
        // The image is decoded again on each getView call, on the thread that binds the list, with
        // no caching between binds.
        if (base64 != null) {
            Bitmap bitmap = Base64Utils.base64ToBitmap(base64);
            holder.iv_image.setImageBitmap(bitmap);
        }
        holder.tv_description.setText(model.getDescription());
        holder.tv_number.setText(model.getNumber());
        return convertView;
    }

    private class Holder {
        ImageView iv_image;
        TextView tv_number, tv_description, tv_time;
        ImageView iv_title;
    }

}
