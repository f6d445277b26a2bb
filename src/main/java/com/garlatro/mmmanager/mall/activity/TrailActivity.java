/*
 * Shows the browsing trail. Shop ids saved by the detail page are read from TrailDaoHelp and sent as
 * the "ids" list to the trail-goods API, and the returned goods fill a list that reuses the
 * collect-list layout and CollectAdapter. Edit mode, toggled from the title's right button, shows
 * a bottom bar with a select-all checkbox and a delete button. Deleting removes the selected ids
 * from the DAO and from shopIds, empties the shown items and reloads the remaining ids. The
 * adapter calls setAllChecked to keep the select-all box in step.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.dao.bean.TrailBean;
import com.garlatro.mmmanager.mall.adapter.CollectAdapter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.dao.TrailDaoHelp;

import api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrailActivity extends BaseActivity implements View.OnClickListener, CollectAdapter.OnSelectAllCheckedListener {
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.collectRecycler)
    XRecyclerView recyclerview;

    @BindView(R.id.cbk_collect_all)
    CheckBox cbkAll;
    @BindView(R.id.tv_collect_un)
    TextView tvCollectUn;
    @BindView(R.id.rel_bottom_collect)
    View relBottomCollect;
    @BindView(R.id.include_shop_empty_view)
    View emptyView;
    private CollectAdapter adapter;
    private boolean editMode = false;
    /**
     * List given to the adapter; showGoods appends to it and the delete branch clears it before
     * reloading.
     */
    private List<GoodsListResponse.ThisListBean> items = new ArrayList<>();
    private TrailDaoHelp trailDao;
    /**
     * Ids currently in the trail, in the order getTrails returned them; the source of every
     * request's "ids" list.
     */
    private List<String> shopIds;
    private static final String TAG = "TrailActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mallTitleView.setTitle("浏览足迹");
        mallTitleView.setTitleRight("编辑");
        mallTitleView.setBtnRightOnclickListener(this);
        tvCollectUn.setOnClickListener(this);
        cbkAll.setOnClickListener(this);
        tvCollectUn.setText("删除记录");
        mallTitleView.setSideVisibility(0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, 1, R.drawable.divider_bg));
        recyclerview.setEmptyView(emptyView);
        TextView tvNone = (TextView) emptyView.findViewById(R.id.tv_none);
        tvNone.setText("你还没浏览任何商品，赶紧行动吧");
        adapter = new CollectAdapter(this, R.layout.item_mallcollect_layout, items, this);
        recyclerview.setAdapter(adapter);

        shopIds = new ArrayList<>();

        trailDao = TrailDaoHelp.getInstance();
        // When bols is null, shopIds stays empty and an empty "ids" list is still requested.
        List<TrailBean> bols = trailDao.getAllByOffset(0);
        LogUtil.debug(TAG + "----" + bols);
        if (bols != null) {
            for (TrailBean trailBean : bols) {
                shopIds.add(trailBean.getShopid());
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ids", shopIds);
        loadTrailGoods(ParamsUtil.getInstance().toParamString(params));
    }

    private void loadTrailGoods(String params) {
        Call<BaseResponse<GoodsListResponse>> call = RetrofitConnection.getIRetrofitImpl().getFootprint(params);
        call.enqueue(new Callback<BaseResponse<GoodsListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<GoodsListResponse>> call, Response<BaseResponse<GoodsListResponse>> response) {
                // A null body throws inside the try and is caught, so nothing is shown; a network
                // failure goes to onFailure, which does nothing.
                try {
                    BaseResponse<GoodsListResponse> res = response.body();
                    if (res.getStatus() == 200) {
                        GoodsListResponse collectEntity = res.getData();
                        if (collectEntity != null) {
                            showGoods(collectEntity);
                        }
                    } else {
                        ToastUtil.show(res.getInfo());
                    }
                } catch (Exception e) {
                    LogUtil.debug(TAG + "----" + e);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GoodsListResponse>> call, Throwable t) {

            }
        });


    }

    /**
     * Appends rather than replaces, so a reload must clear items first, as the delete branch does.
     */
    private void showGoods(GoodsListResponse collectEntity) {
        List<GoodsListResponse.ThisListBean> goodsList = collectEntity.getThisList();
        if (goodsList != null) {
            items.addAll(goodsList);
        }
        adapter.notifyDataSetChanged();
        // Reads the empty view's visibility, which the recycler manages; when it is showing, the
        // edit button and the bottom bar are hidden.
        if (emptyView.getVisibility() == View.VISIBLE) {
            mallTitleView.setSideVisibility(0, View.GONE);
            relBottomCollect.setVisibility(View.GONE);
        } else {
            mallTitleView.setSideVisibility(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mall_title_right:
                // Each tap flips edit mode, switching the label between "完成" and "编辑", showing or
                // hiding the bottom bar, and telling the adapter to redraw with or without
                // selection.
                editMode = !editMode;
                mallTitleView.setTitleRight(editMode ? "完成" : "编辑");
                relBottomCollect.setVisibility(!editMode ? View.GONE : View.VISIBLE);
                adapter.setEdit(editMode);
                adapter.notifyDataSetChanged();
                break;
            case R.id.cbk_collect_all:
                // Checking marks every bean open and adds its id only if absent, so selecting all
                // twice adds no duplicates; unchecking clears every open flag and empties the
                // selected list, changing the list returned by getSelectedIds in place.
                boolean isCheck = cbkAll.isChecked();
                List<GoodsListResponse.ThisListBean> listAll = adapter.getDatas();
                List<String> selectedIds = adapter.getSelectPos();
                if (isCheck) {
                    for (GoodsListResponse.ThisListBean bean : listAll) {
                        bean.setOpen(true);
                        if (!selectedIds.contains(bean.getId())) {
                            selectedIds.add(bean.getId());
                        }
                    }
                } else {
                    for (GoodsListResponse.ThisListBean bean : listAll) {
                        bean.setOpen(false);
                    }
                    selectedIds.clear();
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_collect_un:
                List<String> shoplist = adapter.getSelectPos();
                if (shoplist == null || shoplist.isEmpty()) {
                    ToastUtil.show("未选中取消的选项");
                    return;
                } else {
                    // With trail ids [a, b, c] and b selected, b is deleted from the DAO and the
                    // reload asks for [a, c]; List.remove drops only the first match, so an id
                    // listed twice would stay once.
                    trailDao.delByID(shoplist);
                    for (String shopid : shoplist) {
                        shopIds.remove(shopid);
                    }
                    shoplist.clear();
                    cbkAll.setChecked(false);
                    items.clear();
                    adapter.notifyDataSetChanged();
                    Map<String, Object> params = new HashMap<>();
                    params.put("ids", shopIds);
                    loadTrailGoods(ParamsUtil.getInstance().toParamString(params));
                }
                break;
        }
    }

    @Override
    public void onIsCheckedListener(boolean isAllChecked) {
        // The adapter calls this so the select-all box follows manual selection; setChecked
        // doesn't fire the OnClickListener, so the select-all branch doesn't run again.
        cbkAll.setChecked(isAllChecked);
    }
}
