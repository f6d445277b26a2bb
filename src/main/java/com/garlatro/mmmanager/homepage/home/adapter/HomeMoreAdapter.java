/*
 * Pager adapter over a list of fragments that grows through addFragment, with page order equal to
 * insertion order. It also forwards visibility events: notifyPageShown tells one page it is shown,
 * and notifyAllPagesHidden tells every page it is hidden. Both act only on fragments that
 * implement PageVisibilityListener and skip the others.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreAdapter extends FragmentPagerAdapter {

    public interface PageVisibilityListener {
        void onShown();
        void onHidden();
    }

    List<Fragment> fragments = new ArrayList<>();
    public HomeMoreAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // Notifying makes the pager read the new count from getCount.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void notifyPageShown(int position) {
        // Positions at or past the count are ignored rather than throwing.
        if (position < getCount()) {
            Fragment shownFragment = fragments.get(position);
            if (shownFragment instanceof PageVisibilityListener) {
                ((PageVisibilityListener) shownFragment).onShown();
            }
        }
    }

    public void notifyAllPagesHidden() {
        int pageCount = getCount();
        for (int i = 0; i < pageCount; i++) {
            Fragment shownFragment = fragments.get(i);
            if (shownFragment instanceof PageVisibilityListener) {
                ((PageVisibilityListener) shownFragment).onHidden();
            }
        }
    }
}
