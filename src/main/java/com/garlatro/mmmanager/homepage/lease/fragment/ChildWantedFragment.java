/*
 * Paged, filterable list of wanted items, built the same way as the lease list but using
 * WantItemPresenter and WantedItemAdapter. One FilterRequest collects the type, region and
 * "leasein" filter choices, and requestPage stamps it with a page number and sends it as a
 * parameter string. Results arrive through showItems, which reads the list and page from the
 * response's data object; showError only ends the refresh. Every filter change or tag removal
 * calls refresh, so the list always restarts at page 1 under the new filters.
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
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.adapter.WantedItemAdapter;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import lease.contract.LeaseContract;

import app.di.lease.DaggerLeaseComponent;
import app.di.lease.LeaseModule;

import app.lease.presenter.WantItemPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChildWantedFragment extends BaseFragment implements PageLoadListener, CodedItem, FilterFlowLayout.FilterDelCallback, LeaseContract.WantItemView {
    private String tag = "WantedFragment";
    @BindView(R.id.filterFlowLayout)
    FilterFlowLayout filterFlowLayout;
    @BindView(R.id.mFilterContentView)
    XRecyclerView mEquList;
    /**
     * Next page to request. It is reset to 1 on refresh and replaced by the response's page in
     * showItems, and load-more only fires a request when it is above 1.
     */
    private int page = 1;
    /**
     * Filter state that lives as long as the fragment. Settings from different popups add up until
     * one is overwritten or cleared by tag removal.
     */
    private FilterRequest filterRequest = new FilterRequest();
    private WantedItemAdapter adapter;
    public static Handler handler;

    @BindView(R.id.filter_tags)
    FilterTagsLayout filter_tags;

    @Inject
    WantItemPresenter presenter;

    public ChildWantedFragment() {
    }


    public static ChildWantedFragment newInstance() {
        ChildWantedFragment fragment = new ChildWantedFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wanted;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter is injected here, before the adapter is built and before loadData can call
        // requestPage.
        DaggerLeaseComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .leaseModule(new LeaseModule(this))
                .build().inject(this);
        filterFlowLayout.setFilterDelCallBack(this);
        initAdapter();
    }

    @Override
    public void loadData() {
        super.loadData();
        requestPage(page);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_filter_type, R.id.tv_filter_address, R.id.tv_filter_other})
    public void onClick(View view) {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        int resId = view.getId();
        if (resId == R.id.tv_filter_type) {
            // For each chosen entry: a root entry (parentid 0) or the "全部" entry clears cate_id
            // and puts its own id in parent_id, and a child entry sets cate_id to itself and
            // parent_id to its parent. When several are chosen, the last one decides both fields.
            new PopupFilter.PopupFilterBuilder(context).setTitle("类型").setSelectedKeys(filterFlowLayout.getDevice()).setCallback(new TypedCallback<List<DeviceEntity>>() {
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
            new PopupFilter.PopupFilterBuilder(context).setTitle("地区").setSelectedKeys(filterFlowLayout.getAddress()).setCallback(new TypedCallback<List<AddressEntity>>() {
                @Override
                public void onSuccess(List<AddressEntity> list, String keyword) {
                    for (AddressEntity addressEntity : list) {
                        DebugLog.logVerbose("当前------AddressEntity---。" + addressEntity.getName());
                        // "全部" sets area_id and clears city_id. Any other region sets city_id and
                        // leaves area_id as it was.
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
            // The map is rebuilt on each confirm, so it holds only the current selection. chbox 2
            // entries map key -> "1" and the others map field -> key, so a later entry with the
            // same field overwrites an earlier one.
            new PopupFilter.PopupFilterBuilder(context).setTitle("筛选").setSelectedKeys(filterFlowLayout.getFilter())
                    .setKeyword("leasein").setConfirmable(false).setMaxSelection(Integer.MAX_VALUE).setBottomVisible(true).setCallback(new TypedCallback<List<FilterEntity>>() {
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
     * Every filter path ends here: page 1, clear the rows if the adapter exists, then fetch.
     */
    private void refresh() {
        page = 1;
        if (adapter != null)
            adapter.clearData();
        requestPage(page);
    }

    private void initAdapter() {
        // The fragment serves as both the cache config and the retry callback, and the cast
        // recovers the WantedItemAdapter type from the chained setters.
        adapter = (WantedItemAdapter) new WantedItemAdapter(context).setCacheConfig(this).setRetryCallback(this);
        mEquList.setAdapter(adapter);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                List<WantItemEntity.ListBean> mList = adapter.getData();
                // A position past the end of the current data opens nothing, and neither does a
                // row whose id is null.
                if (position >= mList.size()) return;
                String equipmentId = mList.get(position).getId();
                if (equipmentId == null) return;
                WantedDetailsActivity.start(context, equipmentId);
            }
        });

        mEquList.setLayoutManager(new LinearLayoutManager(context));
        mEquList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//refresh data
                page = 1;
                adapter.clearData();
                requestPage(page);
            }

            @Override
            public void onLoadMore() {
                // While page is still 1 or below, the load-more spinner is closed with no request.
                if (page <= 1) {
                    mEquList.loadMoreComplete();
                    return;
                }
                requestPage(page);
            }
        });
    }


    public void requestPage(int page) {
        // The page is set as a string field before the parameter map is built.
        filterRequest.setP(page + "");
        String param = ParamsUtil.getInstance().buildParams(filterRequest.getMap());
        presenter.requestWantItems(param);
    }

    @Override
    public void setPresenter(WantItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFilterRemoved(BaseFilterEntity baseFilterEntity) {
        // The removed tag's value is cleared from filterRequest first, so the reload no longer
        // filters by it.
        filterFlowLayout.clearRequestFilter(filterRequest, baseFilterEntity);
        refresh();
    }

    @Override
    public void onFilterListChanged(List<BaseFilterEntity> activatedFilters) {
        filter_tags.refreshTagColors(activatedFilters);
    }

    @Override
    public void showItems(BaseResponse<WantItemEntity> pageDataBean) {
        mEquList.refreshComplete();
        // Both the list and the page come from the response's data object; page then drives the
        // next load-more.
        List<WantItemEntity.ListBean> list = pageDataBean.getData().getList();
        adapter.setData(list);
        page = pageDataBean.getData().getPage();
    }

    @Override
    public void showError(int code, String message) {
        mEquList.refreshComplete();
    }

    @Override
    public int getCode() {
        // The current page is the code exposed to the adapter's cache config.
        return page;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    @Override
    public void onLoading() {
        // Retry reloads from page 1 with the present filters.
        refresh();
    }
}
