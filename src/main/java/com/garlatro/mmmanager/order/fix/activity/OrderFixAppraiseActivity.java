package com.garlatro.mmmanager.order.fix.activity;

import android.graphics.Color;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * 订单评价: opened from a finished fix or maintain order ("立即评价"); shows the appraisal page with a
 * back button.
 */
public class OrderFixAppraiseActivity extends BaseActivity {

    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fix_appraise;
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarColor(R.color.color_36373F);
        commonTitleView.titleText.setText("订单评价");
        commonTitleView.titleText.setTextColor(Color.WHITE);
        commonTitleView.rightButton.setVisibility(android.view.View.GONE);
    }
}
