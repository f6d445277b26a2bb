/*
 * Binds each JobListEntity.ThisListBean of the job-wanted list to one row layout, and all rows
 * share a single view type. bindItem fills the text fields, using placeholder text for empty
 * values. It picks the pay text by duration_type, formats ctime as a date, and loads the poster's
 * icon as an oval from the image base URL. The row's click listener opens the posting's preview
 * and passes the icon view along.
 */
package com.garlatro.mmmanager.Jobabout.job.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.Jobabout.job.activity.JobPreviewActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.jobabout.job.entity.JobListEntity;
import com.garlatro.mmmanager.util.DateUtils;

import java.util.List;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

/**
 * Rows of the job-wanted list (JobListFragment): poster, experience, devices, area, pay and date.
 * A tap opens the posting in JobPreviewActivity.
 */
public class JobListAdapter extends RecyclerListAdapter<JobListEntity.ThisListBean> {

    public JobListAdapter(Context context, int layoutId, List<JobListEntity.ThisListBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public int getDataItemType(int position) {
        // There is only one row layout, so every position reports the same type.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Inflates the layoutId given at construction, not attached, so the RecyclerView adds it
        // itself.
        return new ItemViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false), parent);
    }

    @Override
    public void bindItem(ItemViewHolder holder, final JobListEntity.ThisListBean item, int position) {
        holder.setText2(R.id.tv_joblist_name, item.getLinkman());
        // An empty or null experience, device name or area shows fixed placeholder text instead of
        // a blank.
        holder.setText2(R.id.tv_joblist_exp, TextUtils.isEmpty(item.getJob_years())
                ? "不限" : item.getJob_years());
        holder.setText2(R.id.tv_joblist_car, context.getString(R.string.string_job_car,
                TextUtils.isEmpty(item.getCname()) ? "未选择" : item.getCname()));
        holder.setText2(R.id.tv_joblist_address, context.getString(R.string.string_job_ads,
                TextUtils.isEmpty(item.getAddress()) ? "不限" : item.getAddress()));
        // duration_type as PublishJobActivity sends it: 1 daily pay (start price), 2 monthly range.
        String begin = item.getSprice();
        String end = item.getEprice();
        // With type 1 and sprice "200", the start price is shown per day. With type 2, either
        // bound is enough: sprice "3000" with an empty eprice still takes the range branch. Any
        // other type, or no prices, shows the fixed text with an empty unit.
        if (item.getDuration_type() == 1 && !StringUtil.isNullOrEmpty(begin)) {
            holder.setText2(R.id.tv_joblist_money, StringUtil.splitDot(begin));
            holder.setText2(R.id.tv_joblist_unit, "元/天");
        } else if (item.getDuration_type() == 2 && (!StringUtil.isNullOrEmpty(begin) || !StringUtil.isNullOrEmpty(end))) {
            holder.setText2(R.id.tv_joblist_money, StringUtil.splitDot(begin) + "-" + StringUtil.splitDot(end));
            holder.setText2(R.id.tv_joblist_unit, "元/月");
        } else {
            holder.setText2(R.id.tv_joblist_money, "面议");
            holder.setText2(R.id.tv_joblist_unit, "");
        }
        // ctime is in seconds; a missing or non-numeric value leaves the date empty.
        try {
            holder.setText2(R.id.tv_joblist_time,
                    DateUtils.judgmentDate(Long.parseLong(item.getCtime()) * 1000, "yyyy-MM-dd"));
        } catch (Exception e) {
            // Catching Exception also covers a null ctime, since Long.parseLong(null) throws
            // NumberFormatException, as well as any failure inside judgmentDate.
            holder.setText2(R.id.tv_joblist_time, "");
        }
        final ImageView icon = (ImageView) holder.findView(R.id.img_joblist_icon);
        // icon holds a path relative to BASE_IMAGE_URL.
        ImageLoader.with(context).load(UrlConstant.BASE_IMAGE_URL + item.getIcon()).bitmapTransform(ShapeMode.OVAL).into(icon);
        // A fresh listener is set on every bind because rows are recycled; the final item and icon
        // captured here belong to the current row.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to be built with an Activity context; any other
                // Context fails with ClassCastException on tap.
                JobPreviewActivity.start((Activity) context, icon, item.getId());
            }
        });
    }
}
