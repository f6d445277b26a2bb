/*
 * Lists goods for cate 7 and a sub_cate passed in the arguments, with load-more paging and
 * pull-to-refresh turned off. The first page is requested when the view is created. onLoadMore
 * resends the parameters with the page from the last response, and onParamsChanged swaps in a new
 * parameter map and reloads from the start. Rows live in goodsList, which loadGoods clears for
 * mode 2 and showGoods appends to before handing it to the adapter.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.mall.adapter.GoodsListAdapter;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.garlatro.mmmanager.mall.entity.GoodsListEntity;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.NetManager;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import callback.GoodsListCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FilterFragment extends BaseFragment implements GoodsListCallback {


    @BindView(R.id.mFilterContentView)
    XRecyclerView recyclerView;
    private GoodsListAdapter adapter;
    private Context context;
    /**
     * The same list is given to the adapter at construction and again through setDatas, so
     * clearing or appending it changes what the adapter shows.
     */
    private List<GoodsListBean> goodsList;
    private ArrayMap<String, Object> filterParams;
    /**
     * Page reported by the last successful response, sent as "p" by onLoadMore.
     */
    private int page;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static FilterFragment newInstance(String subCate) {

        FilterFragment filterFragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sub_cate", subCate);
        filterFragment.setArguments(bundle);
        return filterFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // filterParams is rebuilt each time the view is created, so any map set by onParamsChanged
        // before this point is replaced by cate 7 plus the sub_cate argument.
        filterParams = new ArrayMap<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        goodsList = new ArrayList<>();
        adapter = new GoodsListAdapter(getActivity(), R.layout.item_mall_maintain_layout, goodsList);
        recyclerView.setAdapter(adapter);

        String subCate = getArguments().getString("sub_cate");
        filterParams.put("cate", 7);
        filterParams.put("sub_cate", subCate);

        loadGoods(filterParams, 2);

        // With pull refresh off, the empty onRefresh below has nothing to do; a reload from the
        // start happens only through onParamsChanged.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {


            }


            @Override
            public void onLoadMore() {
                filterParams.put("p", page);
                // For example, if the last response reported page 3, this sends p=3, and mode 1
                // appends the results.
                loadGoods(filterParams, 1);
            }
        });
    }

    private void loadGoods(ArrayMap<String, Object> params, final int mode) {
        String body = ParamsUtil.getInstance().toParamString(params);
        Call call = RetrofitConnection.getIRetrofitImpl().getGoodslistByTypeId(body);
        NetManager.getInstance().request(context, call, new ResponseCallback<BaseResponse<GoodsListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<GoodsListEntity> result, String message) {
                // A response that arrives after the view is gone is dropped, so nothing touches
                // the list or the adapter after that point.
                if (getView() == null) {
                    return;
                }
                try {
                    switch (mode) {

                        // Mode 1 only stops the load-more indicator and keeps the rows. Mode 2
                        // empties goodsList before the status check, so the old rows are gone even
                        // when the response is not 200.
                        case 1:
                            recyclerView.loadMoreComplete();
                            break;

                        case 2:
                            goodsList.clear();
                            break;
                    }
                    if (result.getStatus() == 200) {
                        GoodsListEntity entity = result.getData();
                        if (entity != null) {
                            showGoods(entity);
                        } else {
                            ToastUtil.show(result.getInfo());
                        }
                    } else {
                        ToastUtil.show(result.getInfo());
                    }
                } catch (Exception e) {
                    // Any exception while handling the result, such as from a null result, is
                    // logged, and the list stays as far as it got.
                    LogUtil.d("loadGoods failed: " + e);
                }

            }
        }, this);
    }

    private void showGoods(GoodsListEntity entity) {
        List<GoodsListBean> thisList = entity.getThisList();
        // page is taken before the null check on the list, so it updates even when the response
        // carries no rows.
        page = entity.getPage();
        if (thisList != null) {
            goodsList.addAll(thisList);
            adapter.setDatas(goodsList);
        }

    }

    @Override
    public void onParamsChanged(ArrayMap<String, Object> paramas, int code, String message) {
        if (paramas != null) {
            LogUtil.d("tester -----" + paramas.toString());
            paramas.remove("p");
            // The caller's map object itself becomes filterParams, so later load-more calls write
            // "p" into it. Removing "p" first makes the reload start without a page number, and
            // mode 2 clears the old rows.
            filterParams = paramas;
            loadGoods(paramas, 2);
        }

    }

    @Override
    public void onDestroyView() {
        // Cleared together with the view; onViewCreated builds a new map when the view is created
        // again.
        filterParams = null;
        super.onDestroyView();
    }
}
