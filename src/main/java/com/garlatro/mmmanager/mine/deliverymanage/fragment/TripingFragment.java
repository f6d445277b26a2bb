/*
 * Shows a paged, pull-to-refresh list of trips, fed by a TripingPresenter. initView injects the
 * presenter through the delivery Dagger component and then wires the adapter and the refresh and
 * load-more listeners. loadData, pull-to-refresh and onLoading request page pageNum with true, and
 * load-more requests with false. pageNum is the shared paging state that getCode also returns, and
 * injection must come before any load.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.deliverymanage.adapter.TripingAdapter;
import com.garlatro.response.BaseResponse;

import contract.DeliveryContract;

import app.di.delivery.DaggerDeliveryComponent;
import app.di.delivery.DeliveryModule;

import javax.inject.Inject;

import app.presenter3.TripingPresenter;

public class TripingFragment extends BaseFragment implements PageLoadListener, CodedItem, TripingAdapter.TripingActionListener, DeliveryContract.TripingView {
    /**
     * Current page, starting at 1; refresh and onLoading reset it to 1.
     */
    private int pageNum = 1;
    private TripingAdapter adapter;
    @Inject
    TripingPresenter presenter;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_manage;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // injectTriping fills the @Inject presenter; it runs before initAdapter because the
        // listeners call the presenter.
        DaggerDeliveryComponent.builder().dependencyModule(new DependencyModule(context, this)).deliveryModule(new DeliveryModule(this)).build().injectTriping(this);
        initAdapter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // First load: the current page with true, page 1 on a new fragment.
        presenter.loadData(pageNum, true);
    }

    public void onDataLoaded(BaseResponse<?> response, boolean reload) {

    }

    @Override
    public void onAction(String action, int code) {

    }


    private void initAdapter() {
        // The cast restores the concrete type lost by the chained setters; mLlEmpty must already
        // be bound when initView runs.
        adapter = (TripingAdapter) new TripingAdapter(context, this).setCacheConfig(this).setRetryCallback(this).setEmptyView(mLlEmpty);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                resetPageNum();
                // Refresh reloads from page 1.
                presenter.loadData(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // With pageNum at 1 the spinner is closed without a request; at page 4 the
                // presenter would get page 4 with false.
                if (pageNum <= 1) {
                    mXRecyclerView.loadMoreComplete();
                } else {
                    presenter.loadData(pageNum, false);
                }
            }
        });
    }

    private void resetPageNum() {
        pageNum = 1;
    }

    @Override
    public int getCode() {
        // The cache code is the current page, e.g. 1 after a refresh.
        return pageNum;
    }

    @Override
    public String getLabel() {
        // Gives "TripingFragment" as the label.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onLoading() {
        // Same as a refresh: back to page 1, requested with true.
        resetPageNum();
        presenter.loadData(pageNum, true);
    }

    @Override
    public void setPresenter(TripingPresenter presenter) {
        // Replaces the injected presenter.
        this.presenter = presenter;
    }
}
