/*
 * Section header row with no bound fields and nothing to bind per item, since bindData does
 * nothing. Its only behaviour is the click on the "more" view, which opens RecruitListActivity
 * with no extras.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.jobabout.job.activity.RecruitListActivity;

public class HomeMainRecruitTopHolder extends ItemViewHolder<Object> {

    public HomeMainRecruitTopHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, Object data, int position) {

    }

    public static ItemViewHolder createHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        HomeMainRecruitTopHolder holder = new HomeMainRecruitTopHolder(context, view, parent);
        // This call is still needed although no field is bound, because it is what attaches the
        // onClick handler below.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @OnClick(R.id.tv_recruit_more)
    public void onClick(View view) {
        // Only tv_recruit_more reaches this method, so any other id falls through untouched.
        switch (view.getId()){
            case R.id.tv_recruit_more:
                Intent intent1 = new Intent(context, RecruitListActivity.class);
                context.startActivity(intent1);
                break;
        }
    }
}
