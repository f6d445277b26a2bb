/*
 * Fills one conversation row: unread badge, bottom spacing, a fixed icon for the first three rows,
 * title, latest message text and a relative receive time. createHolder inflates the row and binds
 * the annotated fields through ButterKnife, which must happen before bindData touches them. Badge
 * and spacing visibility are set on both branches, so a recycled row does not keep that state from
 * an earlier position.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.google.gson.Gson;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.im.receiver.MessageTimeFormatter;
import com.garlatro.mmmanager.util.DebugLog;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class MyConversationListHolder extends ItemViewHolder<Conversation> {
    @BindView(R.id.message_unread2) TextView unReadWithNum;
    @BindView(R.id.message_portrait) ImageView imgPortrait;
    @BindView(R.id.message_unread)View unRead;
    @BindView(R.id.message_title) TextView tvTitle;
    @BindView(R.id.message_content) TextView tvContent;
    @BindView(R.id.message_update) TextView tvUpdate;
    @BindView(R.id.message_buttom_space)View space;
    @BindView(R.id.message_buttom_space_line)View spaceToLine;

    public MyConversationListHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, Conversation itemData, final int position) {
        // Serializes the whole conversation with Gson on every bind, only for the verbose log.
        DebugLog.logVerbose("列表数据 "+ new Gson().toJson(itemData));
        int num = itemData.getUnreadMessageCount();
        if (num>0){
            // The first three rows show only a dot, while later rows show the count. With 5
            // unread, position 1 shows the dot and position 4 shows "5".
            if (position<3){
                unReadWithNum.setVisibility(View.GONE);
                unRead.setVisibility(View.VISIBLE);
            }else {
                unReadWithNum.setText(num+"");
                unReadWithNum.setVisibility(View.VISIBLE);
                unRead.setVisibility(View.GONE);
            }
        }else {
            unRead.setVisibility(View.GONE);
            unReadWithNum.setVisibility(View.GONE);
        }
        // Position 2, the last row with a fixed icon, gets the wider bottom gap instead of the
        // divider line.
        if (position==2){
            space.setVisibility(View.VISIBLE);
            spaceToLine.setVisibility(View.GONE);
        }else {
            space.setVisibility(View.GONE);
            spaceToLine.setVisibility(View.VISIBLE);
        }
        switch (position){
            case 0:imgPortrait.setImageResource(R.mipmap.ic_system_message); break;
            case 1:imgPortrait.setImageResource(R.mipmap.ic_maimai_recommend); break;
            case 2: imgPortrait.setImageResource(R.mipmap.ic_message_follow); break;
            default:
                String head = itemData.getPortraitUrl();
                if (!TextUtils.isEmpty(head)){
                    // the portrait URL is not loaded into the view here
                }
                break;
        }

        tvTitle.setText(itemData.getConversationTitle());
        tvContent.setText(getMessageText(itemData.getLatestMessage()));
        long time = itemData.getReceivedTime();
        // A received time of 0 leaves the label empty instead of being formatted.
        if (time==0) tvUpdate.setText("");
        else tvUpdate.setText(MessageTimeFormatter.formatRelativeTime(time));
    }

    /**
     * Encodes the message to bytes, reads them as JSON text and returns its "content" string. Text
     * that is not JSON, or that has no "content" key, yields an empty string.
     */
    private String getMessageText(MessageContent message){
        String messageStr = new String(message.encode());
        String text = "";
        try {
            text = (new JSONObject(messageStr)).getString("content");
        } catch (JSONException e) {

        }
        return text;
    }

    public static ItemViewHolder createHolder(Context context,ViewGroup parent){
        // Inflating against parent without attaching gives the row the parent's layout params, and
        // the recycler attaches it later.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_myconversationlist,parent,false);
        MyConversationListHolder holder = new MyConversationListHolder(context,itemView,parent);
        ButterKnife.bind(holder,itemView);
        return holder;
    }
}
