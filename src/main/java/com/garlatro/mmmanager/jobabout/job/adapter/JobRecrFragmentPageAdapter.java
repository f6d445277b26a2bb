/*
 * Supplies a pager with one RecruitListFragment per tab. Position 0 builds a "recruit" list,
 * position 1 builds a "job" list, and any other position falls back to "recruit". Each getItem
 * call first logs an analytics event for the page it builds. Both the tab count and the tab titles
 * come from the titles array, so its length sets how many pages exist, and a null array gives zero
 * pages.
 */
package com.garlatro.mmmanager.jobabout.job.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garlatro.mmmanager.jobabout.job.fargment.RecruitListFragment;
import com.garlatro.mmmanager.util.AnalyticsUtil;

public class JobRecrFragmentPageAdapter extends FragmentPagerAdapter {
    String[] titles;
    private Context context;

    public JobRecrFragmentPageAdapter(Context context, FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                AnalyticsUtil.onEventWithLabel(context, "LookForDriver", "招司机");
                return RecruitListFragment.newInstance("recruit");
            case 1:
                AnalyticsUtil.onEventWithLabel(context, "JobWanted  ", "求职");
                return RecruitListFragment.newInstance("job");
            default:
                AnalyticsUtil.onEventWithLabel(context, "LookForDriver", "招司机");
                return RecruitListFragment.newInstance("recruit");
        }
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
