/*
 * Supplies rows for a list of followed users or followers. Each row is built by FollowHolder,
 * which receives the page type string and click listener given to this adapter, and bindItem
 * passes each entry to that holder's bindData. findPositionByUid maps a user id back to its row
 * index.
 */
package com.garlatro.mmmanager.mine.follow.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.mine.follow.entity.FollowEntity;

public class FollowAdapter extends RecyclerListAdapter<FollowEntity.ThisListBean> {
    FollowHolder.FollowClickListener listener;
    String followType;

    public FollowAdapter(Context context,String followType,FollowHolder.FollowClickListener listener) {
        super(context);
        this.listener = listener;
        this.followType = followType;
    }

    @Override
    public void bindItem(ItemViewHolder holder, FollowEntity.ThisListBean data, int position) {
        holder.bindData(holder, data, position);
    }

    @Override
    public int getDataItemType(int position) {
        // Not used for inflation, since createDataHolder inflates item_fragment_follow itself.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        return FollowHolder.create(context, parent,followType,listener);
    }

    /**
     * Scans the adapter's data in order and returns the index of the first entry whose uid equals
     * the argument, or -1 when nothing matches or the list is empty.
     */
    public int findPositionByUid(String uid){
        int length = data.size();
        for(int i=0;i<length;i++){
            FollowEntity.ThisListBean bean  =data.get(i);
            if(bean.getUid().equals(uid)){
                return i;
            }
        }
        return -1;
    }
}
