/*
 * Binds one Recruit entry to a list row. It loads the avatar from the base image URL plus the
 * entry's icon path, then fills the name, title, update-time, device, area, price and experience
 * views. The static create method inflates the row layout and wraps it in this holder.
 * RecruitListAdapter calls create for new rows and then bindData for each row it shows.
 */
package com.garlatro.mmmanager.jobabout.job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.util.DateUtils;

public class RecruitItemHolder extends ItemViewHolder<Recruit> {

    public RecruitItemHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }


    @Override
    public void bindData(ItemViewHolder holder, Recruit data, int position) {
        ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + data.getIcon())
                .placeholder(R.mipmap.ic_user_portrait_default).transform(3)
                .into((ImageView) holder.findView(R.id.item_recruit_job_pic));
        // The name view is cleared when no nickname exists, so a recycled row does not keep its
        // previous text.
        if (!TextUtils.isEmpty(data.getNickname())) {
            ((TextView) holder.findView(R.id.tv_name)).setText(data.getNickname());
        } else {
            ((TextView) holder.findView(R.id.tv_name)).setText("");
        }
        // Fields that may be missing go through FormatUtils.valueOrNoData, so every text view is
        // written on each bind and a recycled row keeps no stale value.
        holder.setText2(R.id.item_recruit_job_title, FormatUtils.valueOrNoData(data.getTitle()));
        // updateTime is multiplied by 1000 to turn seconds into milliseconds, so "1500000000"
        // becomes 1500000000000L. A null or non-numeric value makes parseLong throw, and the catch
        // shows the no-data text instead.
        try {
            holder.setText2(R.id.item_recruit_job_update, DateUtils.getUpdateDesc(
                    Long.parseLong(data.getUpdateTime()) * 1000L));
        } catch (Exception e) {
            holder.setText2(R.id.item_recruit_job_update, "数据暂无");
        }
        holder.setText2(R.id.item_recruit_job_dev, "驾驶设备：" + FormatUtils.valueOrNoData(data.getDeviceType()));
        holder.setText2(R.id.item_recruit_job_area, FormatUtils.valueOrNoData(data.getAreaName()));
        holder.setText2(R.id.item_recruit_job_price, FormatUtils.valueOrNoData(data.getPrice()));
        holder.setText2(R.id.item_recruit_job_time, FormatUtils.valueOrNoData(data.getExperience()));
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent, because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecruitItemHolder(context, view, parent);
    }
}
