/*
 * Confirms a placed order and offers two ways on: back to the mall, which simply closes this
 * screen, or to the order details for the id passed in as the orderid extra. The activity is its
 * own click listener for both buttons and for the title's left button.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class PaySucceedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Forwarded unchanged to OrderInfoAtivity; it is not checked for null or empty here.
     */
    private String orderId;

    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.tv_goto_mallhome)
    TextView tvMallHome;
    @BindView(R.id.tv_goto_orderinfo)
    TextView tvOrderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paysucceed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("下单成功");
        orderId = getIntent().getStringExtra("orderid");
        tvMallHome.setOnClickListener(this);
        tvOrderInfo.setOnClickListener(this);
        mallTitleView.setBtnLeftOnclickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goto_mallhome:
                finish();
                break;
            case R.id.tv_goto_orderinfo:
                Intent intent = new Intent(context, OrderInfoAtivity.class);
                intent.putExtra("orderid", orderId);
                startActivity(intent);
                // The details screen is started first and this one finished after, so the success
                // screen does not stay beneath the details in the back stack.
                finish();
                break;
            case R.id.mall_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
