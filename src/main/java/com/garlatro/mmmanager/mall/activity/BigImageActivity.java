/*
 * Full-screen pager over the goods pictures of a detail page. ImageViewPageAdapter starts it with
 * the picture addresses as the "imageuri" list and the tapped page as "position"; the counter
 * shows the current page as "n/total", and a tap on a picture closes the screen.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mall.adapter.BigImageViewPageAdapter;
import com.garlatro.mmmanager.view.HackyViewPager;

import java.util.ArrayList;

public class BigImageActivity extends BaseActivity {
    @BindView(R.id.hackyViewPager)
    HackyViewPager hackyViewPager;
    @BindView(R.id.tv_show_pos)
    TextView tvShowPos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> imageUris = getIntent().getStringArrayListExtra("imageuri");
        final int total = imageUris == null ? 0 : imageUris.size();
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), total - 1));
        hackyViewPager.setAdapter(new BigImageViewPageAdapter(this, imageUris));
        hackyViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                tvShowPos.setText((page + 1) + "/" + total);
            }
        });
        hackyViewPager.setCurrentItem(position);
        tvShowPos.setText(total == 0 ? "" : (position + 1) + "/" + total);
    }
}
