/*
 * Hosts a four-tab screen whose tabs and ViewPager pages come from parallel title and fragment
 * lists built in initData. It then reaches into the TabLayout by reflection to give every tab
 * equal width and fixed side margins. A caller opens it through launch, which stores the starting
 * tab under the "pos" extra. initView reads that extra back, and initData selects the page after
 * binding. The title bar's right button only shows a toast.
 */
package com.garlatro.mmmanager.mine.deliverymanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.CompleteOrderFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.DownloadGoodsFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.TripingFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.UploadGoodsFragment;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import tabpager.FragmentListFactory;
import tabpager.StringListFactory;
import tabpager.TabPagerBinder;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 我的————发货管理
 */
public class DeliveryManageActivity extends BaseActivity {

    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Margin in dp for each side of every tab; setTabMargins converts it to pixels.
     */
    private static int TAB_MARGIN_DP = 15;

    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Starting page index read from the "pos" extra, 0 when the extra is absent.
     */
    private int initialPosition;

    /**
     * The index travels as the "pos" extra and picks the tab shown first, counting from 0 in the
     * order of the titles in initData.
     */
    public static void launch(Context context, int initialSelectPosition) {
        Intent intent = new Intent(context, DeliveryManageActivity.class);
        intent.putExtra("pos", initialSelectPosition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //标题右边按钮点击
        mCommonTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ToastUtil.showToast("发货");
            }

        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be read before initData reaches setCurrentItem; a missing extra gives the first
        // tab.
        initialPosition = getIntent().getIntExtra("pos", 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length.
        titles = StringListFactory.getList("上架货物", "下架货物", "行程中订单", "已完成订单");
        fragments = FragmentListFactory.getList(
                new UploadGoodsFragment(),//上架货物
                new DownloadGoodsFragment(),//下架货物
                new TripingFragment(),//行程中订单
                new CompleteOrderFragment());//已完成订单

        TabPagerBinder.bindTabPager(
                mTabLayout,
                mViewpager,
                fragments,
                titles,
                getSupportFragmentManager());
        // Runs after bindTabPager, so the tab views already exist in the strip when their layout
        // params are replaced.
        setTabMargins(this,mTabLayout, TAB_MARGIN_DP, TAB_MARGIN_DP);

        // Selected last, once the adapter is attached, so the index refers to a real page.
        mViewpager.setCurrentItem(initialPosition);
    }

    /**
     * 动态修改tab左右的间距，重新构造设置
     *
     * @param context     上下文
     * @param tabLayout   tab布局
     * @param marginLeft  tab左边距
     * @param marginRight tab右边距
     */
    private void setTabMargins(Context context, TabLayout tabLayout, int marginLeft, int marginRight) {
        //获取tab布局
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField searches only the runtime class of tabLayout, not its superclasses.
            // If the field is not found, the trace is printed, layout stays null and no tab is
            // changed.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip != null) {
            tabStrip.setAccessible(true);
        }

        LinearLayout layout = null;

        try {
            if (tabStrip != null) {
                // The field holds the LinearLayout whose children are the individual tab views.
                layout = (LinearLayout) tabStrip.get(tabLayout);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        //dp转px
        int leftMarginDx = (int) (marginLeft * getDisplayMetrics2(context).density);
        int rightMarginDx = (int) (marginRight * getDisplayMetrics2(context).density);
        if (layout != null) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                // Clearing the tab's own padding leaves the margins set below as its only side
                // spacing.
                child.setPadding(0, 0, 0, 0);

                //构造单个tab的Layout参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                //设置自定义左右间距
                params.leftMargin = leftMarginDx;
                params.rightMargin = rightMarginDx;
                // Each tab gets a new params object with width 0 and weight 1, so all tabs share
                // the strip width equally once their margins are subtracted.
                child.setLayoutParams(params);
                child.invalidate();
            }
        }
    }

    /**
     * 获取屏幕参数
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        // The context is cast to Activity to reach its window manager, so a non-Activity context
        // throws ClassCastException; the metrics describe the default display.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static float dpToPx(float dp, Context context) {
        // Uses the resources' display metrics rather than the window's, and returns an unrounded
        // float: 15 dp at density 2 gives 30.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_manage;
    }
}
