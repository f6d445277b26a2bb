/*
 * Lists the user's saved goods, loads them page by page and offers a mode for removing several at
 * once. Request parameters live in the shared ArgumentMap: onCreate sets "type", load-more sets
 * "p", deletion sets "gid", and onDestroy removes all three. Each successful page is appended to
 * items, which the adapter shows. The title button toggles edit mode, and the bottom bar offers
 * select-all and removal. A successful removal clears items and reloads the list using the current
 * parameters.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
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
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.adapter.CollectAdapter;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectListActivity extends BaseActivity implements View.OnClickListener, CollectAdapter.OnSelectAllCheckedListener {
    private static final String TAG = "CollectListActivity";
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.collectRecycler)
    XRecyclerView recyclerview;
    @BindView(R.id.rel_bottom_collect)
    View relBottomCollect;
    @BindView(R.id.tv_collect_un)
    TextView tvCollectUn;
    @BindView(R.id.cbk_collect_all)
    CheckBox cbkAll;
    @BindView(R.id.include_shop_empty_view)
    View emptyView;
    private CollectAdapter adapter;
    private boolean editMode = false;
    /**
     * Taken from ArgumentMap's singleton; the keys this screen adds are removed in onDestroy.
     */
    private ArrayMap<String, Object> params;
    /**
     * Accumulates every loaded page; only the success path of deleteCollects empties it.
     */
    private List<GoodsListResponse.ThisListBean> items = new ArrayList<>();
    /**
     * Page number from the latest response, sent as "p" on the next load-more.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        params = ArgumentMap.getInstance().getArgumentMap();
        mallTitleView.setTitle("我的收藏");
        params.put("type", "g");
        mallTitleView.setTitleRight("编辑");
        mallTitleView.setBtnRightOnclickListener(this);//点击
        tvCollectUn.setOnClickListener(this);
        cbkAll.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_bg));
        recyclerview.setEmptyView(emptyView);//空布局
        adapter = new CollectAdapter(this, R.layout.item_mallcollect_layout, items, this);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh is off, so the empty onRefresh never runs and only load-more triggers
        // further requests.
        recyclerview.setPullRefreshEnabled(false);//关闭刷新
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                params.put("p", page);
                loadCollectList();
            }
        });
        loadCollectList();
    }

    public void loadCollectList() {
        RetrofitConnection.getIRetrofitImpl().getCollectGoods(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse<GoodsListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<GoodsListResponse>> call, Response<BaseResponse<GoodsListResponse>> response) {
                recyclerview.loadMoreComplete();
                // response.body() is null for a non-2xx HTTP reply; the NullPointerException that
                // follows is caught here, so the list stays unchanged. Non-200 statuses and a null
                // data field are likewise ignored.
                try {
                    BaseResponse<GoodsListResponse> body = response.body();
                    if (body.getStatus() == 200) {
                        GoodsListResponse data = body.getData();
                        if (data != null) {
                            showCollectList(data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GoodsListResponse>> call, Throwable t) {
                recyclerview.loadMoreComplete();

            }
        });
    }

    private void showCollectList(GoodsListResponse body) {
        // Stored before appending, so the next load-more sends the page the server just reported.
        page = body.getPage();
        List<GoodsListResponse.ThisListBean> thisList = body.getThisList();
        if (thisList != null) {
            // Appends rather than replaces. Example: two pages of 10 leave 20 items; a reload
            // after deletion starts fresh only because deleteCollects clears items first.
            items.addAll(thisList);
        }
        adapter.setDatas(items);
        // The adapter is told of the change 200 ms later, not at once.
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 200);
        // While the empty placeholder shows, the edit button and the removal bar are hidden, so
        // edit mode cannot start on an empty list. Otherwise the edit button is shown, and the
        // bar's visibility is left to edit mode.
        if (emptyView.getVisibility() == View.VISIBLE) {
            mallTitleView.setSideVisibility(0, View.GONE);
            relBottomCollect.setVisibility(View.GONE);
        } else {
            mallTitleView.setSideVisibility(0, View.VISIBLE);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_collect_un://取消
                List<String> checkedArr = adapter.getSelectPos();//选中的id
                // An empty selection makes no request and only shows a toast.
                if (!checkedArr.isEmpty()) {
                    deleteCollects(checkedArr);
                } else {
                    ToastUtil.show("未选中取消的选项");
                }


                break;
            case R.id.cbk_collect_all:
                boolean isChecked = cbkAll.isChecked();
                List<GoodsListResponse.ThisListBean> itemsData = adapter.getDatas();
                List<String> checkedArr1 = adapter.getSelectPos();//选中的id
                // Select-all marks every loaded item open and adds each id to the checked-id list,
                // with the contains check preventing duplicates. Clearing it closes all items and
                // empties that list. The list is edited in place, then one notifyDataSetChanged
                // redraws every row.
                if (isChecked) {
                    for (GoodsListResponse.ThisListBean items : itemsData) {
                        items.setOpen(true);
                        if (!checkedArr1.contains(items.getId())) {
                            checkedArr1.add(items.getId());
                        }
                    }

                } else {
                    for (GoodsListResponse.ThisListBean items : itemsData) {
                        items.setOpen(false);


                    }
                    checkedArr1.clear();
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.mall_title_right://编辑
                // Each tap flips the mode, and the title text, the bottom bar and the adapter all
                // follow the new value.
                editMode = !editMode;
                mallTitleView.setTitleRight(editMode ? "完成" : "编辑");
                relBottomCollect.setVisibility(editMode ? View.VISIBLE : View.GONE);//删除菜单显示
                adapter.setEdit(editMode);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Adapter callback that sets the select-all box to the given state.
     */
    @Override
    public void onIsCheckedListener(boolean isAllChecked) {
        cbkAll.setChecked(isAllChecked);
    }

    public void deleteCollects(List<String> ids) {
        // gid stays in the shared params after this call, so later list requests carry it too
        // until onDestroy removes it.
        params.put("gid", ids);
        RetrofitConnection.getIRetrofitImpl().cancelfav(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    BaseResponse body = response.body();
                    if (body.getStatus() == 200) {
                        // On status 200, the accumulated items and the selection are dropped
                        // after 200 ms and the list reloads from the first page. The server's info text is shown
                        // for every parsed reply, success or not.
                        recyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                items.clear();
                                adapter.getSelectPos().clear();
                                cbkAll.setChecked(false);
                                adapter.notifyDataSetChanged();
                                params.remove("p");
                                loadCollectList();
                            }
                        }, 200);
                    }
                    ToastUtil.show(body.getInfo());
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the keys this screen added to the shared map, so later screens that build
        // requests from it do not send them.
        params.remove("gid");
        params.remove("p");
        params.remove("type");
    }
}
