/*
 * Shows interaction records in a recycler list with two row kinds: records whose action is "3" get
 * a follow holder and all others a publish holder. Both holder kinds receive the same
 * OnActionListener, and filling each row is left to the holder's own bindData.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.im.eneity.InteractionResponse;

public class InteractionAdapter extends RecyclerListAdapter<InteractionResponse.ThisListBean> {

    private int publishViewType = 0; //发布
    private int followViewType = 1; //关注

    private OnActionListener listener;

    public InteractionAdapter(Context context,OnActionListener listener) {

        super(context);
        this.listener = listener;
    }

    @Override
    public int getDataItemType(int position) {
        String action = data.get(position).getAction();
        // A null action or any value other than "3" falls through to the publish type.
        if ("3".equals(action)){
            return followViewType;
        }
        return publishViewType;
    }

    @Override
    public void bindItem(ItemViewHolder holder, InteractionResponse.ThisListBean itemData, int position) {
        holder.bindData(holder,itemData,position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        if (viewType == publishViewType){
            return InteractionPublishHolder.create(context, parent,listener);
        }else{
            return InteractionFollowHolder.create(context,parent,listener);
        }
    }

    /**
     * Supplied by the caller at construction and handed to every holder; both callbacks carry the
     * adapter position of the row.
     */
    public interface OnActionListener{
        void onPublish(int position);
        void onFollow(int position);
    }
}
