/*
 * Binds one job listing per RecyclerView row on top of CommonAdapter, filling in name, experience,
 * avatar, vehicle type, address, pay and posting date, and wiring two taps. The superclass keeps
 * the list it was built with and calls convert for each row it binds. convert reads only the bean
 * it is handed and sets every view on every path, so a recycled row keeps no text from its last
 * entry. Missing fields fall back to fixed Chinese placeholders, and pay is formatted by
 * duration_type. The separate datas list, set through setDates, is the only list removeAll
 * touches.
 */
package com.garlatro.mmmanager.Jobabout.job.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.Jobabout.job.activity.JobPreviewActivity;
import com.garlatro.mmmanager.jobabout.job.entity.JobListEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.activity.SingleImageViewAtivity;
import com.garlatro.mmmanager.util.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class JobRecycleAdapter extends CommonAdapter<JobListEntity.ThisListBean> {
    /**
     * The Activity is used to format the string resources, load the avatar and start the preview
     * and image screens.
     */
    private Activity mContext;
    /**
     * Set only by setDates and null until then; the constructor's list goes to the superclass and
     * is not stored here.
     */
    private List<JobListEntity.ThisListBean> datas;
    public JobRecycleAdapter(Activity context, int layoutId, List<JobListEntity.ThisListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    /**
     * Stores the caller's reference as given, so a later removeAll empties that same list object.
     */
    public void setDates(List<JobListEntity.ThisListBean> datas){
        this.datas = datas;
    }

    /**
     * Clears the list last passed to setDates and does nothing if setDates was never called; no
     * refresh of the shown rows is started here.
     */
    public void removeAll(){
        if (datas!=null)
        datas.clear();
    }

    /**
     * Called by CommonAdapter for each bound row; jobInfo and icon are final because the two click
     * listeners below capture them, so each listener acts on the entry bound when it was set.
     */
    @Override
    protected void convert(ViewHolder holder, final JobListEntity.ThisListBean jobInfo, int position) {
        TextView tvUnit = (TextView) holder.getView(R.id.tv_joblist_unit);
        final ImageView icon = (ImageView) holder.getView(R.id.img_joblist_icon);
        TextView tvCar = (TextView) holder.getView(R.id.tv_joblist_car);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_joblist_address);
        holder.setText(R.id.tv_joblist_name, jobInfo.getLinkman());
        // If no experience is given, "不限" is shown as the experience text.
        if (TextUtils.isEmpty(jobInfo.getJob_years())) {
            holder.setText(R.id.tv_joblist_exp, "不限");
        }
        else {
            holder.setText(R.id.tv_joblist_exp, jobInfo.getJob_years());
        }

        // The avatar is reloaded on every bind with an oval transform, so a recycled row's old
        // picture is replaced by this entry's.
        ImageLoader.with(mContext).load(jobInfo.getIcon()).bitmapTransform(ShapeMode.OVAL).into(icon);
        String carlist = jobInfo.getCname();
        // The car text shows "未选择" (not selected) when cname is null, empty or rejected by
        // StringUtil.isNullOrEmpty; otherwise the name fills the argument of the string_job_car
        // format.
        if (carlist == null || carlist.isEmpty()) {
            tvCar.setText(mContext.getString(R.string.string_job_car,"未选择"));
        }
        else {
            if (!StringUtil.isNullOrEmpty(carlist)){
                tvCar.setText(mContext.getString(R.string.string_job_car, carlist));
            }
            else {
                tvCar.setText(mContext.getString(R.string.string_job_car,"未选择"));
            }
        }


        String address = jobInfo.getAddress();
        // The address follows the same rule, with "不限" (no limit) as the fallback, through the
        // string_job_ads format.
        if (address == null || address.isEmpty()) {
            tvAddress.setText(mContext.getString(R.string.string_job_ads, "不限"));
        }
        else {
            if (StringUtil.isNullOrEmpty(address)) {
                tvAddress.setText(mContext.getString(R.string.string_job_ads, "不限"));
            }
            else {
                tvAddress.setText(mContext.getString(R.string.string_job_ads, address));

            }
        }
        String beigin = jobInfo.getSprice();
        String end = jobInfo.getEprice();

        // duration_type picks the pay format: 0 shows sprice as a daily price with 元/天, or 面议
        // (negotiable) and no unit when sprice is empty; 1 shows "sprice-eprice" as a monthly
        // range with 元/月; any other value shows 面议. For example, type 1 with "3000" and "5000"
        // joins the two splitDot results with "-".
        switch (jobInfo.getDuration_type()) {
            case 0:
                if (StringUtil.isNullOrEmpty(beigin)) {
                    holder.setText(R.id.tv_joblist_money, "面议");
                    tvUnit.setText("");
                } else {
                    holder.setText(R.id.tv_joblist_money, StringUtil.splitDot(beigin));
                    tvUnit.setText("元/天");
                }
                break;
            case 1:
                // The range is built when at least one bound is present, so one missing bound
                // still gives a dash, with that side formatted from the empty value.
                if (!StringUtil.isNullOrEmpty(beigin) || !StringUtil.isNullOrEmpty(end)) {
                    holder.setText(R.id.tv_joblist_money, StringUtil.splitDot(beigin) + "-" + StringUtil.splitDot(end));
                    tvUnit.setText("元/月");
                } else {
                    holder.setText(R.id.tv_joblist_money, "面议");
                    tvUnit.setText("");
                }
                break;
            default:
                // The unit is cleared here too, so a recycled row does not keep a unit from its
                // last entry.
                tvUnit.setText("");
                holder.setText(R.id.tv_joblist_money, "面议");
                break;
        }
        // ctime holds seconds and is multiplied by 1000 for milliseconds, e.g. 1500000000 becomes
        // 1500000000000. A missing or non-numeric value throws, is logged, and clears the time
        // text.
        try {
            long citme = Long.parseLong(jobInfo.getCtime());
            holder.setText(R.id.tv_joblist_time, DateUtils.judgmentDate(citme * 1000, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tv_joblist_time, "");
        }
        // A tap on the whole row opens the job preview for this entry's id and passes the avatar
        // view along.
        holder.setOnClickListener(R.id.rel_joblist_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobPreviewActivity.start(mContext, icon, jobInfo.getId());
            }
        });

        // A tap on the avatar opens the single-image viewer with the same icon URL instead of the
        // preview.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleImageViewAtivity.start(mContext, icon,jobInfo.getIcon());
            }
        });

    }



}
