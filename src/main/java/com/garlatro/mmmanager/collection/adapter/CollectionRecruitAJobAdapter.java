/*
 * Fills collection_recruit_list_item rows from Recruit items for a RecyclerListAdapter.
 * onCreateHolder inflates a single row type, and the holder binds its views by id. convert writes
 * the item's fields into them, with fallback text for missing values, and shows a selection
 * checkbox only while the item is expanded.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.util.DateUtils;

public class CollectionRecruitAJobAdapter extends RecyclerListAdapter<Recruit> {

    public CollectionRecruitAJobAdapter(Context context) {
        super(context);
    }

    @Override
    public int getDataItemType(int position) {
        // Every row uses the same layout, so only one view type exists.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, which leaves
        // attaching to the RecyclerView.
        return new RecruitAJobViewHolder(context,
                LayoutInflater.from(context).inflate(R.layout.collection_recruit_list_item, parent, false)
                , parent);
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, Recruit item, int position) {
        RecruitAJobViewHolder holder = (RecruitAJobViewHolder) viewHolder;
        ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + item.getIcon())
                .placeholder(R.mipmap.ic_user_portrait_default).transform(3).into(holder.imgPic);
        holder.txtTitle.setText(FormatUtils.valueOrNoData(item.getTitle()));
        // updateTime is a seconds count held as a string, so it is scaled to milliseconds:
        // "1500000000" becomes 1500000000000. A null or non-numeric value throws, and the row
        // shows "no data" instead.
        try {
            holder.txtUpdate.setText(DateUtils.getRelativeTime(Long.parseLong(item.getUpdateTime()) * 1000,
                    "yyyy-MM-dd"));
        } catch (Exception e) {
            holder.txtUpdate.setText("数据暂无");
        }
        // Prefixes the device type with a "driving equipment:" label.
        holder.txtDev.setText("驾驶设备：" + FormatUtils.valueOrNoData(item.getDeviceType()));
        holder.txtArea.setText(FormatUtils.valueOrNoData(item.getAreaName()));
        holder.txtPrice.setText(FormatUtils.valueOrNoData(item.getPrice()));
        holder.txtTime.setText(FormatUtils.valueOrNoData(item.getExperience()));

        // The checked state is set from the item's selected flag on every expanded bind, so a
        // recycled row never shows another item's check. When the item is collapsed, only
        // visibility changes.
        if (item.isExpanded()) {
            holder.cbSelect.setVisibility(View.VISIBLE);
            holder.cbSelect.setChecked(item.isSelected());
        } else {
            holder.cbSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields from itemView when the
     * holder is built.
     */
    class RecruitAJobViewHolder extends ItemViewHolder {
        @BindView(R.id.item_recruit_job_pic)
        ImageView imgPic;
        @BindView(R.id.item_recruit_job_title)
        TextView txtTitle;
        @BindView(R.id.item_recruit_job_dev)
        TextView txtDev;
        @BindView(R.id.item_recruit_job_area)
        TextView txtArea;
        @BindView(R.id.item_recruit_job_time)
        TextView txtTime;
        @BindView(R.id.item_recruit_job_price)
        TextView txtPrice;
        @BindView(R.id.item_recruit_job_update)
        TextView txtUpdate;
        @BindView(R.id.item_collection_recruit_job_select)
        CheckBox cbSelect;

        public RecruitAJobViewHolder(Context context, View itemView, ViewGroup parent) {
            super(context, itemView, parent);
            ButterKnife.bind(this, itemView);
        }
    }
}
