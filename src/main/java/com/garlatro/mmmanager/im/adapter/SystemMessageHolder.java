/*
 * Fills one system message row with a relative update time, title, content and an optional cause
 * line, adding top padding to the first row only. createHolder inflates whatever layout id the
 * caller passes and binds the four fields through ButterKnife, so that layout must contain all
 * four ids.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.im.eneity.SystemMessageResponse;
import com.garlatro.mmmanager.im.receiver.MessageTimeFormatter;
import com.garlatro.mmmanager.util.DensityUtil;

public class SystemMessageHolder extends ItemViewHolder<SystemMessageResponse.ListBean> {

    @BindView(R.id.item_system_message_update) TextView updateTime;
    @BindView(R.id.item_system_message_title) TextView title;
    @BindView(R.id.item_system_message_content)TextView content;
    @BindView(R.id.item_system_message_cause)TextView cause;

    public SystemMessageHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, SystemMessageResponse.ListBean itemData, int position) {

        try {
            // The update time is in seconds and is scaled to milliseconds, so "1500000000" becomes
            // 1500000000000. A missing or non-numeric value leaves the label empty.
            updateTime.setText(MessageTimeFormatter.formatRelativeTime(Long.parseLong(itemData.getUpdateTime())*1000));
        }catch (Exception e){
            updateTime.setText("");
        }

        title.setText(itemData.getTitle());
        content.setText(itemData.getContent());
        // Hidden first on every bind so a recycled row does not keep an earlier cause. It
        // reappears, prefixed with the cause label, only when data is non-empty.
        cause.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(itemData.getData())){
            cause.setText("原因："+itemData.getData());
            cause.setVisibility(View.VISIBLE);
        }
        // Position 0 gets 10dp of top padding converted to pixels; other positions reset to zero,
        // so a recycled first row does not carry its padding elsewhere.
        if (position==0) updateTime.setPadding(0, DensityUtil.dip2px(context,10),0,0);
        else updateTime.setPadding(0, 0,0,0);
    }

    public static ItemViewHolder createHolder(Context context,ViewGroup parent,int layout){
        View itemView = LayoutInflater.from(context).inflate(layout,parent,false);
        SystemMessageHolder holder = new SystemMessageHolder(context,itemView,parent);
        ButterKnife.bind(holder,itemView);
        return holder;
    }
}
