package com.garlatro.mmmanager.usedcar.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

/**
 * 二手车出售
 * 预览界面: shows the activity_sale_preview layout under the tinted status bar, as the buy
 * preview does.
 */
public class SalePreviewActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
    }
}
