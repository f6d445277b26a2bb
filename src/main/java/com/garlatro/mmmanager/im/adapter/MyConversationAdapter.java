/*
 * Lists the IM library's Conversation objects in a recycler list with a single row type, filling
 * each row through MyConversationListHolder. findPositionByTargetId lets callers locate a
 * conversation's row by its target id.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import io.rong.imlib.model.Conversation;

public class MyConversationAdapter extends RecyclerListAdapter<Conversation> {

    public MyConversationAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Conversation itemData, int position) {
        holder.bindData(holder,itemData,position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        return MyConversationListHolder.createHolder(context,parent);
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    /**
     * Scans front to back and returns the first position whose conversation has an equal target
     * id, or -1 for a null or empty id or when nothing matches.
     */
    public int findPositionByTargetId(String targetId){
        if (TextUtils.isEmpty(targetId)) return -1;
        int size = data.size();
        for (int i=0;i<size;i++){
            Conversation c = data.get(i);
            if (targetId.equals(c.getTargetId())){
                return i;
            }
        }
        return -1;
    }
}
