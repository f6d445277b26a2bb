/*
 * Lists goods for one category. The title and category id arrive as intent extras, and the id goes
 * into the request map as "cate". Results from the goods-list API fill an XRecyclerView page by
 * page. Every load goes through loadGoods, whose type argument chooses between a fresh load (2),
 * which clears the list first, and a load-more (1), which ends the footer spinner and appends. The
 * page value from each non-empty response is kept and sent back as "p" on the next scroll to the
 * bottom, and for "周边" a NearbyFilter reports new parameters through onParamsChanged, which
 * reloads from scratch.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mall.adapter.GoodsListAdapter;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.garlatro.mmmanager.mall.entity.GoodsListEntity;
import com.garlatro.mmmanager.util.ActivityStack;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.NetManager;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import gx.NearbyFilter;

import callback.GoodsListCallback;

import popup.TabItem;
import popup.ActionPopupWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ShopTypeActivity extends BaseActivity implements GoodsListCallback, ActionPopupWindow.OnTabClickListener {
    @BindView(R.id.id_mall_title)
    MallTitleView titleView;
    @BindView(R.id.mFilterContentView)
    XRecyclerView recycleView;
    /**
     * Backing list given to the adapter; appendGoods adds to it and a fresh load clears it.
     */
    private List<GoodsListBean> goodsList;
    private GoodsListAdapter goodsAdapter;
    /**
     * Page value from the last non-empty response; stays 0 until one arrives.
     */
    private int pageNo;
    private NearbyFilter nearbyFilter;
    /**
     * Query map for this screen: holds "cate" from onCreate, or a copy of the filter's map once a
     * filter is applied, and "p" after a load-more.
     */
    private ArrayMap<String, Object> params;
    private static final String TAG = "ShopTypeActivity";
    ActionPopupWindow menu;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoptype;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        params = new ArrayMap<>();
        goodsList = new ArrayList<>();
        titleView.setSideVisibility(0, 0);
        titleView.setDrawableRight(R.mipmap.img_mall_menu);
        String title = getIntent().getStringExtra("mall_type_title");
        // -1 when the extra is missing, and that -1 is still sent as "cate".
        int type_id = getIntent().getIntExtra("mall_filtrate_type", -1);
        initRecycleView();
        setCategory(title, type_id);

        menu = new ActionPopupWindow(this, this);
        List<TabItem> tabItems=new ArrayList<>();
        tabItems.add(new TabItem("首页",R.mipmap.img_title_index));
        tabItems.add(new TabItem("消息",R.mipmap.img_title_index));
        tabItems.add(new TabItem("搜索",R.mipmap.img_title_index));
        menu.setItems(tabItems).build();
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh is off, so only onLoadMore fires and onRefresh stays empty.
        recycleView.setPullRefreshEnabled(false);
        recycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Waits 200 ms, then sends the stored "cate" with "p" set to pageNo; if the last
                // response reported page 2, the request carries "p": 2.
                recycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (params == null) {
                            return;
                        }
                        params.put("p", pageNo);
                        loadGoods(ParamsUtil.getInstance().toParamString(params), 1);
                    }
                }, 200);
            }
        });
        goodsAdapter = new GoodsListAdapter(this, R.layout.item_mall_maintain_layout, goodsList);
        recycleView.setAdapter(goodsAdapter);
    }

    private void setCategory(String title, int cate) {
        // title must be non-null, because a switch on a null String throws NullPointerException.
        // Only "周边" creates the filter, once; "易损件" and other titles just load.
        switch (title) {
            case "周边":
                if (nearbyFilter == null) {
                    nearbyFilter = new NearbyFilter(this, this);
                }
                break;
            case "易损件":
                break;
        }
        LogUtil.debug(TAG + "----" + title + "----" + cate);
        params.put("cate", cate);
        loadGoods(ParamsUtil.getInstance().toParamString(params), 2);
        titleView.setTitle(title);
    }

    private void loadGoods(String params, int type) {
        Call<BaseResponse<GoodsListEntity>> call = RetrofitConnection.getIRetrofitImpl().getGoodslistByTypeId(params);
        NetManager.getInstance().request(context, call, new ResponseCallback<BaseResponse<GoodsListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<GoodsListEntity> response, String info) {
                // Type 1 only stops the load-more footer and keeps existing rows; type 2 drops the
                // recycler's child views and empties the backing list, so the new page replaces
                // the old one.
                switch (type) {
                    case 1:
                        recycleView.loadMoreComplete();
                        break;
                    case 2:
                        recycleView.removeAllViews();
                        goodsList.clear();
                        goodsAdapter.notifyDataSetChanged();
                        break;
                }
                // Malformed data such as a null data object is caught and logged; an empty or
                // null thisList leaves both the list and pageNo unchanged.
                try {
                    if (response.getStatus() == 200) {
                        GoodsListEntity data = response.getData();
                        List<GoodsListBean> thisList = data.getThisList();
                        if (thisList != null && !thisList.isEmpty()) {
                            appendGoods(thisList, data.getPage());
                        }
                    } else {
                        ToastUtil.show(response.getInfo());
                    }
                } catch (Exception e) {
                    LogUtil.debug(TAG + "----" + e);
                }

            }
        }, this);
    }

    /**
     * Adds the page to the backing list, sets it on the adapter again and notifies 200 ms later; a
     * response of 10 goods with page 3 makes the list 10 longer, and the next load-more sends "p":
     * 3.
     */
    private void appendGoods(List<GoodsListBean> thisList, int page) {
        pageNo = page;
        if (thisList != null) {
            goodsList.addAll(thisList);
            goodsAdapter.setDatas(goodsList);
        }
        recycleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                goodsAdapter.notifyDataSetChanged();
            }
        }, 200);
    }

    @OnClick({R.id.mall_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mall_title_right:
                menu.show(R.id.mall_title_right);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPopupItemSelected(String navName) {
        // Only "首页" and "搜索" are handled: the first pops the stack back to AllSaleActivity and
        // closes this screen, the second opens the search screen on top, and any other name does
        // nothing.
        if ("首页".equals(navName)) {
            ActivityStack.getInstance().popToActivity(AllSaleActivity.class);
            this.finish();
        } else if ("搜索".equals(navName)) {
            Intent intent = new Intent(this, CommoditySearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        params = null;
    }

    @Override
    public void onParamsChanged(ArrayMap<String, Object> params, int type, String categoryName) {
        // The map from the filter shadows the field. "p" is removed from it so the filtered query
        // starts without a page, and the type 2 load clears the current list; a null map is
        // ignored.
        if (params != null) {
            params.remove("p");
            this.params = new ArrayMap<>(params);
            loadGoods(ParamsUtil.getInstance().toParamString(params), 2);
        }
    }
}
