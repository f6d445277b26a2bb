/*
 * Decides on each launch whether to show a four-page guide or go straight to SplashActivity, by
 * comparing the installed version code with the one cached under "VersionCode". When the guide is
 * shown, an IndexAdapter holds four IndexFragment pages, each built from a chained IndexEntity. A
 * page-change listener slides an indicator line and swaps the bottom controls, so the last page
 * offers the "into" view in place of the cursor and "goon" views. Tapping either of those two
 * views starts SplashActivity.
 */
package com.garlatro.mmmanager.index;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.main.SplashActivity;
import com.garlatro.mmmanager.util.DebugLog;

public class IndexActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.cursor)
    View cursor;

    @BindView(R.id.into)
    View into;

    @BindView(R.id.goon)
    View goon;

    @BindView(R.id.cursor_line)
    View cursorLine;

    IndexAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.index_activity;
    }

    @Override
    protected void initListener() {
        super.initListener();
        int version = DensityUtils.getVersionCode(this);
        // A missing cache entry is treated as 0, so on the first run any positive version code
        // takes the guide branch.
        Integer s = (Integer) getCache("VersionCode");
        if (s == null) s = 0;
        // The guide pages are only shown once per installed version
        if (version <= s) {
            SplashActivity.start(this);
        } else {
            // The new version is stored before the guide is built, so leaving the guide early
            // still counts as having seen it for this version.
            putCache("VersionCode", version);
            adapter = new IndexAdapter(getSupportFragmentManager());
            // A limit of 3 with four pages keeps every page alive, so swiping never recreates one.
            viewPager.setOffscreenPageLimit(3);
            // The adapter is attached while still empty; each addFragment call below notifies it,
            // so the pager picks up the growing count.
            viewPager.setAdapter(adapter);
            adapter.addFragment(IndexFragment.newInstance(new IndexEntity().setTitle("找工程&找设备")
                    .setContent("全国全网一步到位").setIcon(R.mipmap.index1)));
            adapter.addFragment(IndexFragment.newInstance(new IndexEntity().setTitle("二手设备交易")
                    .setContent("更高效  更透明").setIcon(R.mipmap.index2)));
            adapter.addFragment(IndexFragment.newInstance(new IndexEntity().setTitle("示例信贷")
                    .setContent("最快3小时放款").setIcon(R.mipmap.index3)));
            adapter.addFragment(IndexFragment.newInstance(new IndexEntity().setTitle("一键招人&找工作")
                    .setContent("10万行业精英瞩目").setIcon(R.mipmap.index4)));
            viewPager.setCurrentItem(0);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Each selection first resets to the state of pages 0 to 2 (cursor and goon
                    // shown, into hidden), and only page 3, the last, overrides it.
                    into.setVisibility(View.GONE);
                    cursor.setVisibility(View.VISIBLE);
                    goon.setVisibility(View.VISIBLE);
                    switch (position) {
                        case 3:
                            into.setVisibility(View.VISIBLE);
                            cursor.setVisibility(View.GONE);
                            goon.setVisibility(View.GONE);
                            break;
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    DebugLog.logVerbose("scroll--" + position + "--" + positionOffset);
                    // The int product is computed before the float multiply. For a width of 300
                    // that gives 300*2/3 = 200 px per page, so halfway from page 1 to 2 (1.5)
                    // shifts the line by 300 px.
                    cursorLine.setTranslationX(cursorLine.getWidth() * 2 / 3 * (position + positionOffset));
                    // Only the drag between page 2 and page 3 cross-fades the controls: at offset
                    // 0.25, into is 25% opaque and cursor and goon are 75%.
                    if (position == 2) {
                        into.setAlpha(positionOffset);
                        into.setVisibility(View.VISIBLE);
                        cursor.setAlpha(1 - positionOffset);
                        cursor.setVisibility(View.VISIBLE);
                        goon.setAlpha(1 - positionOffset);
                        goon.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Both views start SplashActivity; the id check only tells them apart.
     */
    @OnClick({R.id.goon, R.id.into})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.goon) {
            SplashActivity.start(this);
        } else if (id == R.id.into) {
            SplashActivity.start(this);
        }
    }
}
