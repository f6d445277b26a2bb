/*
 * Hosts an income page and an outlay page in a pager and switches between them from a radio group.
 * initData builds the two fragments in a fixed order, income at index 0 and outlay at index 1. It
 * hands that list to TabAdapter and shows the income page first. The radio listener maps each
 * button to the same index and also asks that fragment to show its money keyboard.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.Fragment.InComeFragment;
import com.garlatro.mmmanager.accounttools.Fragment.OutLayFragment;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class InComeOutLayActivity extends BaseActivity {

    @BindView(R.id.rb_in_come)
    RadioButton mRbInCome;
    @BindView(R.id.rb_out_lay)
    RadioButton mRbOutLay;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;

    /**
     * The list and the two typed fields point to the same fragment objects, so index 0 is
     * inComeFragment and index 1 is outLayFragment.
     */
    private List<Fragment> fragments;
    private InComeFragment inComeFragment;
    private OutLayFragment outLayFragment;

    private TabAdapter tabAdapter;

    @Override
    protected void initData() {
        super.initData();

        fragments = new ArrayList<>();
        inComeFragment = new InComeFragment();
        outLayFragment = new OutLayFragment();
        fragments.add(inComeFragment);
        fragments.add(outLayFragment);

        // The adapter keeps this list itself, so its page count is the list's size, two here.
        tabAdapter = new TabAdapter(getSupportFragmentManager(),fragments);
        mViewpager.setAdapter(tabAdapter);
        // A limit of 2 with only two pages keeps both fragments alive once created. The
        // showMoneyKeyboard calls below therefore reach fragments that already exist.
        mViewpager.setOffscreenPageLimit(2);
        // Starts on the income page, which matches the income radio button.
        mViewpager.setCurrentItem(0);

        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Income shows its keyboard before the page switch, while outlay switches first and
                // then shows it. Ids other than these two are ignored.
                switch (checkedId){
                    case R.id.rb_in_come:
                        inComeFragment.showMoneyKeyboard();
                        mViewpager.setCurrentItem(0);
                        break;
                    case R.id.rb_out_lay:
                        mViewpager.setCurrentItem(1);
                        outLayFragment.showMoneyKeyboard();
                        break;
                }
            }
        });
    }

    /**
     * Serves pages straight from the held list by position, so page order is exactly the order in
     * which fragments were added in initData.
     */
    public class TabAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public TabAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentList = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            // The position comes from the pager and stays below getCount, so for this list it is 0
            // or 1.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_come_out_lay;
    }
}
