/*
 * Shows a paged list of used-car buy requests that can be filtered by area, type, brand, other
 * criteria and sort order. Each filter choice writes into the one shared FilterRequest, resets
 * page to 1 and asks the injected presenter for the list. The presenter answers through
 * showResult, which clears the adapter on page 1, hands it the rows and keeps the response's page
 * for the next load-more. Pull-to-refresh and load-more send the same request with load type 2 or
 * 1, and finishLoading stops the matching indicator.
 */
package com.garlatro.mmmanager.usedcar.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;
import app.release.contract.ReleaseBuyContract;
import app.di4.DaggerBuyListComponent;
import app.usedcar.di.UsedCarModule;
import app.usedcar.presenter.BuyListPresenter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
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
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.usedcar.adapter.BuyCarAdapter;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 二手车求购
 */
public class BuyListFragment extends BaseFragment implements PageLoadListener, CodedItem,
        FilterFlowLayout.FilterDelCallback, ReleaseBuyContract.ReleaseBuyView {
    @BindView(R.id.mFilterContentView)
    XRecyclerView recyclerView;
    /**
     * Holds the page to request. It is set to 1 before any reload and replaced by the page from
     * each response.
     */
    private int page = 1;
    private BuyCarAdapter adapter;
    @BindView(R.id.filter_tags)
    FilterTagsLayout filter_tags;
    @BindView(R.id.filterFlowLayout)
    FilterFlowLayout filterFlowLayout;
    /**
     * Holds every active filter plus the page field p. Its map is what loadData sends, so filters
     * carry over into refreshes and load-more.
     */
    private FilterRequest filterRequest = new FilterRequest();

    @Inject
    BuyListPresenter presenter;

    @BindView(R.id.ll_empty)
    LinearLayout mEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.twohand_buy_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Injection has to run before any loadData call, because loadData uses the injected
        // presenter.
        DaggerBuyListComponent.builder()
                .dependencyModule(new DependencyModule(context,this))
                .usedCarModule(new UsedCarModule(this))
                .build()
                .injectMembers(this);
        filterFlowLayout.setFilterDelCallBack(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The fragment serves as the adapter's cache config (getCode and getLabel) and as its
        // retry callback (onLoading).
        adapter = (BuyCarAdapter) new BuyCarAdapter(getActivity(), R.layout.twohand_buy_list_item, new ArrayList<>())
                .setCacheConfig(this)
                .setRetryCallback(this);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id comes from the adapter's current data at the clicked position. Without a
                // network only a toast is shown.
                if (isNetworkAvailable()){
                    BuyCarDetailsActivity.start(context, adapter.getData().get(position).getId());
                }else {
                    ToastUtil.showToast(context.getString(R.string.string_net_err));
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // load type: 1 = load more, 2 = refresh
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1 and keeps the current filters.
                page =1;
                filterRequest.setP(""+page);
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                // A stored page of 1 or less ends load-more at once with no request. Otherwise the
                // page taken from the last response is sent; for example, after a response with
                // page 3, p becomes "3" and is loaded with type 1.
                if (page<=1){
                    recyclerView.loadMoreComplete();
                }else{
                    filterRequest.setP(""+page);
                    loadData(1);
                }
            }
        });
        mEmpty.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load and later base-class loads are treated as a refresh (type 2).
        loadData(2);
    }

    @OnClick({R.id.tv_filter_address, R.id.tv_filter_type, R.id.tv_filter_brand,
            R.id.tv_filter_other, R.id.tv_filter_sort})
    public void onClick(View view) {
        // Every filter button, sort included, stops here with a toast when there is no network.
        if (!isNetworkAvailable()){
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_filter_address:
                // Any open sort panel is hidden before a popup filter is shown.
                dismissSortFilter();
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("地区")
                        .setSelectedKeys(filterFlowLayout.getAddress())
                        .setCallback(new TypedCallback<List<AddressEntity>>() {
                            @Override
                            public void onSuccess(List<AddressEntity> result, String message) {
                                // An entry named "全部" sets area_id and clears city_id; any other
                                // entry sets city_id. With several entries the last one decides
                                // city_id.
                                for (AddressEntity addressEntity : result) {
                                    if (TextUtils.equals("全部",addressEntity.getName())){
                                        filterRequest.setArea_id(""+addressEntity.getId());
                                        filterRequest.setCity_id("");
                                    }else{
                                        filterRequest.setCity_id(""+addressEntity.getId());
                                    }
                                    filterFlowLayout.removeFilter(addressEntity);
                                }
                                reloadFirstPage();
                            }
                        })
                        .showStage3();
                break;
            case R.id.tv_filter_brand:
                dismissSortFilter();
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("品牌")
                        .setSelectedKeys(filterFlowLayout.getBrand())
                        .setCallback(new TypedCallback<List<BrandEntity>>() {
                            @Override
                            public void onSuccess(List<BrandEntity> result, String message) {
                                // A null selection returns before any reload.
                                if (result == null){
                                    return;
                                }
                                StringBuffer brandKey = new StringBuffer();
                                StringBuffer brandId = new StringBuffer();
                                // Ids are joined with commas and no trailing comma; for example,
                                // ids 5 and 9 give "5,9". An empty selection gives an empty
                                // brand_id.
                                for (int i = 0; i < result.size(); i++) {
                                    BrandEntity brandEntity = result.get(i);
                                    brandKey.append(BaseFilterEntity.getRealName(brandEntity));
                                    brandId.append(brandEntity.getId());
                                    if (i + 1 != result.size()) {
                                        brandKey.append(",");
                                        brandId.append(",");
                                    }
                                    filterFlowLayout.removeFilter(brandEntity);
                                }
                                String stringBuffer = brandId.toString();
                                filterRequest.setBrand_id(stringBuffer);
                                reloadFirstPage();
                            }
                        }).showStage1();
                break;
            case R.id.tv_filter_other:
                dismissSortFilter();
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("筛选")
                        .setSelectedKeys(filterFlowLayout.getFilter())
                        .setKeyword("buy")
                        .setConfirmable(false)
                        .setMaxSelection(Integer.MAX_VALUE)
                        .setBottomVisible(true)
                        .setCallback(new TypedCallback<List<FilterEntity>>() {
                            @Override
                            public void onSuccess(List<FilterEntity> result, String message) {
                                // A fresh map replaces the previous w_arr on each confirmation. An
                                // entry with chbox 2 maps its key to "1"; any other entry maps its
                                // field to its key. Entries with the same key or field overwrite
                                // one another, so the last one wins.
                                Map<String, String> w_arr = new HashMap<>();
                                for (FilterEntity filterEntity : result) {
                                    DebugLog.logVerbose("当前------FilterEntity---。"+filterEntity.getName());
                                    if (filterEntity.getChbox()==2){
                                        w_arr.put(filterEntity.getKey(),"1");
                                    }else{
                                        w_arr.put(filterEntity.getField(),filterEntity.getKey());
                                    }
                                    filterFlowLayout.removeFilter(filterEntity);
                                }
                                filterRequest.setW_arr(w_arr);
                                reloadFirstPage();
                            }
                        }).showStage6();
                break;

            case R.id.tv_filter_sort:
                showSortFilter();
                break;
            case R.id.tv_filter_type:
                dismissSortFilter();
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("类型")
                        .setSelectedKeys(filterFlowLayout.getDevice())
                        .setCallback(new TypedCallback<List<DeviceEntity>>() {
                            @Override
                            public void onSuccess(List<DeviceEntity> result, String message) {
                                for (DeviceEntity deviceEntity : result) {
                                    filterFlowLayout.removeFilter(deviceEntity);

                                    // A top-level entry (parentid 0) or one named "全部" clears
                                    // cate_id and uses its own id as parent_id. Any other entry
                                    // sets cate_id to its id and parent_id to its parentid. Each
                                    // entry overwrites both fields, so the last entry decides.
                                    if (deviceEntity.getParentid()==0||
                                            TextUtils.equals(deviceEntity.getName(),"全部")){
                                        filterRequest.setCate_id("");
                                        filterRequest.setParent_id(""+deviceEntity.getId());
                                        continue;
                                    }

                                    filterRequest.setCate_id(""+deviceEntity.getId());
                                    filterRequest.setParent_id(""+deviceEntity.getParentid());
                                }
                                reloadFirstPage();
                            }
                        })
                        .showStage0();
                break;
            default:
                break;
        }
    }


    private void showSortFilter() {
        // The sort panel lives in R.id.filter_content and is toggled, so a second tap on the sort
        // button hides it. The chosen key becomes orderby and the list reloads from page 1.
        new SortFilter.SortFilterBuilder(this)
                .setContainerId(R.id.filter_content)
                .setValue("buy")
                .setFilterEntity(filterFlowLayout.getSort())
                .setListener(new TypedCallback<SortEntity>() {
                    @Override
                    public void onSuccess(SortEntity result, String message) {
                        filterFlowLayout.removeFilter(result);
                        filterRequest.setOrderby(result.getKey());
                        reloadFirstPage();
                    }
                })
                .obtainFilter().toggle();
    }
    private void dismissSortFilter() {
        new SortFilter.SortFilterBuilder(this)
                .setContainerId(R.id.filter_content)
                .setValue("buy")
                .obtainFilter().hide();
    }

    /**
     * Setting page to 1 before the request is what makes showResult clear the old rows when the
     * answer arrives.
     */
    private void reloadFirstPage() {
        page = 1;
        filterRequest.setP(""+page);
        loadData(2);
    }

    private void loadData(int loadWay) {
        // The filter map is built into request parameters, and loadWay is passed along so
        // showResult can stop the right indicator.
        presenter.requestBuyList(ParamsUtil.getInstance().buildParams(filterRequest.getMap()), loadWay);
    }

    @Override
    public void onDestroyView() {
        // Adapter data is cleared before the view is torn down.
        if (adapter != null) {
            adapter.clearData();
        }
        super.onDestroyView();
    }

    /**
     * The presenter comes from injection in initView, so nothing is kept here.
     */
    @Override
    public void setPresenter(BuyListPresenter releasePresenter) {

    }

    @Override
    public void showResult(BaseResponse<ReleaseBuyResponse> response, int loadType) {
        // The clear depends on the page stored before this response, which is 1 after a refresh or
        // filter change and higher during load-more.
        if (adapter!=null&&  page==1 ){
            adapter.clearData();
        }
        finishLoading(loadType);

        // The response's page is stored only after the rows are handed over, and the next
        // load-more sends it as p.
        adapter.setData(response.getData().getThisList());
        page = response.getData().getPage();

    }


    @Override
    public void stopRefresh() {
        recyclerView.refreshComplete();
    }

    private void finishLoading(int loadType) {
        // Type 1 ends load-more and type 2 ends refresh; any other value stops neither indicator.
        switch (loadType) {
            case 1:
                recyclerView.loadMoreComplete();
                break;
            case 2:
                recyclerView.refreshComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFilterRemoved(BaseFilterEntity entity) {
        // The removed tag's field is cleared from the shared request before reloading, so the next
        // request no longer carries that filter.
        filterFlowLayout.clearRequestFilter(filterRequest, entity);
        reloadFirstPage();
    }

    @Override
    public void onFilterListChanged(List<BaseFilterEntity> result) {
        filter_tags.refreshTagColors(result);
    }

    @Override
    public int getCode() {
        // The current page is reported as this list's code.
        return page;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }


    @Override
    public void onLoading() {
        // A retry reloads from page 1 with the current filters.
        reloadFirstPage();
    }
}
