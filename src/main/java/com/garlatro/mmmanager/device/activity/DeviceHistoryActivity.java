/*
 * Shows a machine's rent history and sell history as two tabs, using a ViewPager tied to a tab
 * strip. The machine id arrives in the MACHINE_ID extra. It is handed to both fragments' factory
 * methods before the pager adapter is built from the fragment list.
 */
package com.garlatro.mmmanager.device.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.device.adapter.DeviceFragmentPagerAdapter;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryRentFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistorySellFragment;

import java.util.ArrayList;

public class DeviceHistoryActivity extends BaseActivity {
  @BindView(R.id.device_history_tabView)
  PagerSlidingTabStrip tabView;
  @BindView(R.id.viewpager)
  ViewPager viewPager;
  public static final String EXTRA_MACHINE_ID = "MACHINE_ID";

  private ArrayList<BaseFragment> fragments;
  DeviceFragmentPagerAdapter pagerAdapter;

  public String machineId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_device_history;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(R.color.color_36373F);

    // Null if the extra is absent; the value is passed to both fragments as is.
    machineId = getIntent().getStringExtra(EXTRA_MACHINE_ID);

    fragments = new ArrayList<>();
    initFragments();
    FragmentManager fm = getSupportFragmentManager();
    pagerAdapter = new DeviceFragmentPagerAdapter(fm, fragments);
    viewPager.setAdapter(pagerAdapter);
    // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
    viewPager.setOffscreenPageLimit(2);
    tabView.setViewPager(viewPager);


  }

  private void initFragments() {
    DeviceHistoryRentFragment rent = DeviceHistoryRentFragment.newInstance(machineId);
    DeviceHistorySellFragment sell = DeviceHistorySellFragment.newInstance(machineId);
    // The order added here, rent then sell, is the tab order.
    fragments.add(rent);
    fragments.add(sell);
  }
}
