package tabpager;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * Puts the pages into the ViewPager (all kept alive) and lets the TabLayout show one tab per page,
 * titled by the title of the same index.
 */
public class TabPagerBinder {

    public static void bindTabPager(TabLayout tabLayout, ViewPager viewPager, final List<Fragment> fragments,
                                    final List<String> titles, FragmentManager fragmentManager) {
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position < titles.size() ? titles.get(position) : "";
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
