/*
 * Shows one product's detail page: a tab strip over a pager of fragments built for the shop id
 * from the launching intent, plus a bottom bar for calling, collecting, opening the cart, adding
 * to cart and paying. Product state is shared through the map from the ArgumentMap singleton. That
 * map is sent as JSON in the cart-count and collect requests, and it receives the chosen quantity
 * and order type. The activity is registered on the default EventBus from onCreate to onDestroy
 * for tab switches and spec selections. It refreshes the cart badge on every resume and records
 * the shop id in the browsing trail when destroyed.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.DrawableUtils;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.dao.bean.TrailBean;
import com.garlatro.mmmanager.mall.adapter.ShopFragmentPageAdapter;
import com.garlatro.mmmanager.mall.entity.CratNumsEntity;
import com.garlatro.mmmanager.mall.entity.HaveEntity;
import com.garlatro.mmmanager.mall.fragment.ShopFragment;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.BadgeView;
import com.garlatro.netlib.NetManager;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import popup.TabItem;
import popup.ActionPopupWindow;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.garlatro.mmmanager.dao.TrailDaoHelp;

public class ShopDetailsActivity extends BaseActivity implements ShopFragment.IshaveListener, ActionPopupWindow.OnTabClickListener {
    @BindView(R.id.tv_detail_back)
    TextView detailBack;
    @BindView(R.id.img_detail_menu)
    ImageView imgDetailMenu;
    @BindView(R.id.tl_detail_indicator)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_shop_phone400)
    TextView tvPhone400;
    @BindView(R.id.tv_shop_collect)
    TextView tvShopCollect;
    private int counter;
    /**
     * Last favourite state reported by the fragment; 0 means not collected, matching the icon
     * choice in onIshaveChanged.
     */
    private int collectState;
    /**
     * Map from the ArgumentMap singleton; it is the request body for cart counts and collecting,
     * and receives "num" and "shop_type" here.
     */
    private ArrayMap<String, Object> argumentMap;
    private String shopId;
    private BadgeView cartBadge;
    @BindView(R.id.tv_cart_lable)
    TextView tvCartLable;
    @BindView(R.id.tv_add_shopcar)
    TextView tvAddShopcar;
    @BindView(R.id.tv_shop_pay)
    TextView tvShopPay;
    /**
     * Gate for the pay button: true only after the last spec event carried a non-empty datas list.
     */
    private boolean hasSpec = false;
    private ActionPopupWindow menu;
    private static final String TAG = "ShopDetailsActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setStatusBarColor(R.color.color_36373F);
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        cartBadge = new BadgeView(this, tvCartLable);
        cartBadge.setBadgePosition(2);
        cartBadge.setTextSize(11);

        // The popup reports a chosen entry to onPopupItemSelected, which on this screen only shows its name
        // as a toast.
        menu = new ActionPopupWindow(this, this);
        menu.addItem(new TabItem("首页",R.mipmap.img_title_index))
                .addItem(new TabItem("搜索",R.mipmap.img_title_search))
                .build();

        viewPager.setOffscreenPageLimit(1);
        // The same id goes to the page adapter and is later saved as a trail entry in onDestroy.
        shopId = getIntent().getStringExtra("shop_details_id");
        viewPager.setAdapter(new ShopFragmentPageAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.shop_details), shopId));
        // Comes after setAdapter so the tab layout can take its tabs from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        LogUtil.debug("ShopDetailsActivityonCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.debug("ShopDetailsActivityonResume");
        // Runs on every resume, not only after create, so the badge is refreshed each time the
        // page returns to the foreground.
        loadCartCount();
    }

    @OnClick({R.id.tv_detail_back, R.id.img_detail_menu, R.id.tv_shop_phone400, R.id.tv_shop_collect, R.id.tv_cart_lable, R.id.tv_shop_pay, R.id.tv_add_shopcar})
    public void onClick(View view) {
        // Shared blank intent; only the cart and pay branches give it a target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_detail_back:
                finish();
                break;
            case R.id.img_detail_menu:
                menu.show(R.id.img_detail_menu);
                break;
            case R.id.tv_shop_phone400:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + StringUtils.getString(MMApplication.getContext(), R.string.string_tel_400)));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case R.id.tv_shop_collect:
                toggleCollect();
                break;
            case R.id.tv_cart_lable:
                intent.setClass(this, MallCartAtivity.class);
                startActivity(intent);
                break;
            case R.id.tv_add_shopcar:
                // Posted as a plain String, so every String subscriber gets it, including
                // changSelectViewPage here, which moves the pager to page 0 because the text isn't
                // "ShopDetailsActivity".
                EventBus.getDefault().post("OpenLocker");
                break;
            case R.id.tv_shop_pay:
                // Without a chosen spec the order screen isn't opened, and a toast asks the user
                // to pick a product spec.
                if (hasSpec) {
                    // shop_type 1 is written into the shared map before the order screen starts;
                    // the intent itself carries no extras.
                    argumentMap.put("shop_type", 1);
                    intent.setClass(this, MallOrderAffirmActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show("请选择商品规格");
                }
                break;
        }
    }

    /**
     * Any String event selects a page: exactly "ShopDetailsActivity" picks page 1, and anything
     * else, such as "OpenLocker", picks page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changSelectViewPage(String type) {
        if ("ShopDetailsActivity".equals(type)) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGuigeArgment(EventData.ItemSelectGuige guige) {
        if (guige == null)
            return;
        // A null or empty datas list clears hasSpec, so a later deselection blocks paying again.
        if (guige.datas != null && !guige.datas.isEmpty()) {
            hasSpec = true;
        } else {
            hasSpec = false;
        }
        // Stored as "num" in the shared map, which is the body of later cart-count and collect
        // requests.
        argumentMap.put("num", guige.value);
        cartBadge.setText(String.valueOf(guige.getNums()));
        cartBadge.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtil.debug("ShopDetailsActivity---" + shopId);
        // The trail is written once per visit, at destroy, so TrailActivity lists this shop only
        // after the detail page has closed.
        if (!StringUtils.isEmpty(shopId)) {
            TrailDaoHelp.getInstance().insertOrUpdate(new TrailBean(shopId));
        }
    }

    //加载购物车数量
    private void loadCartCount() {
        // The whole shared map is serialized as the body, so every key in it at that moment is
        // sent.
        Call<BaseResponse<CratNumsEntity>> call = RetrofitConnection.getIRetrofitImpl().getCartNums(ParamsUtil.getInstance().toParamString(argumentMap));
        call.enqueue(new Callback<BaseResponse<CratNumsEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CratNumsEntity>> call, Response<BaseResponse<CratNumsEntity>> response) {
                // A null body or null data throws inside the try and is caught, leaving the badge
                // unchanged; a status other than 200 also leaves it as it is.
                try {
                    BaseResponse<CratNumsEntity> body = response.body();
                    if (body.getStatus() == 200) {
                        LogUtil.debug(TAG + "----" + body.getData());
                        cartBadge.setText(body.getData().getNums());
                        cartBadge.show();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CratNumsEntity>> call, Throwable t) {
                // A network failure is only logged; the badge keeps its last value.
                LogUtil.debug(TAG + "-- " + t.getMessage());
            }
        });
    }

    //切换收藏状态
    public void toggleCollect() {
        // The response carries the state after the toggle: ishave 0 means no longer collected, and
        // any other value means collected.
        Call callToggle = RetrofitConnection.getIRetrofitImpl().getFavoriten(ParamsUtil.getInstance().toParamString(argumentMap));
        NetManager.getInstance().request(context, callToggle, new ResponseCallback<BaseResponse<HaveEntity>>() {
            @Override
            public void onSuccess(BaseResponse<HaveEntity> response, String info) {
                if (response.getStatus() == 200) {
                    if (response.getData().getIshave() == 0) {
                        tvShopCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getContext(), R.mipmap.img_mall_collect_un), null, null);
                        ToastUtil.show("已取消收藏");
                    } else {
                        tvShopCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getContext(), R.mipmap.img_mall_collect_true), null, null);
                        ToastUtil.show("收藏商品成功");
                    }
                } else {
                    ToastUtil.show(response.getInfo());
                }
            }
        }, this);
    }

    @Override
    public void onPopupItemSelected(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onIshaveChanged(int state) {
        // The fragment reports the current state, so the icon is right before any toggle; 0 picks
        // the uncollected icon, anything else the collected one.
        collectState = state;
        tvShopCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getContext(), state == 0 ? R.mipmap.img_mall_collect_un : R.mipmap.img_mall_collect_true), null, null);
    }

    public static void start(Activity activity, ImageView imageview, String shopId) {
        Intent intent = new Intent(activity, ShopDetailsActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("shop_details_id", shopId);
        // The image view is the shared element; its transition name comes from
        // string_transition_shop, the same string SingleImageViewAtivity.start uses.
        ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.
                makeSceneTransitionAnimation(activity, imageview, StringUtils.getString(MMApplication.getContext(), R.string.string_transition_shop)).toBundle());

    }
}
