/*
 * Fills one search result row from a SearchListMore entry, choosing which views to set by the
 * category string passed as extra, which matches the type used by SearchListMoreActivity. create
 * inflates the row layout the adapter chose and wraps it in this holder. bindDataWithExtra then
 * looks up views in that layout by id, so each category's branch works only with the layout that
 * carries those ids. Update times arrive as seconds in a string and are multiplied by 1000 to get
 * milliseconds before formatting.
 */
package com.garlatro.mmmanager.homepage.search;

import android.content.Context;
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
import com.garlatro.mmmanager.homepage.search.entity.SearchListMore;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.DateUtils;

import common.CommonUtils;

public class SearchListMoreHolder extends ItemViewHolder<SearchListMore> {

    public SearchListMoreHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }


    @Override
    public void bindDataWithExtra(ItemViewHolder holder, SearchListMore data, int position, String extra) {

        // An extra matching no case leaves the row's views untouched.
        switch (extra) {
            case "sell":
                // Sell rows pass title, area and price through CommonUtils display helpers before
                // showing them.
                CommonUtils.loadImage(data.getIcon(), (ImageView) holder.findView(R.id.machine_img), context);
                ((TextView) holder.findView(R.id.tv_machine)).setText(CommonUtils.toDisplayText(data.getTitle()));
                ((TextView) holder.findView(R.id.tv_address)).setText(CommonUtils.toDisplayText(data.getAreaName()));
                ((TextView) holder.findView(R.id.tv_price)).setText(CommonUtils.formatPriceText(data.getPrice()));
                // Timestamps are whole seconds: "1500000000" becomes 1500000000000 ms for
                // DateUtils. This parse runs inside the try, so a NumberFormatException from it
                // is logged like the other categories.
                try {
                    long updateTime = Long.parseLong(data.getUpdateTime());
                    ((TextView) holder.findView(R.id.tv_time)).setText(DateUtils.getUpdateDesc(updateTime * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Buy rows show title, area and price as given, without the display helpers used for
            // sell.
            case "buy":
                ((TextView) holder.findView(R.id.tv_name)).setText(data.getTitle());
                ((TextView) holder.findView(R.id.tv_address)).setText(data.getAreaName());
                try {
                    ((TextView) holder.findView(R.id.tv_time)).setText(DateUtils.getUpdateDesc(Long.parseLong(data.getUpdateTime()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((TextView) holder.findView(R.id.tv_price)).setText(data.getPrice());
                break;
            case "lease":
                // AmountFormatter.unitNames is a shared static list: it is emptied, refilled from
                // this row's lease type, read, and emptied again, so no unit name carries over to
                // the next row.
                AmountFormatter.unitNames.clear();
                AmountFormatter.getUnitNames(data.getLeaseType());
                if (data.getIcon() != null) {
                    String imgUrl =  data.getIcon();
                    CommonUtils.loadImage(imgUrl, (ImageView) holder.findView(R.id.machine_img), context);
                }

                ((TextView) holder.findView(R.id.machine_type)).setText(data.getTitle());
                ((TextView) holder.findView(R.id.machine_info)).setText(data.getAreaName());
                // The fixed negotiable-price text is shown as is with no unit; otherwise the first
                // comma-separated lease value is shown with the first unit name, e.g. "300,2000"
                // shows 300.
                if (data.getPrice().equals("面议")) {
                    ((TextView) holder.findView(R.id.tv_price)).setText(data.getPrice());
                    ((TextView) holder.findView(R.id.tv_leaseType)).setText("");
                } else {
                    ((TextView) holder.findView(R.id.tv_price)).setText(data.getLeaseValue().split(",")[0]);
                    ((TextView) holder.findView(R.id.tv_leaseType)).setText(AmountFormatter.unitNames.get(0));
                }
                AmountFormatter.unitNames.clear();
                try {
                    ((TextView) holder.findView(R.id.lease_updateTime)).setText(DateUtils.getUpdateDesc(Long.parseLong(data.getUpdateTime()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "wanted":

                // An urgency of "0" hides the urgent tag; any other value shows it, which also
                // restores it on a recycled row.
                if (data.getUrgency().equals("0")) {
                    holder.findView(R.id.tv_urgency).setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.tv_urgency).setVisibility(View.VISIBLE);
                }
                ((TextView) holder.findView(R.id.tv_num)).setText(data.getNums() + "台");
                ((TextView) holder.findView(R.id.equ_name)).setText(data.getTitle());
                // A non-empty start time is shown formatted as yyyy-MM-dd; an empty one hides the
                // field.
                if (!data.getStartTime().equals("")) {
                    holder.findView(R.id.tv_in_time).setVisibility(View.VISIBLE);
                    try {
                        ((TextView) holder.findView(R.id.tv_in_time)).setText(DateUtils.formatTime(Long.parseLong(data.getStartTime()) * 1000, "yyyy-MM-dd"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    holder.findView(R.id.tv_in_time).setVisibility(View.GONE);
                }
                try {
                    ((TextView) holder.findView(R.id.rel_time)).setText(DateUtils.getUpdateDesc(Long.parseLong(data.getUpdateTime()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((TextView) holder.findView(R.id.tv_location)).setText(data.getAreaName());
                // An empty time limit hides the work time view instead of showing blank text.
                if (!data.getTimeLimit().equals("")) {
                    holder.findView(R.id.work_time).setVisibility(View.VISIBLE);
                    ((TextView) holder.findView(R.id.work_time)).setText(data.getTimeLimit());
                } else {
                    holder.findView(R.id.work_time).setVisibility(View.GONE);
                }
                break;
            // Recruit and apply rows are filled identically: the icon is a path appended to
            // UrlConstant.BASE_IMAGE_URL, and every text goes through FormatUtils.valueOrNoData.
            case "recruit":
                //  招聘
                ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + data.getIcon())
                        .placeholder(R.mipmap.ic_user_portrait_default)
                        .roundedCorners(3)
                        .into((ImageView) holder.findView(R.id.item_recruit_job_pic));
                holder.setText2(R.id.item_recruit_job_title, FormatUtils.valueOrNoData(data.getTitle()));

                // A missing or non-numeric update time shows the fixed no-data text instead of
                // failing the bind.
                try {
                    holder.setText2(R.id.item_recruit_job_update, DateUtils.getUpdateDesc(Long.parseLong(data.getUpdateTime()) * 1000));
                } catch (Exception e) {
                    holder.setText2(R.id.item_recruit_job_update, "数据暂无");
                }
                holder.setText2(R.id.item_recruit_job_dev, "驾驶设备：" + FormatUtils.valueOrNoData(data.getDeviceType()));
                holder.setText2(R.id.item_recruit_job_area, FormatUtils.valueOrNoData(data.getAreaName()));
                holder.setText2(R.id.item_recruit_job_price, FormatUtils.valueOrNoData(data.getPrice()));
                holder.setText2(R.id.item_recruit_job_time, FormatUtils.valueOrNoData(data.getExperience()));
                break;
            // Same binding as recruit; only the category differs.
            case "apply":
                //  求职
                ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + data.getIcon())
                        .placeholder(R.mipmap.ic_user_portrait_default)
                        .roundedCorners(3)
                        .into((ImageView) holder.findView(R.id.item_recruit_job_pic));
                holder.setText2(R.id.item_recruit_job_title, FormatUtils.valueOrNoData(data.getTitle()));

                try {
                    holder.setText2(R.id.item_recruit_job_update, DateUtils.getUpdateDesc(Long.parseLong(data.getUpdateTime()) * 1000));
                } catch (Exception e) {
                    holder.setText2(R.id.item_recruit_job_update, "数据暂无");
                }
                holder.setText2(R.id.item_recruit_job_dev, "驾驶设备：" + FormatUtils.valueOrNoData(data.getDeviceType()));
                holder.setText2(R.id.item_recruit_job_area, FormatUtils.valueOrNoData(data.getAreaName()));
                holder.setText2(R.id.item_recruit_job_price, FormatUtils.valueOrNoData(data.getPrice()));
                holder.setText2(R.id.item_recruit_job_time, FormatUtils.valueOrNoData(data.getExperience()));
                break;
        }
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int res) {
        // Inflated against the parent for layout parameters but not attached, since the
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(context).inflate(res, parent, false);
        return new SearchListMoreHolder(context, itemView, parent);
    }
}
