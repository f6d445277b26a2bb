/*
 * Shows the activity_buy_preview layout under a tinted status bar. init has an empty body, so the
 * screen holds only what the layout itself defines.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

/**
 * 二手车
 * 预览界面
 */

public class BuyPreviewActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        init();
    }

    private void init() {

    }
}
