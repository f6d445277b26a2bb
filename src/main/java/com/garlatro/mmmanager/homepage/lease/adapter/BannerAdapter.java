/*
 * Shows a fixed list of prebuilt views as pager pages, using each view itself as its page key.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a picture banner: page i is views[i].
 */
public class BannerAdapter extends PagerAdapter {
    private final List<View> views;

    public BannerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so destroyItem must have removed it before the same
        // position is instantiated again, or addView throws.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
