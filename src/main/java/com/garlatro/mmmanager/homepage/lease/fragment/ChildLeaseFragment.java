/*
 * Shows a paged, filterable list of lease items. initView injects the presenter and wires the
 * adapter, and loadData, pull-to-refresh and load-more all go through requestPage. requestPage
 * writes the page into one shared FilterRequest, turns it into a parameter string and passes that
 * to the presenter, which replies through showLeaseList or showError. The three filter popups and
 * tag removal all change that same FilterRequest and then restart from page 1, so each request
 * carries the combined filter state.
 */
package com.garlatro.mmmanager.homepage.lease.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;
import com.garlatro.mmmanager.filter.view.FilterTagsLayout;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.adapter.LeaseItemAdapter;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;

import lease.contract.LeaseContract;

import app.di.lease.DaggerLeaseComponent;
import app.di.lease.LeaseModule;

import app.lease.presenter.LeaseListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 为了展示 设备租赁列表
 */

public class ChildLeaseFragment extends BaseFragment implements PageLoadListener, CodedItem, FilterFlowLayout.FilterDelCallback, LeaseContract.LeaseListView {
    private String tag = "ChildLeaseFragment";
    @BindView(R.id.filterFlowLayout)
    FilterFlowLayout filterFlowLayout;
    @BindView(R.id.mFilterContentView)
    XRecyclerView mEquList;
    /**
     * Page used for the next request. It starts at 1, every refresh sets it back to 1, and
     * showLeaseList overwrites it with the page the response reports, which is what load-more asks
     * for next.
     */
    private int page = 1;
    /**
     * Single filter state shared by the popups, tag removal and requestPage. A value set by one
     * filter stays in later requests until it is overwritten or cleared.
     */
    private FilterRequest filterRequest = new FilterRequest();
    private LeaseItemAdapter adapter;
    public static Handler handler;

    @BindView(R.id.filter_tags)
    FilterTagsLayout filter_tags;

    /**
     * Filled by the component in initView, so requestPage must not run before initView has
     * finished.
     */
    @Inject
    LeaseListPresenter presenter;

    public ChildLeaseFragment() {
    }

    public static ChildLeaseFragment newInstance() {
        ChildLeaseFragment fragment = new ChildLeaseFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leasre;
    }

    @Override
    public void loadData() {
        super.loadData();
        requestPage(page);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Injection runs before initAdapter and before any request, because the adapter callbacks
        // and loadData both reach the presenter.
        DaggerLeaseComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .leaseModule(new LeaseModule(this))
                .build().inject(this);
        filterFlowLayout.setFilterDelCallBack(this);
        initAdapter();
    }

    private void initAdapter() {
        // The fragment is handed in as the cache config (getCode, getLabel) and as the retry
        // callback (onLoading). The cast turns the result of the chained setters back into a
        // LeaseItemAdapter.
        adapter = (LeaseItemAdapter) new LeaseItemAdapter(context).setCacheConfig(this).setRetryCallback(this);
        mEquList.setAdapter(adapter);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // While offline a tap only shows a toast and opens nothing.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                String equipmentId = adapter.getData().get(position).getId();
                // A row whose id is null opens no detail screen.
                if (equipmentId == null) return;
                LeaseDetailsActivity.start(context, equipmentId);
            }
        });
        mEquList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mEquList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//refresh data
                // Pull-to-refresh empties the adapter before asking for page 1, so the new rows
                // replace the old ones.
                page = 1;
                adapter.clearData();
                requestPage(page);
            }

            @Override
            public void onLoadMore() {
                // While page is 1 or less, load-more ends at once with no request. Once a response
                // has set page to, say, 2, the next load-more asks for page 2 with the current
                // filters.
                if (page <= 1) {
                    mEquList.loadMoreComplete();
                    return;
                }
                requestPage(page);
            }
        });
    }

    @OnClick({R.id.tv_filter_type, R.id.tv_filter_address, R.id.tv_filter_other})
    public void onClick(View view) {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        int resId = view.getId();
        if (resId == R.id.tv_filter_type) {
            // Each selected device entry is taken off the flow layout. A top-level entry (parentid
            // 0) or one named "全部" clears cate_id and sets parent_id to its own id. Any other
            // entry sets cate_id to its id and parent_id to its parent. With several selections
            // the last one wins; id 7 under parent 3 gives cate_id "7" and parent_id "3".
            new PopupFilter.PopupFilterBuilder(context)
                    .setTitle("类型")
                    .setSelectedKeys(filterFlowLayout.getDevice())
                    .setCallback(new TypedCallback<List<DeviceEntity>>() {
                        @Override
                        public void onSuccess(List<DeviceEntity> list, String keyword) {
                            for (DeviceEntity entity : list) {
                                filterFlowLayout.removeFilter(entity);
                                if (entity.getParentid() == 0 || TextUtils.equals(entity.getName(), "全部")) {
                                    filterRequest.setCate_id("");
                                    filterRequest.setParent_id(entity.getId() + "");
                                } else {
                                    filterRequest.setCate_id(entity.getId() + "");
                                    filterRequest.setParent_id(entity.getParentid() + "");
                                }
                            }
                            refresh();
                        }
                    }).showStage0();
        } else if (resId == R.id.tv_filter_address) {
            new PopupFilter.PopupFilterBuilder(context).setTitle("地区")
                    .setSelectedKeys(filterFlowLayout.getAddress()).setCallback(new TypedCallback<List<AddressEntity>>() {
                @Override
                public void onSuccess(List<AddressEntity> list, String keyword) {
                    for (AddressEntity addressEntity : list) {
                        DebugLog.logVerbose("当前------AddressEntity---。" + addressEntity.getName());
                        // "全部" sets area_id and clears city_id, otherwise city_id is set and
                        // area_id is left as it was.
                        if (TextUtils.equals("全部", addressEntity.getName())) {
                            filterRequest.setArea_id(addressEntity.getId() + "");
                            filterRequest.setCity_id("");
                        } else {
                            filterRequest.setCity_id(addressEntity.getId() + "");
                        }
                        filterFlowLayout.removeFilter(addressEntity);
                    }
                    refresh();
                }
            }).showStage3();
        } else if (resId == R.id.tv_filter_other) {//stage5
            // Multi-select with no cap. A fresh map replaces w_arr every time, so options that
            // were deselected drop out. Entries with chbox 2 become key -> "1" and the rest become
            // field -> key, so two entries that share a field keep only the later key.
            new PopupFilter.PopupFilterBuilder(context).setTitle("筛选").setSelectedKeys(filterFlowLayout.getFilter())
                    .setKeyword("leaseout").setConfirmable(false).setMaxSelection(Integer.MAX_VALUE)
                    .setBottomVisible(true).setCallback(new TypedCallback<List<FilterEntity>>() {
                @Override
                public void onSuccess(List<FilterEntity> list, String keyword) {
                    Map<String, String> w_arr = new HashMap<>();

                    for (FilterEntity filterEntity : list) {
                        DebugLog.logVerbose("当前------FilterEntity---。" + filterEntity.getName());
                        if (filterEntity.getChbox() == 2) {
                            w_arr.put(filterEntity.getKey(), "1");
                        } else {
                            w_arr.put(filterEntity.getField(), filterEntity.getKey());
                        }
                        filterFlowLayout.removeFilter(filterEntity);
                    }
                    filterRequest.setW_arr(w_arr);
                    refresh();
                }
            }).showStage5();
        }
    }

    /**
     * Shared reset after any filter change: go back to page 1, clear the rows if the adapter
     * exists, then request.
     */
    private void refresh() {
        page = 1;
        if (adapter != null) adapter.clearData();
        requestPage(page);
    }

    public void requestPage(int page) {
        // The page is written into the request before the map is serialised, so the p value always
        // matches the argument.
        filterRequest.setP(page + "");
        String param = ParamsUtil.getInstance().buildParams(filterRequest.getMap());
        presenter.requestLeaseList(param);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setPresenter(LeaseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFilterRemoved(BaseFilterEntity baseFilterEntity) {
        // The flow layout removes that tag's value from filterRequest before the reload, so the
        // next request no longer carries it.
        filterFlowLayout.clearRequestFilter(filterRequest, baseFilterEntity);
        refresh();
    }

    @Override
    public void onFilterListChanged(List<BaseFilterEntity> activatedFilters) {
        filter_tags.refreshTagColors(activatedFilters);
    }

    @Override
    public void showLeaseList(LeaseListResponse leaseListResponse) {
        // The refresh indicator is stopped on the success path here and on the error path in
        // showError.
        mEquList.refreshComplete();
        List<LeaseListResponse.ThisListBean> list = leaseListResponse.getThisList();
        adapter.setData(list);
        // The response's page becomes the page used by the next load-more.
        page = leaseListResponse.getPage();
    }

    @Override
    public void showError(int code, String message) {
        mEquList.refreshComplete();
    }

    /**
     * The current page number is the code the adapter's cache config reads.
     */
    @Override
    public int getCode() {
        return page;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    /**
     * A retry from the adapter reloads from page 1 with the current filters.
     */
    @Override
    public void onLoading() {
        refresh();
    }
}
