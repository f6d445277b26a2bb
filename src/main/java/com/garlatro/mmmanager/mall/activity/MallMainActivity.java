/*
 * Hosts four mall tabs (index, cart, recommend and my), each shown as a fragment in content_view.
 * Fragments are created on the first tap and kept afterwards. Switching hides the current fragment
 * and then adds or shows the target, so each tab keeps its views and state. The selected tab's
 * TextView is disabled to mark it, and the cart fragment can call onGoHome to return to the
 * index tab.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mall.fragment.MallCartFragment;
import com.garlatro.mmmanager.mall.fragment.MallIndexFrafment;
import com.garlatro.mmmanager.mall.fragment.MallMyFragment;
import com.garlatro.mmmanager.mall.fragment.MallRecommendFragment;

public class MallMainActivity extends BaseActivity implements View.OnClickListener, MallCartFragment.OnGoHomeListener {
    @BindView(R.id.tv_tab_index)
    TextView tvTabIndex;
    @BindView(R.id.tv_tab_cart)
    TextView tvTabCart;
    @BindView(R.id.tv_tab_recommend)
    TextView tvTabRecommend;
    @BindView(R.id.tv_tab_my)
    TextView tvTabMy;

    /**
     * Created first by showDefaultFragment with the argument "call", so the onClick branch that
     * creates it with "" runs only if it is still null.
     */
    private MallIndexFrafment indexFragment;
    private MallCartFragment cartFragment;
    private MallRecommendFragment recommendFragment;
    private MallMyFragment myFragment;
    /**
     * Must be non-null before switchFragment runs, because that method hides it.
     * showDefaultFragment sets it.
     */
    private Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);

        tvTabIndex.setOnClickListener(this);
        tvTabCart.setOnClickListener(this);
        tvTabRecommend.setOnClickListener(this);
        tvTabMy.setOnClickListener(this);
        showDefaultFragment();
        // The index fragment is already current, so switchFragment does nothing here; the click
        // only marks the index tab as selected.
        tvTabIndex.performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_index:
                if (indexFragment == null) {
                    indexFragment = MallIndexFrafment.newInstance("");
                }
                switchFragment(indexFragment);
                break;
            case R.id.tv_tab_recommend:
                if (recommendFragment == null) {
                    recommendFragment = MallRecommendFragment.newInstance();
                }
                switchFragment(recommendFragment);
                break;
            case R.id.tv_tab_cart:
                if (cartFragment == null) {
                    cartFragment = MallCartFragment.newInstance();
                }
                switchFragment(cartFragment);
                break;
            case R.id.tv_tab_my:
                if (myFragment == null) {
                    myFragment = MallMyFragment.newInstance();
                }
                switchFragment(myFragment);
                break;
        }

        // Runs for every click, including a tap on the tab that is already selected.
        updateTabSelection(v);
    }

    private View selectedTab;

    /**
     * The disabled state marks the selected tab. The previous tab is re-enabled only when a
     * different tab is chosen, so tapping the same tab keeps it disabled.
     */
    private void updateTabSelection(View v) {
        if (selectedTab != null && selectedTab.getId() != v.getId()) {
            selectedTab.setEnabled(true);
        }
        v.setEnabled(false);
        selectedTab = v;
    }

    private void showDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> restored = fm.getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f instanceof MallIndexFrafment) {
                    indexFragment = (MallIndexFrafment) f;
                } else if (f instanceof MallCartFragment) {
                    cartFragment = (MallCartFragment) f;
                    transaction.hide(f);
                } else if (f instanceof MallRecommendFragment) {
                    recommendFragment = (MallRecommendFragment) f;
                    transaction.hide(f);
                } else if (f instanceof MallMyFragment) {
                    myFragment = (MallMyFragment) f;
                    transaction.hide(f);
                }
            }
        }

        indexFragment = indexFragment == null ? MallIndexFrafment.newInstance("call") : indexFragment;
        currentFragment = indexFragment;
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment).commit();
        } else {
            transaction.add(R.id.content_view, currentFragment).commit();
        }
    }


    /**
     * Does nothing when frag is already current. Otherwise, isAdded decides between adding frag
     * for the first time and showing it again, and currentFragment is hidden in both cases.
     */
    public void switchFragment(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentFragment != frag) {
            if (!frag.isAdded()) {
                transaction.hide(currentFragment).add(R.id.content_view, frag).commit();
            } else {
                transaction.hide(currentFragment).show(frag).commit();
            }
            currentFragment = frag;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGoHome() {
        tvTabIndex.performClick();
    }
}
