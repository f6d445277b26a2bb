/*
 * Adapts a list of VideoEntity items for a RecyclerListAdapter, where every row gets the single
 * view type given to the constructor. createDataHolder maps that type to a holder and layout: 0
 * gives VideoHolder with video_item, 1 gives VideoMineHoder with video_mine_item, each created
 * with this adapter so the listeners set here stay reachable through its getters. bindItem hands
 * each entity to the holder's own bindData.
 */
package com.garlatro.mmmanager.video.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.video.entity.VideoEntity;

public class VideoAdapter extends RecyclerListAdapter<VideoEntity> {

    private CheckListener checkListener;
    private ItemClickListener clickListener;
    /**
     * Returned for every index by getDataItemType, so one adapter instance never mixes the two row
     * layouts.
     */
    private int viewType;

    public VideoAdapter(Context context, int viewType) {
        super(context);
        this.viewType=viewType;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }
    public void setItemClickListener(ItemClickListener clickListener){
        this.clickListener=clickListener;
    }

    public CheckListener getCheckListener(){
        return checkListener;
    }

    public interface CheckListener{
        void onCheckChanged(int position,boolean isChecked);
    }

    public ItemClickListener getVideoClickListener(){
        return clickListener;
    }
    public interface ItemClickListener{
        void onItemClick(VideoEntity videoEntity);
    }

    @Override
    public int getDataItemType(int index) {
        return viewType;
    }
    @Override
    public void bindItem(ItemViewHolder holder, VideoEntity data, int listPosition) {
        holder.bindData(holder,data,listPosition);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder=null;
        switch (viewType){
            case 0:
                holder=VideoHolder.create(context,parent, R.layout.video_item,this);
                break;
            case 1:
                holder = VideoMineHoder.create(context, parent, R.layout.video_mine_item,this);
                break;
        }
        return holder;
    }

}
