/*
 * Tabbed list screen: JobRecrFragmentPageAdapter builds pages from the job_recruit_arr string
 * array, MecTabLayout mirrors the pager as tabs, and the "position" extra chooses the opening tab.
 * Other screens open it through start() or by putting the same extra on their own Intent.
 * Selecting a tab clears the value held in the ArgumentMap singleton.
 */
package com.garlatro.mmmanager.jobabout.job.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.jobabout.job.adapter.JobRecrFragmentPageAdapter;
import com.garlatro.mmmanager.view.MecTabLayout;

public class RecruitListActivity extends BaseActivity {

    @BindView(R.id.viewPager_include)
    ViewPager viewPager;
    @BindView(R.id.tb_job_indicator)
    MecTabLayout jobIndicator;

    private JobRecrFragmentPageAdapter pagerAdapter;

    @BindView(R.id.img_job_recruit_back)
    ImageView imgBack;

    /**
     * The position passed here is read back in onCreate, where a missing extra means tab 0.
     */
    public static void start(Activity activity, int position) {
        Intent intent = new Intent(activity, RecruitListActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_recruit_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] stringArray = getResources().getStringArray(R.array.job_recruit_arr);
        pagerAdapter = new JobRecrFragmentPageAdapter(context, getSupportFragmentManager(), stringArray);
        // A limit of 1 keeps only the pages next to the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        jobIndicator.setTabMarginDip(30);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        jobIndicator.setupWithViewPager(viewPager);
        int position = getIntent().getIntExtra("position", 0);
        // The tabs are already linked, so the tab strip moves to the same index; ViewPager clamps
        // an index past the last page.
        viewPager.setCurrentItem(position);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        jobIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every newly selected tab, whether tapped or reached by swiping, clears the
                // shared ArgumentMap value; reselecting the current tab does not.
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
