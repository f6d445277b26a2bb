/*
 * Fills one lease list row from a ThisListBean: icon, title, area, a price with its unit label,
 * and a relative update time. The unit label comes from AmountFormatter's shared static unitNames
 * list, which bindData clears before and after use so no entries carry over between rows.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.DateUtils;
import common.CommonUtils;

public class LeaseItemHolder extends ItemViewHolder<LeaseListResponse.ThisListBean> {

    public LeaseItemHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, LeaseListResponse.ThisListBean dataBean, int position) {
        //租赁工程机械
        AmountFormatter.unitNames.clear();
        // The priced branch below reads unitNames.get(0), so this call must leave at least one
        // entry for the bean's lease type. The list was cleared just above, so that entry sits at
        // index 0.
        AmountFormatter.getUnitNames(dataBean.getLeaseType());
        CommonUtils.loadImage(dataBean.getIcon(), (ImageView) holder.findView(R.id.machine_img), context);
        ((TextView) holder.findView(R.id.machine_type)).setText(dataBean.getTitle());
        ((TextView) holder.findView(R.id.machine_info)).setText(dataBean.getAreaName());
        // When the price is the literal 面议 marker, it is shown as it is, with an empty unit.
        // Otherwise only the first comma-separated part of leaseValue is shown; for example,
        // "300,500" gives "300".
        if (dataBean.getPrice().equals("面议")) {
            ((TextView) holder.findView(R.id.tv_price)).setText(dataBean.getPrice());
            ((TextView) holder.findView(R.id.tv_leaseType)).setText("");
        } else {
            ((TextView) holder.findView(R.id.tv_price)).setText(dataBean.getLeaseValue().split(",")[0]);
            ((TextView) holder.findView(R.id.tv_leaseType)).setText(AmountFormatter.unitNames.get(0));
        }
        AmountFormatter.unitNames.clear();

        // updateTime is a string in seconds and is multiplied by 1000 to get milliseconds. A null
        // or non-numeric value is logged, and the label is cleared, instead of failing the bind.
        try {
            ((TextView) holder.findView(R.id.lease_updateTime)).setText(DateUtils.getUpdateDesc(Long.parseLong(dataBean.getUpdateTime()) * 1000));

        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.findView(R.id.lease_updateTime)).setText("");
        }

    }

    /* 创建ViewHolder逻辑在Holder内实现 */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {

        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new LeaseItemHolder(context, itemView, parent);
    }
}
