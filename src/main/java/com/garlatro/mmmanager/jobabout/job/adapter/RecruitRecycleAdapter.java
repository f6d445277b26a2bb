/*
 * Binds recruit posts to RecyclerView rows through CommonAdapter, showing title, posting date,
 * category, experience, address and pay, and opening a preview on tap. Each bind reads only the
 * Recruit passed to convert. Experience and address go through MyUtils.getStringUnlimit, and pay
 * follows duration_type. setDatas stores a list that only removeAll uses.
 */
package com.garlatro.mmmanager.Jobabout.job.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.Jobabout.recruit.RecruitPriviewActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.util.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecruitRecycleAdapter extends CommonAdapter<Recruit> {
    /**
     * The Activity is used to format the string resources and to start the preview screen.
     */
    private Activity mContext;
    /**
     * Null until setDatas is called; the constructor's list goes only to the superclass.
     */
    private List<Recruit> datas;

    public RecruitRecycleAdapter(Activity context, int layoutId, List<Recruit> datas) {
        super(context, layoutId, datas);
        this.mContext = context;

    }

    /**
     * Keeps the caller's reference, so removeAll later empties that same list.
     */
    public void setDatas(List<Recruit> datas) {
        this.datas = datas;
    }

    /**
     * Does nothing when setDatas has not been called.
     */
    public void removeAll() {
        if (datas != null)
            datas.clear();
    }

    /**
     * Called for each bound row; recruit is final because the click listener captures it.
     */
    @Override
    protected void convert(ViewHolder holder, final Recruit recruit, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_item_recruit_title);
        tvTitle.setText(recruit.getTitle());
        // ctime is in seconds and is multiplied by 1000 to get milliseconds before formatting. If
        // it is missing or not numeric, the exception is printed and the time view keeps its
        // earlier text.
        try {
            long citme = Long.parseLong(recruit.getCtime());
            holder.setText(R.id.tv_item_recruit_time, DateUtils.judgmentDate(citme * 1000, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvCar = (TextView) holder.getView(R.id.tv_item_recruit_car);
        TextView tvExp = (TextView) holder.getView(R.id.tv_item_recruit_exp);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_item_recruit_address);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_recruit_unit);
        // The category name goes as given into the string_job_car format argument, with no
        // placeholder when it is missing.
        tvCar.setText(mContext.getString(R.string.string_job_car, recruit.getCate_name()));
        String years = recruit.getJob_years();
        tvExp.setText(MyUtils.getStringUnlimit(years));

        String address = recruit.getAddress();
        tvAddress.setText(MyUtils.getStringUnlimit(address));

        String beigin = recruit.getSprice();
        String end = recruit.getEprice();

        // Case 0 shows sprice as a daily price with no empty check. Case 1 shows a monthly range
        // when either bound is set, and 面议 otherwise. Any other type shows 面议 with no unit.
        switch (recruit.getDuration_type()) {
            case 0:
                holder.setText(R.id.tv_item_recruit_money, StringUtil.splitDot(beigin));
                tvUnit.setText("元/天");
                break;
            case 1:
                if (!StringUtil.isNullOrEmpty(beigin) || !StringUtil.isNullOrEmpty(end)) {
                    holder.setText(R.id.tv_item_recruit_money, StringUtil.splitDot(beigin) + "-" + StringUtil.splitDot(end));
                    tvUnit.setText("元/月");
                } else {
                    holder.setText(R.id.tv_item_recruit_money, "面议");
                    tvUnit.setText("");
                }
                break;
            default:
                tvUnit.setText("");
                holder.setText(R.id.tv_item_recruit_money, "面议");
                break;
        }

        // The recruit id goes to the preview screen, as a recruit post.
        holder.setOnClickListener(R.id.lay_item_recruit_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecruitPriviewActivity.start(mContext, recruit.getId(), "recruit");
            }
        });

    }


}
