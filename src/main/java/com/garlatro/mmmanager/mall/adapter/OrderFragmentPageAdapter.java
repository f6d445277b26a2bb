/*
 * Pages order lists in a pager, with every page an AllOrderFragment built from the args entry at
 * its position. Titles set the page count, and args must hold an entry for each position used.
 * instantiateItem records the fragment tag for each page, and updateFragment uses that tag to find
 * the live fragment and push its args value back in through changeStatus. The result is that
 * updateFragment can reach a page only after the pager has instantiated it at least once.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.garlatro.mmmanager.mall.fragment.AllOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentPageAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private String[] args;

    private FragmentManager fragmentManager;
    /**
     * Indexed by page position; entries stay null until that position has been instantiated.
     */
    private List<String> tags;

    public OrderFragmentPageAdapter(FragmentManager fm, String[] titles, String[] args) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titles;
        this.args = args;
        tags = new ArrayList<>();

    }

    @Override
    public Fragment getItem(int position) {
        AllOrderFragment fragment = null;
        switch (position) {
            case 0:
                // Positions 0 to 3 pass args[position], so position 2 receives args[2]; any higher
                // position falls back to args[0].
                fragment = AllOrderFragment.newInstance(args[position]);
                break;
            case 1:
                fragment = AllOrderFragment.newInstance(args[position]);
                break;
            case 2:
                fragment = AllOrderFragment.newInstance(args[position]);
                break;
            case 3:
                fragment = AllOrderFragment.newInstance(args[position]);
                break;
            default:
                fragment = AllOrderFragment.newInstance(args[0]);
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Records the tag FragmentPagerAdapter gives each page so updateFragment can find the
        // fragment later. Tags are stored at the index of their position, replacing any earlier
        // entry for that position.
        while (tags.size() <= position) {
            tags.add(null);
        }
        // getItemId is not overridden, so it returns the position. For a container with ID 7 at
        // position 2, the tag is "android:switcher:7:2".
        tags.set(position, makeFragmentTag(container.getId(), (int) getItemId(position)));
        return super.instantiateItem(container, position);
    }

    /**
     * Builds a tag in the same "android:switcher:viewId:index" form that FragmentPagerAdapter uses
     * for the fragments it adds, so findFragmentByTag can locate them.
     */
    public static String makeFragmentTag(int viewId, int index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    public void updateFragment(int position) {
        // Returns quietly for a position with no recorded tag, for example one the pager has not
        // yet created.
        if (position >= tags.size() || tags.get(position) == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tags.get(position));
        // The manager can return null even for a recorded tag, so this check skips pages whose
        // fragment is no longer attached.
        if (fragment != null) {
            switch (position) {
                case 0:
                    ((AllOrderFragment) fragment).changeStatus(args[position]);
                    break;
                case 1:
                    ((AllOrderFragment) fragment).changeStatus(args[position]);
                    break;
                case 2:
                    ((AllOrderFragment) fragment).changeStatus(args[position]);
                    break;
                case 3:
                    ((AllOrderFragment) fragment).changeStatus(args[position]);
                    break;
                default:
                    // Positions above 3 are ignored and receive no status change.
                    break;
            }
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
