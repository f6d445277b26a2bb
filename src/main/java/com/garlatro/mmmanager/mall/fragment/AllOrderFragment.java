/*
 * Shows a paged order list filtered by a status string, and reloads it on pull-to-refresh, on
 * load-more or through changeStatus. The status from the fragment arguments and the page number
 * are written into requestParams. loadData(int) turns requestParams into a request body and hands
 * the response to showOrderList. showOrderList either replaces the adapter's rows (mode 2) or
 * appends to them (mode 1). page holds the value reported by the last successful response and is
 * sent back as "p" on the next load-more.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.activity.base.LazyLoadFragment;
import com.garlatro.mmmanager.mall.adapter.OrderStatusAdapter;
import com.garlatro.mmmanager.mall.entity.OrderListEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：订单列表
 */

public class AllOrderFragment extends LazyLoadFragment {
    private static final String TAG = "AllOrderFragment";
    /**
     * Next page to request. It is set from entity.getP() in showOrderList and sent as "p" by
     * onLoadMore; for example, a response reporting 3 makes the next load-more send p=3.
     */
    private int page;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Set in onCreate from ArgumentMap. While it is null, loadData() does not load.
     */
    private ArrayMap<String, Object> requestParams;
    private OrderStatusAdapter adapter;
    /**
     * Stored in onAttach and used by the layout manager and divider in onViewCreated, which runs
     * after attach.
     */
    private Context context;


    /**
     * The key "argment" must match the key read in loadData(). The value is sent as the "status"
     * request parameter.
     */
    public static AllOrderFragment newInstance(String arg) {
        Log.d(TAG, "getInstance: ");
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
       args.putString("argment",arg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach: ");
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        Log.d(TAG, "getContentView: ");
        return R.layout.fragment_all_order;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, 1, R.drawable.divider_heigth_20));

        adapter = new OrderStatusAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 0 and uses mode 2, so the existing rows are cleared
                // before the new ones are added.
                requestParams.put("p", 0);
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                // Load-more sends the page from the last response and uses mode 1, which appends
                // without clearing.
                requestParams.put("p", page);
                loadData(1);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestParams = ArgumentMap.getInstance().getArgumentMap();
    }

    @Override
    protected void loadData() {
        Log.d(TAG, "lazyLoad: ");
        // Skips loading if loadData() runs before onCreate has filled requestParams.
        if (requestParams != null) {
            // The "status" key stays in requestParams, so later refresh and load-more calls keep
            // the same filter until changeStatus replaces it.
            requestParams.put("status",getArguments().getString("argment"));
            loadData(2);
        }

    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause: ");
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop: ");
        super.onStop();
    }

    /**
     * Mode 2 replaces the list and mode 1 appends to it. synchronized only covers building the
     * body and enqueueing, because the callback runs later, after this method has returned.
     */
    protected synchronized void loadData(final int mode) {
        String body = ParamsUtil.getInstance().toParamString(requestParams);
        Log.d(TAG, "loadData: " + body);
        RetrofitConnection.getIRetrofitImpl().getOrderlist(body).enqueue(new Callback<BaseResponse<OrderListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<OrderListEntity>> call, Response<BaseResponse<OrderListEntity>> response) {
                BaseResponse<OrderListEntity> body = response.body();
                // The indicators are stopped on every response, including empty or non-200 ones,
                // so the list does not stay in its loading state. The null check skips this once
                // the view is no longer bound.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (body == null) {
                    LogUtil.e("AllOrderFragment--- empty response, code " + response.code());
                    return;
                }
                // Only status 200 updates the list; any other status shows the server's info text
                // and leaves the rows as they were.
                if (body.getStatus() == 200) {
                    OrderListEntity entity = body.getData();
                    showOrderList(entity, mode);
                } else {
                    ToastUtil.show(body.getInfo());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OrderListEntity>> call, Throwable t) {
                LogUtil.e("AllOrderFragment--- " + t.getMessage());
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void showOrderList(OrderListEntity entity, int mode) {
        if (entity != null) {
            // page changes only when entity is non-null, so a null entity leaves the next
            // load-more on the same page.
            this.page = entity.getP();
            if (mode == 2) {
                adapter.removeAll();
                adapter.notifyDataSetChanged();
            }
            adapter.addAll(entity.getThisList());

        }

        // The cleared list is told at once; the added rows are drawn 200 ms later.
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        },200);

    }

    /**
     * 按状态重新加载订单
     */

    public void changeStatus(final String status) {
        try {
            requestParams.put("status", status);
                // The reload waits 200 ms on the list's message queue. If requestParams or
                // recyclerview is null, the resulting exception is printed and no reload is
                // scheduled.
                recyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(2);
                    }
                },200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: ");
    }
}
