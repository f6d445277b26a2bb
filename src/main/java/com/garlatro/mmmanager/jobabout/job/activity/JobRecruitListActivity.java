/*
 * Hosts the job-seeking and recruiting tabs: a ViewPager filled by JobRecrFragmentPageAdapter with
 * one page per title in job_recruit_arr, linked to a TabLayout. start passes the index of the tab
 * to open, and onCreate selects that page before linking the tabs. Selecting a different tab
 * clears the values held by ArgumentMap, so filters chosen on one tab do not carry over to the
 * other.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.garlatro.mmmanager.jobabout.job.adapter.JobRecrFragmentPageAdapter;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;

/**
 * 求职/招聘的tab页面
 */

public class JobRecruitListActivity extends BaseActivity {

    private JobRecrFragmentPageAdapter adapter;
    @BindView(R.id.viewPager_include)
    ViewPager viewPager;
    @BindView(R.id.tb_job_indicator)
    TabLayout jobIndicator;
    @BindView(R.id.img_job_recruit_back)
    ImageView imgBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_recruit_list;
    }

    /**
     * The position must be a valid page index for the adapter built from job_recruit_arr.
     */
    public static void start(Activity act, int position) {
        Intent start = new Intent(act, JobRecruitListActivity.class);
        start.putExtra("position", position);
        act.startActivity(start);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        String[] recruitArrs = getResources().getStringArray(R.array.job_recruit_arr);
        adapter = new JobRecrFragmentPageAdapter(context, getSupportFragmentManager(), recruitArrs);
        viewPager.setAdapter(adapter);
        // Defaults to page 0 when no position extra is given; it is set before setupWithViewPager,
        // so the tabs start on the same page.
        int currentItem = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(currentItem);
        jobIndicator.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive while it is off screen.
        viewPager.setOffscreenPageLimit(1);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only a newly selected tab clears the filters; reselecting the current tab and leaving a
        // tab do nothing.
        jobIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换tab删除筛选参数
                ArgumentMap.getInstance().removeValue();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
