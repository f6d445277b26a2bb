/*
 * Shows a paged list of wanted items and opens an item's details when it is tapped. Dagger injects
 * the presenter in initView. loadPage puts the page number into filterRequest and asks the
 * presenter, which answers through showItems or showError. The page field is read by load-more,
 * the cache code and reloads, and each response overwrites it with the page number the response
 * reports.
 */
package com.garlatro.mmmanager.homepage.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import app.di.lease.DaggerLeaseComponent;
import app.di.lease.LeaseModule;
import app.lease.presenter.WantItemPresenter;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.homepage.home.adapter.HomeMoreAdapter;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.adapter.WantedItemAdapter;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.widget.HomeRecyclerView;
import com.garlatro.response.BaseResponse;
import lease.contract.LeaseContract;

import java.util.List;

import javax.inject.Inject;

public class HomeWantedFragment extends BaseFragment implements PageLoadListener, CodedItem, HomeMoreAdapter.PageVisibilityListener, LeaseContract.WantItemView {
    @BindView(R.id.rv)
    HomeRecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.home_more;
    }


    private int page = 1;
    private WantedItemAdapter adapter;
    private FilterRequest filterRequest =new FilterRequest();

    public static HomeWantedFragment newInstance(){
        return new HomeWantedFragment();
    }

    @Inject
    WantItemPresenter presenter;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Injection must run before setupViews and any load, because loadPage calls the presenter
        // directly.
        DaggerLeaseComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .leaseModule(new LeaseModule(this))
                .build()
                .inject(this);

        setupViews();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadPage(page);
    }

    /**
     * Resets to page 1 with an emptied adapter. It runs when the page is shown again, and also as
     * the adapter's retry action.
     */
    private void resetAndReload() {
        page = 1;
        if (adapter != null) {
            adapter.clearData();
        }
        loadPage(page);
    }

    private void setupViews() {
        // The adapter receives this fragment as its cache configuration (getCode, getLabel) and as
        // its retry callback (onLoading).
        adapter = (WantedItemAdapter)
                new WantedItemAdapter(context)
                        .setCacheConfig((CodedItem) this)
                        .setRetryCallback((PageLoadListener) this);

        rv.setAdapter(adapter);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                List<WantItemEntity.ListBean> data = adapter.getData();
                // Positions at or beyond data.size() are ignored, and so are items without an id.
                if (position < data.size()) {
                    String wanted_id = data.get(position).getId();
                    if (wanted_id == null) {
                        return;
                    }
                    WantedDetailsActivity.start(context, wanted_id);
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setLoadingListener(new HomeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Because page comes from the last response, a value of 1 or less stops the
                // spinner and requests nothing more. If the last response reported page 3, the
                // next scroll requests page 3.
                if (page <= 1) {
                    rv.finishLoading();
                } else {
                    loadPage(page);
                }
            }
        });
    }

    public void loadPage(int page) {
        if (context == null)
            return;
        // Page 2 becomes the string "2" under p in filterRequest's map, and that map goes through
        // ParamsUtil before it reaches the presenter.
        filterRequest.setP(page + "");
        presenter.requestWantItems(ParamsUtil.getInstance().getParams(filterRequest.getMap()));
    }


    @Override
    public void setPresenter(WantItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showItems(BaseResponse<WantItemEntity> response) {
        rv.finishLoading();

        // getData() and getList() are used without checks, so every successful response must carry
        // data.
        List<WantItemEntity.ListBean> items = response.getData().getList();

        adapter.setData(items);
        // Stores the page number the server reports, which the next onLoadMore relies on.
        page = response.getData().getPage();
    }

    @Override
    public void showError(int code, String errorResponse) {
        // This only ends the loading state. page is unchanged, so the next load-more repeats the
        // same request.
        rv.finishLoading();
    }

    @Override
    public int getCode() {
        return this.page;
    }

    @Override
    public String getLabel() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onLoading() {
        resetAndReload();
    }

    @Override
    public void onShown() {
        resetAndReload();
    }

    @Override
    public void onHidden() {
        // The view may already be gone when the page is hidden. Otherwise, the list jumps back to
        // the top.
        if (rv == null)
            return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}
