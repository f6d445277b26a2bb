/*
 * Shows the used-car "for sale" list and reloads it whenever paging, filters or sorting change.
 * All queries go through one shared FilterRequest. Each filter popup's callback writes its part of
 * that request. refreshList then resets page to 1 and calls loadSaleList, which sends the current
 * page and replaces the adapter rows on page 1. Chips in FilterFlowLayout mirror the active
 * filters, and removing a chip clears its part of the request and reloads. The server's page value
 * in each response becomes the page for the next load-more request.
 */
package com.garlatro.mmmanager.usedcar.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.SortFilter;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.filter.entity.SortEntity;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;
import com.garlatro.mmmanager.filter.view.FilterTagsLayout;
import com.garlatro.mmmanager.usedcar.adapter.SellCarAdapter;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import app.usedcar.api.UsedCarApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手车-出售-列表
 */

public class SaleListFragment extends BaseFragment implements PageLoadListener, CodedItem,FilterFlowLayout.FilterDelCallback {
    @BindView(R.id.mFilterContentView)
    XRecyclerView mMFilterContentView;
    /**
     * Created in initRecyclerView. Both the item-click handler and the response callback read its
     * rows.
     */
    private SellCarAdapter adapter;
    /**
     * Sent as the request's p value. It is reset to 1 for a fresh load and otherwise replaced by
     * the page number the server returns. getCode also reports it.
     */
    private int page = 1;
    @BindView(R.id.filterFlowLayout)
    FilterFlowLayout filterFlowLayout;
    @BindView(R.id.filter_tags)
    FilterTagsLayout filter_tags;
    /**
     * Holds every active query condition (category, brand, area, extra fields, order). The popup
     * callbacks change it in place, so each condition stays set until it is changed or cleared.
     */
    private FilterRequest filterRequest=new FilterRequest();

    @BindView(R.id.tv_filter_brand)
    TextView mTvFilterBrand;
    @BindView(R.id.tv_filter_type)
    TextView mTvFilterType;
    @BindView(R.id.tv_filter_address)
    TextView mTvFilterAddress;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // A new request on each view creation, so filters chosen on an earlier view do not carry
        // into the new one.
        filterRequest=new FilterRequest();
        initRecyclerView();
        filterFlowLayout.setFilterDelCallBack(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Loads the current page with whatever conditions filterRequest holds.
        loadSaleList();
    }

    //初始化Views相关
    private void initRecyclerView() {
        // This fragment is passed in as the adapter's CodedItem (getCode/getLabel) and as its
        // retry listener (onLoading).
        adapter = (SellCarAdapter) new SellCarAdapter(context).setCacheConfig((CodedItem) this).setRetryCallback((PageLoadListener) this);
        mMFilterContentView.setAdapter(adapter);
        mMFilterContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Opening details is blocked when offline, so the detail screen is never started
                // without a connection.
                if(!isNetworkAvailable()){
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                String id = adapter.getData().get(i).getId();
                if (id == null) {
                    return;
                }
                Intent intent = new Intent(context, SellCarDetailsActivity.class);
                intent.putExtra("id", id);
                // Request code 110 is checked again in onActivityResult to reload the list when
                // the detail screen returns RESULT_OK.
                startActivityForResult(intent, 110);
            }
        });
        mMFilterContentView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts from page 1, so onSuccess clears the old rows before
                // adding new ones.
                resetPage();
                loadSaleList();
            }

            @Override
            public void onLoadMore() {
                // Load-more only requests data once a response has set page above 1. Otherwise it
                // just ends the footer spinner. For example, before any reply page is 1, so
                // nothing is fetched.
                if (page <= 1) {
                    mMFilterContentView.loadMoreComplete();
                    return;
                }
                loadSaleList();
            }
        });
    }

    /**
     * loadData
     */
    private void loadSaleList() {
        // The page number goes out as a string, e.g. page 3 becomes "3".
        filterRequest.setP(page+"");
        UsedCarApi.getInstance().filter(context, filterRequest, new ResponseCallback<BaseResponse<ReleaseSellCarEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ReleaseSellCarEntity> data, String desc) {
                // Only a first-page reply clears the list. Replies for later pages are passed to
                // setData on top of the existing rows.
                if (adapter != null && page == 1)
                    adapter.clearData();
                mMFilterContentView.refreshComplete();
                adapter.setData(data.getData().getThisList());
                // The server's page value becomes the next request's p and also decides whether
                // onLoadMore will fetch.
                page = data.getData().getPage();
            }

            @Override
            public void onFailure(int code, String desc) {
                // On failure only the refresh indicator is stopped. The current rows and page stay
                // as they were.
                mMFilterContentView.refreshComplete();
            }
        }, this);
    }

    private void resetPage() {
        this.page = 1;
    }

    @OnClick({R.id.tv_filter_type, R.id.tv_filter_brand, R.id.tv_filter_address, R.id.tv_filter_other, R.id.tv_filter_sort})
    public void onClick(View view) {
        // Every filter and sort button is blocked while offline.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_filter_type:
                // Hides the sort panel in filter_content before a popup opens, so the two never
                // show at once.
                showFilterDialog();
                new PopupFilter.PopupFilterBuilder(context)
                    .setTitle("类型")
                    .setSelectedKeys(filterFlowLayout.getDevice())
                    .setCallback(new TypedCallback<List<DeviceEntity>>() {
                        @Override
                        public void onSuccess(List<DeviceEntity> data, String desc) {
                            for (DeviceEntity entity : data) {
                                filterFlowLayout.removeFilter(entity);
                                // A top-level item (parentid 0) or the "全部" entry filters by
                                // parent only: cate_id is cleared and parent_id becomes the item's
                                // id. Otherwise both are set, e.g. id 12 under parent 3 gives
                                // cate_id "12", parent_id "3". With several items the last one
                                // wins.
                                if (entity.getParentid()==0||TextUtils.equals(entity.getName(),"全部")){
                                    filterRequest.setCate_id("");
                                    filterRequest.setParent_id(entity.getId()+"");
                                }else{
                                    filterRequest.setCate_id(entity.getId()+"");
                                    filterRequest.setParent_id(entity.getParentid()+"");
                                }
                            }
                            refreshList();
                        }
                    })
                    .showStage0();
                break;
            case R.id.tv_filter_brand:
                showFilterDialog();
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("品牌")
                        .setSelectedKeys(filterFlowLayout.getBrand())
                        .setCallback(new TypedCallback<List<BrandEntity>>() {
                            @Override
                            public void onSuccess(List<BrandEntity> data, String desc) {

                                if (data == null) return;
                                // Builds comma-separated lists in selection order, e.g. brands
                                // with ids 5 and 8 give "5,8". An empty selection gives "", which
                                // is then sent as brand_id.
                                StringBuffer realName = new StringBuffer();
                                StringBuffer id=new StringBuffer();
                                for (int i = 0; i < data.size(); i++) {
                                    BrandEntity entity = data.get(i);
                                    realName.append(BaseFilterEntity.getRealName(entity));
                                    id.append(entity.getId());
                                    if (i + 1 != data.size()) {
                                        realName.append(",");
                                        id.append(",");
                                    }
                                    filterFlowLayout.removeFilter(entity);
                                }
                                // Only the joined ids are put into the request.
                                String brand_id = id.toString();
                               filterRequest.setBrand_id(brand_id);
                                refreshList();
                            }
                        })
                        .showStage1();
                break;
            case R.id.tv_filter_address:
                showFilterDialog();
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("地区")
                        .setResetVisible(true)
                        .setSelectedKeys(filterFlowLayout.getAddress())
                        .setCallback(new TypedCallback<List<AddressEntity>>() {
                            @Override
                            public void onSuccess(List<AddressEntity> data, String desc) {
                                // Only one area is kept: each item overwrites area_id, so the last
                                // one wins. An empty list leaves the previous area unchanged.
                                for (AddressEntity entity : data) {
                                    filterRequest.setArea_id(entity.getId()+"");
                                    filterFlowLayout.removeFilter(entity);
                                }
                                refreshList();
                            }
                        })
                        .showStage3();
                break;
            case R.id.tv_filter_other:
                showFilterDialog();
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("筛选")
                        .setSelectedKeys(filterFlowLayout.getFilter())
                        .setKeyword("sell")
                        .setConfirmable(false)
                        .setMaxSelection(Integer.MAX_VALUE)
                        .setBottomVisible(true)
                        .setCallback(new TypedCallback<List<FilterEntity>>() {
                            @Override
                            public void onSuccess(List<FilterEntity> data, String desc) {
                                // The whole extra-conditions map is rebuilt from this selection
                                // and replaces the earlier one, so deselected options drop out.
                                Map<String, String> filter=new HashMap<>();
                                for (FilterEntity entity : data) {
                                    DebugLog.logVerbose("当前------FilterEntity---。" + entity.getName());
                                    // For chbox 2, the item's key itself becomes a flag set to
                                    // "1". Otherwise the item's field maps to its key, e.g. field
                                    // "a" with key "b" gives {"a":"b"}. A repeated key or field
                                    // keeps the last value.
                                    if (entity.getChbox() == 2) {
                                        filter.put(entity.getKey(), "1");
                                    } else {
                                        filter.put(entity.getField(), entity.getKey());
                                    }
                                    filterFlowLayout.removeFilter(entity);
                                }
                                filterRequest.setW_arr(filter);
                                refreshList();
                            }
                        })
                        .showStage6();
                break;
            case R.id.tv_filter_sort:
                showSortFilter();
                break;
        }
    }

    private void showSortFilter() {
        // Opens or closes the sort panel in filter_content, starting from the sort currently shown
        // in the flow layout.
        new SortFilter.SortFilterBuilder(this)
                .setContainerId(R.id.filter_content)
                .setValue("sell")
                .setFilterEntity(filterFlowLayout.getSort())
                .setListener(new TypedCallback<SortEntity>() {
                    @Override
                    public void onSuccess(SortEntity data, String desc) {
                        filterFlowLayout.removeFilter(data);
                        // The chosen sort's key becomes the request's orderby.
                        filterRequest.setOrderby(data.getKey());
                        refreshList();

                    }
                })
                .obtainFilter()
                .toggle();
    }

    private void showFilterDialog() {
        // Builds the same sort filter as showSortFilter but only hides it.
        new SortFilter.SortFilterBuilder(SaleListFragment.this)
                .setContainerId(R.id.filter_content)
                .setValue("sell")
                .obtainFilter()
                .hide();
    }

    private void refreshList() {
        // Forces page 1 so the next reply replaces, rather than extends, the visible list.
        resetPage();
        page = 1;
        loadSaleList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen opened with code 110 reloads from page 1. Other
        // results keep the list as it is.
        if (resultCode == Activity.RESULT_OK && 110 == requestCode) {
            resetPage();
            loadSaleList();
        }
    }

    @Override
    public void onFilterRemoved(BaseFilterEntity entity) {
        // The flow layout clears the conditions in filterRequest that belong to the removed chip,
        // and the list is then reloaded from page 1.
        filterFlowLayout.clearRequestFilter(filterRequest, entity);
        refreshList();
    }

    @Override
    public void onFilterListChanged(List<BaseFilterEntity> children) {
        // Keeps the tag colors in filter_tags in step with the chips now in the flow layout.
        filter_tags.refreshTagColors(children);
    }

    @Override
    public int getCode() {
        // Returns the current page as this item's code for the adapter's cache config.
        return page;
    }

    @Override
    public String getLabel() {
        // Returns the class's simple name as the label, so it is the same for every instance.
        return getClass().getSimpleName();
    }

    @Override
    public void onLoading() {
        // An adapter retry starts over at page 1 with the current filters.
        refreshList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.twohand_sale_list;
    }
}
