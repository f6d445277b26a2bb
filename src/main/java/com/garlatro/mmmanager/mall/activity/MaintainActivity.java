/*
 * Shows the maintenance category for the category id passed in "mall_filtrate_type": it loads that
 * category's sub-categories and, when at least two come back, shows a two-page ViewPager tied to a
 * TabLayout. The menu icon opens an ActionPopupWindow with two entries, and its callback
 * onPopupItemSelected either closes the screen or opens CommoditySearchActivity. Without the extra, only
 * an error toast is shown and nothing is loaded.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.adapter.OilFilterFragmentAdapter;
import com.garlatro.mmmanager.mall.entity.CartBean;
import com.garlatro.mmmanager.mall.entity.CartListEntity;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import popup.ActionPopupWindow;
import popup.TabItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 维修
 */

public class MaintainActivity extends BaseActivity implements ActionPopupWindow.OnTabClickListener {

    private static final String TAG = MaintainActivity.class.getSimpleName();
    @BindView(R.id.viewPager_include)
    ViewPager viewPager;
    @BindView(R.id.tl_top_indicator)
    TabLayout tabLayout;

    @BindView(R.id.tv_maintain_back)
    TextView tvMaintainBack;
    @BindView(R.id.img_maintain_menu)
    ImageView imgMenu;

    /**
     * Request parameters from ArgumentMap's instance; onCreate adds "cate" to it before building
     * the request JSON.
     */
    private ArrayMap<String, Object> argumentMap;
    /**
     * Created in onCreate only when a valid category id was passed.
     */
    private ActionPopupWindow tabController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        // -1 is the default for a missing extra and is treated as an invalid call.
        int cate = getIntent().getIntExtra("mall_filtrate_type", -1);
        LogUtil.log(TAG + "---" + cate);
        if (cate != -1) {
            argumentMap.put("cate", cate);
            String json = ParamsUtil.getInstance().toParamString(argumentMap);
            loadCartList(json);

            // The labels added here must match the strings compared in onPopupItemSelected, because the
            // popup reports the selected entry only by its name.
            tabController = new ActionPopupWindow(this, this);
            List<TabItem> itemList = new ArrayList<>();
            itemList.add(new TabItem("首页", R.mipmap.img_title_index));
            itemList.add(new TabItem("搜索", R.mipmap.img_title_search));
            // setItems returns the popup itself, so build can be chained after it.
            tabController.setItems(itemList).build();
        } else {
            ToastUtil.show("参数错误");
        }
    }

    /**
     * Loads the sub-categories for the JSON built in onCreate; only the ids of the first two
     * entries are used, one per page of OilFilterFragmentAdapter.
     */
    private void loadCartList(String json) {
        RetrofitConnection.getIRetrofitImpl().getsubcate(json).
                enqueue(new Callback<BaseResponse<CartListEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CartListEntity>> call, Response<BaseResponse<CartListEntity>> response) {
                        try {
                            BaseResponse<CartListEntity> responseData = response.body();
                            if (responseData.getStatus() == 200) {
                                CartListEntity listEntity = responseData.getData();
                                if (listEntity != null) {
                                    List<CartBean> cartList = listEntity.getThisList();
                                    // Fewer than two entries leaves the ViewPager without an
                                    // adapter, so the pager and tabs stay empty.
                                    if (cartList != null && cartList.size() >= 2) {
                                        OilFilterFragmentAdapter filterAdapter = new OilFilterFragmentAdapter(getSupportFragmentManager(),
                                                MaintainActivity.this,
                                                cartList.get(0).getId(),
                                                cartList.get(1).getId());

                                        viewPager.setAdapter(filterAdapter);
                                        // Must come after setAdapter, because the tabs are taken
                                        // from the pager's adapter.
                                        tabLayout.setupWithViewPager(viewPager);
                                    }
                                }
                            } else {
                                // Any non-200 status shows the server's info text as a toast.
                                ToastUtil.show(responseData.getInfo());
                            }

                        } catch (Exception e) {
                            LogUtil.log(TAG + "---" + e);
                        }
                    }

                    // Network failures are ignored, with no message and no retry.
                    @Override
                    public void onFailure(Call<BaseResponse<CartListEntity>> call, Throwable t) {

                    }
                });
    }

    @OnClick({R.id.tv_maintain_back, R.id.img_maintain_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_maintain_back:
                finish();
                break;
            case R.id.img_maintain_menu:
                // The popup is anchored using the menu icon's view id.
                tabController.show(R.id.img_maintain_menu);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPopupItemSelected(String tabName) {
        if ("首页".equals(tabName)) {
            finish();
        } else if ("搜索".equals(tabName)) {
            Intent intent = new Intent(this, CommoditySearchActivity.class);
            startActivity(intent);
        }
    }
}
