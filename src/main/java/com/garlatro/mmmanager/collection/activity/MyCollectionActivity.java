/*
 * Shows the user's saved collections as four tabbed pages in a ViewPager and runs a single edit
 * mode across them. onCreate builds the fragment list, hands it with the tab titles to the pager
 * adapter and links the tabs to the pager. The action button in onClick toggles edit mode on the
 * current page, and onPageSelected ends it when the user leaves that page. The editing and
 * editingPage fields carry this state between the two paths. Fragments are looked up by tag
 * through getFragment rather than kept from the list.
 */
package com.garlatro.mmmanager.collection.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.collection.fragment.CollectionLeasesFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionRecruitFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedFragment;
import com.garlatro.mmmanager.homepage.lease.adapter.LeaseFragmentPageAdapter;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

      private String tag = "MyCollectionActivity";

    @BindView(R.id.fragment_cot)
    ViewPager mFragmentCot;
    @BindView(R.id.lease_table)
    TabLayout mTable;
    @BindView(R.id.tv_action)
    TextView mAction;
    @BindView(R.id.btn_back)
    ImageView mBack;

    /**
     * True while one page is in edit mode; every path that enters or leaves edit mode sets this
     * together with editingPage, the action text and tab clickability.
     */
    private boolean editing;
    /**
     * Index of the page in edit mode, or -1 when none is. Because onPageSelected ends editing
     * whenever another page is selected, this equals the current item whenever editing is true.
     */
    private int editingPage = -1;
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the adapter is built, since the adapter is given the fragments list this
        // fills.
        initFragments();

        // A limit of 4 keeps all four pages alive, because each is at most 3 away from the current
        // one, so getFragment can find any page by tag.
        mFragmentCot.setOffscreenPageLimit(4);
        // Titles come from a string array in the same order as the fragments list, so entry i
        // titles page i.
        mFragmentCot.setAdapter(new LeaseFragmentPageAdapter(context, getSupportFragmentManager(),
                fragments, getResources().getStringArray(R.array.my_collection_array)));

        mTable.setupWithViewPager(mFragmentCot);

        // Registers this activity so onPageSelected can close edit mode on the page being left.
        mFragmentCot.addOnPageChangeListener(this);
    }

    /**
     * The order here fixes the page indices that the switch statements in onClick and
     * onPageSelected rely on: 0 leases, 1 wanted, 2 recruit with "recruit", 3 recruit with "job".
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new CollectionLeasesFragment());
        fragments.add(new CollectionWantedFragment());
        fragments.add(CollectionRecruitFragment.newInstance("recruit"));
        fragments.add(CollectionRecruitFragment.newInstance("job"));
    }


    @OnClick({R.id.btn_back, R.id.tv_action})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_action:
                // The current page decides which fragment type to cast to and which show/hide
                // calls apply.
                int currentItem = mFragmentCot.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        CollectionLeasesFragment lease =
                                (CollectionLeasesFragment) getFragment(currentItem);
                        if (!editing) {
                            // With no saved items, a toast asks the user to add favourites first
                            // and edit mode is not entered.
                            if (lease.getLeaseCount() == 0) {
                                ToastUtil.showToast("请先添加收藏");
                                return;
                            }
                            lease.showEditMode();
                            // The action text switches to "done" while editing and back to "edit"
                            // when editing ends.
                            mAction.setText("完成");
                            mTable.setClickable(false);
                            editing = true;
                            editingPage = currentItem;
                        } else {
                            lease.hideEditMode();
                            mAction.setText("编辑");
                            mTable.setClickable(true);
                            editing = false;
                            editingPage = -1;
                        }
                        break;
                    case 1:
                        // The wanted page enters and leaves edit mode with expandAll and
                        // collapseAll instead of showEditMode and hideEditMode.
                        CollectionWantedFragment wantedHuntFragment = (CollectionWantedFragment) getFragment(currentItem);
                        if (!editing) {
                            if (wantedHuntFragment.getItemCount() == 0){
                                ToastUtil.showToast("请先添加收藏");
                                return;
                            }
                            wantedHuntFragment.expandAll();
                            mAction.setText("完成");
                            mTable.setClickable(false);
                            editing = true;
                            editingPage = currentItem;
                        } else {
                            wantedHuntFragment.collapseAll();
                            mAction.setText("编辑");
                            mTable.setClickable(true);
                            editing = false;
                            editingPage = -1;
                        }
                        break;
                    case 2:
                        CollectionRecruitFragment recruitFragment = (CollectionRecruitFragment) getFragment(currentItem);
                        if (!editing){
                            if (recruitFragment.getRecruitCount() == 0){
                                ToastUtil.showToast("请先添加收藏");
                                return;
                            }
                            recruitFragment.showEditMode();
                            mAction.setText("完成");
                            mTable.setClickable(false);
                            editing = true;
                            editingPage = currentItem;
                        }else {
                            recruitFragment.hideEditMode();
                            mAction.setText("编辑");
                            mTable.setClickable(true);
                            editing = false;
                            editingPage = -1;
                        }
                        break;
                    case 3:
                        // Same fragment class as page 2, but a separate instance created with
                        // "job".
                        CollectionRecruitFragment aJobFragment = (CollectionRecruitFragment) getFragment(currentItem);
                        if (!editing){
                            if (aJobFragment.getRecruitCount() == 0){
                                ToastUtil.showToast("请先添加收藏");
                                return;
                            }
                            aJobFragment.showEditMode();
                            mAction.setText("完成");
                            mTable.setClickable(false);
                            editing = true;
                            editingPage = currentItem;
                        }else {
                            aJobFragment.hideEditMode();
                            mAction.setText("编辑");
                            mTable.setClickable(true);
                            editing = false;
                            editingPage = -1;
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Goes through the action button's click so it uses the same exit path as onClick. Since
     * editing is true, that path hides edit mode on the current page, which is editingPage.
     */
    public void finishEditing() {
        if (editing) {
            mAction.performClick();
        }
    }

    // Leaving the page that is in edit mode ends the edit mode there.
    @Override
    public void onPageSelected(int position) {
        // Nothing to do when not editing, or when the selected page is the one already in edit
        // mode.
        if (!editing || position == editingPage) return;

        // The switch is on editingPage, the page being left, not on the newly selected position.
        // Each case restores the same state as leaving edit mode in onClick.
        switch (editingPage) {
            case 0:
                CollectionLeasesFragment leasesFragment = (CollectionLeasesFragment) getFragment(0);
                leasesFragment.hideEditMode();
                mAction.setText("编辑");
                mTable.setClickable(true);
                editing = false;
                editingPage = -1;
                break;
            case 1:
                CollectionWantedFragment wantedHuntFragment = (CollectionWantedFragment) getFragment(1);
                wantedHuntFragment.collapseAll();
                mAction.setText("编辑");
                mTable.setClickable(true);
                editing = false;
                editingPage = -1;
                break;
            case 2:
                CollectionRecruitFragment recruitFragment = (CollectionRecruitFragment) getFragment(2);
                recruitFragment.hideEditMode();
                mAction.setText("编辑");
                mTable.setClickable(true);
                editing = false;
                editingPage = -1;
                break;
            case 3:
                CollectionRecruitFragment jobFragment = (CollectionRecruitFragment) getFragment(3);
                jobFragment.hideEditMode();
                mAction.setText("编辑");
                mTable.setClickable(true);
                editing = false;
                editingPage = -1;
                break;
        }
        mFragmentCot.setCurrentItem(position);
    }

    // Tag under which the pager adapter adds its page fragments.
    public Fragment getFragment(int position) {
        // For example, a pager id of 100 and position 2 give "android:switcher:100:2".
        // findFragmentByTag returns null if no fragment has that tag.
        String tag = "android:switcher:" + mFragmentCot.getId() + ":" + position;
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Returns the same bound TextView that onClick handles as the action button.
     */
    public TextView getActionView(){
        return mAction;
    }
}
