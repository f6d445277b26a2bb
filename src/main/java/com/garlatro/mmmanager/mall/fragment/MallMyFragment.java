/*
 * Shows the signed-in user's icon and name on the mall's personal page and turns taps on its
 * entries into launches of other screens. onViewCreated fills the header from the login info held
 * by MMApplication and sets the title. onClick is bound by @OnClick to nine view ids; it builds
 * one Intent per tap and picks the screen to start from the tapped id. Four entries open the same
 * order screen and differ only in the "position" extra.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.mall.activity.AllShopOrderAtivity;
import com.garlatro.mmmanager.mall.activity.CollectListActivity;
import com.garlatro.mmmanager.mall.activity.MallAddressManageAcitivty;
import com.garlatro.mmmanager.mall.activity.TrailActivity;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class MallMyFragment extends BaseFragment {
    private static final String TAG = "MallMyFragment";

    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;

    //头像
    @BindView(R.id.img_user_icon)
    ImageView imgUserIcon;

    //用户名
    @BindView(R.id.tv_mall_user_name)
    TextView tvUserName;


    @BindView(R.id.tv_mall_collect)
    TextView tvCollect;

    @BindView(R.id.tv_mall_address)
    TextView tvAddress;

    @BindView(R.id.tv_lable_all_indent)
    TextView tvAllIndent;

    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;

    @BindView(R.id.tv_no_ship)
    TextView tvNoShip;

    @BindView(R.id.tv_no_goods)
    TextView tvNoGoods;

    @BindView(R.id.tv_mall_coupon)
    TextView tvCoupon;

    @BindView(R.id.tv_mall_trail)
    TextView tvTrail;

    /**
     * Every id in this list routes here. An id with no case below, such as tv_mall_coupon, falls
     * to default and starts nothing.
     */
    @OnClick({R.id.tv_lable_all_indent, R.id.tv_no_pay, R.id.tv_no_ship, R.id.tv_mall_address,
            R.id.tv_no_goods,
            R.id.tv_mall_coupon, R.id.tv_mall_trail, R.id.tv_mall_collect, R.id.img_user_icon })
    public void onClick(View view) {
        // A fresh Intent is built on each tap, so extras from an earlier tap never carry over.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_user_icon:
                intent.setClass(getActivity(), SettingMyInfoActivity.class);
                startActivity(intent);
                break;
            // Sent without a "position" extra, so the order screen gets whatever it uses when that
            // extra is absent.
            case R.id.tv_lable_all_indent:
                intent.setClass(getActivity(), AllShopOrderAtivity.class);
                startActivity(intent);
                break;
            case R.id.tv_no_pay:
                intent.setClass(context, AllShopOrderAtivity.class);
                // Opens the same order screen as the entry above, told apart only by this index: 1
                // here, 2 for tv_no_ship and 3 for tv_no_goods.
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.tv_no_ship:
                intent.setClass(context, AllShopOrderAtivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.tv_no_goods:
                intent.setClass(context, AllShopOrderAtivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.tv_mall_collect:
                //收藏
                intent.setClass(getActivity(), CollectListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mall_address:
                //收货地址
                intent.setClass(getActivity(), MallAddressManageAcitivty.class);
                startActivity(intent);
                break;
            case R.id.tv_mall_trail:
                intent.setClass(getActivity(), TrailActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public static MallMyFragment newInstance() {
        return new MallMyFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_mall_my;
    }


    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Login info may be null. Then the icon and name keep whatever the layout shows, and only
        // the title below is set.
        LoginInfo loginInfo = MMApplication.getInstance().getLoginInfo();
        if (loginInfo != null) {
            // The placeholder shows while the icon loads; bitmapTransform(ShapeMode.OVAL) is passed
            // through to the image library as is.
            ImageLoader.with(context).load(loginInfo.getIcon())
                .placeholder(R.mipmap.ic_mine_portrait_default)
                .bitmapTransform(ShapeMode.OVAL)
                .into(imgUserIcon);
            tvUserName.setText(loginInfo.getName());
            LogUtil.d(TAG + "---" + loginInfo.toString());
        }
        // Runs whether or not login info exists. The first argument is VISIBLE and the second
        // GONE, whereas the recommend page passes VISIBLE for both.
        mallTitleView.setSideVisibility(View.VISIBLE, View.GONE);
        // Resolves the title string through the application context rather than through the
        // fragment.
        mallTitleView.setTitle(StringUtils.getString(MMApplication.getAppContext(), R.string.string_my_mall));
    }

}
