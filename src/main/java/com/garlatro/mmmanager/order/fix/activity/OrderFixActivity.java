/*
 * Hosts the repair order screen. onCreate reads the integer "page" extra into the static page
 * field, colours the status bar, restyles the title bar and then adds an OrderFixMainFragment to
 * the order_fix_contentID container. The PAGE_ constants name the values page can hold. Because
 * page is static, the last value stays set after this instance is gone.
 */
package com.garlatro.mmmanager.order.fix.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.order.fix.fragment.OrderFixMainFragment;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class OrderFixActivity extends BaseActivity {
    public static final int PAGE_NONE = 0;
    public static final int PAGE_FIRST = 1;
    public static final int PAGE_SECOND = 2;
    public static final int PAGE_THIRD = 3;

    /**
     * Static, so it is shared by every instance and holds whichever value the latest onCreate
     * read.
     */
    public static int page = PAGE_NONE;

    private OrderFixMainFragment fragment;
    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fix;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching Intent must carry a "page" extra stored as an integer, since the cast
        // unboxes it.
        page = (int) getIntent().getExtras().get("page");
        setStatusBarColor(R.color.color_36373F);
        setupTitleView();
        initFragment();
    }

    private void setupTitleView() {
        commonTitleView.titleText.setText("维修订单");
        commonTitleView.titleText.setTextColor(Color.WHITE);
        // The title bar's action view is hidden, leaving only the back image and the title.
        commonTitleView.rightButton.setVisibility(View.GONE);
        commonTitleView.leftButton.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_order_fix_back));

    }


    private void initFragment() {
        fragment = new OrderFixMainFragment();
        super.addFragment(R.id.order_fix_contentID, fragment, false);
    }


}
