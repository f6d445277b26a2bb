/*
 * Shows a mixed-type list in which the messageType given at construction, not the items
 * themselves, tells bindItem which entity class to cast each item to. bindItem then reads the
 * title and update time of the item. MessageTimeFormatter turns the update time into a relative
 * label. A single row layout and view type serve every category.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.im.receiver.MessageTimeFormatter;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;

/**
 * Items behind one recommendation category. The messageType code decides the item class:
 * "1"/"2" Recruit, "3" WantItemEntity.ListBean, "4" LeaseListResponse.ThisListBean,
 * "5" ReleaseBuyResponse.BuyCarItemInfo, "6" ReleaseSellCarInfoEntity. Each row shows the item's
 * title and update time.
 */
public class RecommendDetailAdapter extends RecyclerListAdapter<Object> {

    /**
     * Fixed for each adapter, so one instance can show items of one category only; every item must
     * be of the class that messageType selects.
     */
    private final String messageType;

    public RecommendDetailAdapter(Context context, String messageType) {
        super(context, R.layout.item_recommend_detail);
        this.messageType = messageType;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        String title;
        String updateTime;
        // Switching on a null messageType throws NullPointerException, so it must be set.
        switch (messageType) {
            case "3":
                title = ((WantItemEntity.ListBean) item).getTitle();
                updateTime = ((WantItemEntity.ListBean) item).getUpdateTime();
                break;
            case "4":
                title = ((LeaseListResponse.ThisListBean) item).getTitle();
                updateTime = ((LeaseListResponse.ThisListBean) item).getUpdateTime();
                break;
            case "5":
                title = ((ReleaseBuyResponse.BuyCarItemInfo) item).getTitle();
                updateTime = ((ReleaseBuyResponse.BuyCarItemInfo) item).getUpdateTime();
                break;
            case "6":
                title = ((ReleaseSellCarInfoEntity) item).getTitle();
                updateTime = ((ReleaseSellCarInfoEntity) item).getUpdateTime();
                break;
            // Covers "1", "2" and any unknown code, and all of them are cast to Recruit; an item
            // of another class here throws ClassCastException.
            default:
                title = ((Recruit) item).getTitle();
                updateTime = ((Recruit) item).getUpdateTime();
                break;
        }
        ((TextView) holder.findView(R.id.recommend_detail_title)).setText(title);
        TextView time = (TextView) holder.findView(R.id.recommend_detail_time);
        // Seconds times 1000 gives milliseconds, so "60" becomes 60000; null or non-numeric input
        // throws NumberFormatException and leaves the label empty.
        try {
            // update times are in seconds
            time.setText(MessageTimeFormatter.formatRelativeTime(Long.parseLong(updateTime) * 1000));
        } catch (NumberFormatException e) {
            time.setText("");
        }
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Inflates the layoutId that the constructor passed to super (item_recommend_detail),
        // without attaching it to the parent.
        return new ItemViewHolder<>(context, LayoutInflater.from(context).inflate(layoutId, parent, false), parent);
    }
}
