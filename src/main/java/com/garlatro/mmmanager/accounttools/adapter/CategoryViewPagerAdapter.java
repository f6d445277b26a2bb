/*
 * Pages a ViewPager through a fixed list of views that are already built, adding a page's view to
 * the container when it is shown and removing it when it is destroyed.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CategoryViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public CategoryViewPagerAdapter(List<View> views) {
        super();
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // The view itself is the page key, which isViewFromObject checks by identity.
        return views.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        if (views == null) {
            return 0;
        }
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
