/*
 * Fills one wanted-item row from a WantItemEntity.ListBean: the avatar through ImageLoaderManager,
 * then the nickname, an urgency badge, a quantity, a title, dates and the area. Optional text
 * fields are checked before use. Some empty fields leave their view untouched, while others hide
 * it with GONE. Timestamps arrive as strings counted in seconds, and parse failures are caught and
 * logged.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.util.DateUtils;

public class WantedItemHolder extends ItemViewHolder<WantItemEntity.ListBean> {

    public WantedItemHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, WantItemEntity.ListBean dataBean, int position) {

        // The icon is a path relative to UrlConstant.BASE_IMAGE_URL. An empty or null icon shows
        // the default portrait.
        if (!TextUtils.isEmpty(dataBean.getIcon())) {
            ImageLoaderManager.with(context)
                    .load(UrlConstant.BASE_IMAGE_URL + dataBean.getIcon())
                    .placeholder(R.mipmap.ic_mine_portrait_default)
                    .transform(3)
                    .into((ImageView) holder.findView(R.id.img_avatar));

        } else {
            ((ImageView) holder.findView(R.id.img_avatar)).setImageResource(R.mipmap.ic_mine_portrait_default);
        }
        // A null or empty nickname clears the name view.
        if (!TextUtils.isEmpty(dataBean.getNickname())) {
            ((TextView) holder.findView(R.id.tv_name)).setText(dataBean.getNickname());
        } else {
            ((TextView) holder.findView(R.id.tv_name)).setText("");
        }
        // Only an urgency of exactly "0" hides the badge; any other value, including an empty
        // string, shows it.
        if (dataBean.getUrgency().equals("0")) {
            holder.findView(R.id.tv_urgency).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.tv_urgency).setVisibility(View.VISIBLE);
        }
        ((TextView) holder.findView(R.id.tv_num)).setText(dataBean.getNums() + "台");


        ((TextView) holder.findView(R.id.equ_name)).setText("求租" + dataBean.getTitle());

        // A non-empty startTime turns on the in-time label, which shows startTime, in seconds,
        // formatted as yyyy-MM-dd. An unparsable startTime is logged, and the label keeps its
        // previous text.
        if (!TextUtils.isEmpty(dataBean.getStartTime())) {
            holder.findView(R.id.tv_in_time).setVisibility(View.VISIBLE);
            try {
                ((TextView) holder.findView(R.id.tv_in_time)).setText(DateUtils.formatTime(Long.parseLong(dataBean.getStartTime()) * 1000, "yyyy-MM-dd"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.findView(R.id.tv_in_time).setVisibility(View.GONE);
        }
        try {
            //由于服务器给的时间是以秒为单位 ，这里乘以1000得到毫秒数
            ((TextView) holder.findView(R.id.rel_time)).setText(DateUtils.getUpdateDesc(Long.parseLong(dataBean.getUpdateTime()) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.findView(R.id.rel_time)).setText("");
        }
        ((TextView) holder.findView(R.id.tv_location)).setText(dataBean.getAreaName());
        // An empty timeLimit hides the work-time view rather than showing blank text.
        if (!dataBean.getTimeLimit().equals("")) {
            ((TextView) holder.findView(R.id.work_time)).setText(dataBean.getTimeLimit());
            holder.findView(R.id.work_time).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.work_time).setVisibility(View.GONE);
        }
    }

    /* 创建ViewHolder逻辑在Holder内实现 */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {

        // Inflates with attachToRoot set to false, so the parent supplies only layout params and
        // the row view is not attached while it is being inflated.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new WantedItemHolder(context, itemView, parent);
    }
}
