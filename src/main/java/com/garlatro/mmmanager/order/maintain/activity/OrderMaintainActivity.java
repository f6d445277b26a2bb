/*
 * Hosts the maintenance-order screen. It reads the requested tab index from the launching intent
 * into a static field, sets up the title bar, then adds OrderMaintainMainFragment into the content
 * container.
 */
package com.garlatro.mmmanager.order.maintain.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.order.maintain.fragment.OrderMaintainMainFragment;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class OrderMaintainActivity extends BaseActivity {
    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;

    private OrderMaintainMainFragment maintainFragment;
    /**
     * The field is static, so it is shared by all instances and keeps the last value written.
     * PAGE_FIRST to PAGE_FOURTH name its values 0 to 3.
     */
    public static int pageIndex = 0;

    public static final int PAGE_FIRST = 0;
    public static final int PAGE_SECOND = 1;
    public static final int  PAGE_THIRD= 2;
    public static final int PAGE_FOURTH = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.order_maintain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry an Integer extra named "page". With no extras, or no such key,
        // this throws NullPointerException, either from getExtras or from unboxing the cast.
        pageIndex = (int) getIntent().getExtras().get("page");
        setStatusBarColor(R.color.color_36373F);

        initTitleBar();

        initFragment();
    }

    private void initTitleBar() {

        commonTitleView.titleText.setText("保养订单");
        commonTitleView.titleText.setTextColor(0xffffffff);
        commonTitleView.rightButton.setVisibility(View.GONE);//隐藏右侧默认文字
        commonTitleView.leftButton.setImageDrawable(getResources().getDrawable(R.mipmap.ic_order_fix_back));

    }




    private void initFragment(){//初始化fragment

        maintainFragment = new OrderMaintainMainFragment();
        super.addFragment(R.id.order_fix_contentID, maintainFragment, false);

    }

}
