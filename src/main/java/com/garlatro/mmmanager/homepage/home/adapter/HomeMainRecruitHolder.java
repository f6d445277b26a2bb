/*
 * Binds one Recruit to a home page job row: title, posting date, vehicle category, experience,
 * address, and a pay text whose form depends on the duration type. A click opens
 * RecruitPriviewActivity for that job. Unlike the lease row, views are looked up by id through
 * holder.getView on each bind, so the get factory only inflates the layout.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.library.adapter.ViewHolder;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.Jobabout.recruit.RecruitPriviewActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.DateUtils;

public class HomeMainRecruitHolder extends ViewHolder<Recruit> {
    public HomeMainRecruitHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void convert(ViewHolder holder, final Recruit recruit, int position) {
        final TextView tvTitle = (TextView) holder.getView(R.id.tv_item_recruit_title);
        tvTitle.setText(recruit.getTitle());
        // ctime is taken as a string of seconds and multiplied by 1000 for milliseconds, e.g.
        // "1500000000" becomes 1500000000000. If it doesn't parse, the exception is swallowed and
        // the time view keeps its earlier text.
        try{
            long citme = Long.parseLong(recruit.getCtime());
            holder.setText(R.id.tv_item_recruit_time,DateUtils.judgmentDate(citme*1000,"yyyy-MM-dd"));
        }catch (Exception e){

        }

        TextView tvCar = (TextView) holder.getView(R.id.tv_item_recruit_car);
        TextView tvExp = (TextView) holder.getView(R.id.tv_item_recruit_exp);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_item_recruit_address);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_recruit_unit);
        tvCar.setText(mContext.getString(R.string.string_job_car,recruit.getCate_name()));

        String years = recruit.getJob_years();
        // A null or empty years value is shown as "不限".
        tvExp.setText(mContext.getString(R.string.string_job_exp,StringUtil.isNullOrEmpty(years) ? "不限" : years));

        String address = recruit.getAddress();
        // An empty address is shown as "不限" by the else branch. The "不限" branch
        // inside can never be taken.
        if (!(address == null || address.isEmpty())){
            tvAddress.setText(mContext.getString(R.string.string_job_ads,StringUtil.isNullOrEmpty(address) ? "不限" : address));
        } else {
            tvAddress.setText(mContext.getString(R.string.string_job_ads,"不限"));
        }

        String beigin = recruit.getSprice();
        String end = recruit.getEprice();

                    // Type 0 is a day rate showing only the start price with 元/天. Type 1 is a
                    // monthly range sprice-eprice with 元/月, or "面议" with no unit when both prices
                    // are null or empty. Any other type shows "面议".
                    switch (recruit.getDuration_type()){
                        case 0:
                            holder.setText(R.id.tv_item_recruit_money,StringUtil.splitDot(beigin));
                            tvUnit.setText("元/天");
                            break;

                        case 1:
                            if (StringUtil.isNullOrEmpty(beigin) && StringUtil.isNullOrEmpty(end)){
                                holder.setText(R.id.tv_item_recruit_money,"面议");
                                // The unit is cleared explicitly so a reused row does not keep a
                                // unit from another posting.
                                tvUnit.setText("");

                            }else {
                                holder.setText(R.id.tv_item_recruit_money,StringUtil.splitDot(beigin) +"-"+StringUtil.splitDot(end));
                                tvUnit.setText("元/月");
                            }
                            break;

                        default:
                            tvUnit.setText("");
                            holder.setText(R.id.tv_item_recruit_money,"面议");
                            break;
                    }


        holder.setOnClickListener(R.id.lay_item_recruit_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter's context to be an Activity; any other context
                // fails with ClassCastException on click.
                RecruitPriviewActivity.start((Activity) mContext, recruit.getId(), "recruit");
            }
        });
    }

    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);

        ViewHolder<Recruit> holder = new HomeMainRecruitHolder(context, itemView, parent);

        return holder;
    }
}
