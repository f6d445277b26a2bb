/*
 * Binds each RecommendEntity.RecommendItem into a row inflated from the layout id handed in. Title
 * and content are written directly, and the push time is turned into a relative label through
 * MessageTimeFormatter.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.im.eneity.RecommendEntity;
import com.garlatro.mmmanager.im.receiver.MessageTimeFormatter;

import java.util.List;

/**
 * Rows of the recommendation list: title, content and push time of each push.
 */
public class RecommendAdapter extends RecyclerListAdapter<RecommendEntity.RecommendItem> {

    public RecommendAdapter(Context context, int layoutId, List<RecommendEntity.RecommendItem> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(ItemViewHolder holder, RecommendEntity.RecommendItem item, int position) {
        ((TextView) holder.findView(R.id.recommend_item_title)).setText(item.getTitle());
        ((TextView) holder.findView(R.id.recommend_item_content)).setText(item.getContent());
        TextView time = (TextView) holder.findView(R.id.recommend_item_time);
        // The string is parsed and multiplied by 1000 to get milliseconds, so "120" becomes
        // 120000. A null or non-numeric value throws NumberFormatException, and the label is left
        // blank instead of the bind crashing.
        try {
            // pushTime is in seconds
            time.setText(MessageTimeFormatter.formatRelativeTime(Long.parseLong(item.getPushTime()) * 1000));
        } catch (NumberFormatException e) {
            time.setText("");
        }
    }

    @Override
    public int getDataItemType(int position) {
        // There is only one row type, so every row uses the same holder.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder<>(context, LayoutInflater.from(context).inflate(layoutId, parent, false), parent);
    }
}
