/*
 * Shows a paged, pull-to-refresh list for the download-goods screen, fed by a
 * DownloadGoodsPresenter. initView injects the presenter through the delivery Dagger component and
 * then wires the adapter and list listeners. loadData and pull-to-refresh ask for page pageNum
 * with true, and load-more asks with false. pageNum is the paging state that the listeners and
 * getCode share; initView must come before any load, because the presenter is only set by
 * injection.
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
import com.garlatro.mmmanager.mine.deliverymanage.adapter.DownloadGoodsAdapter;
import com.garlatro.response.BaseResponse;

import contract.DeliveryContract;

import app.di.delivery.DaggerDeliveryComponent;
import app.di.delivery.DeliveryModule;

import javax.inject.Inject;

import app.presenter3.DownloadGoodsPresenter;

public class DownloadGoodsFragment extends BaseFragment implements PageLoadListener, CodedItem, DownloadGoodsAdapter.DownloadGoodsActionListener, DeliveryContract.DownloadGoodsView {

    /**
     * Current page, starting at 1; refresh sets it back to 1 and getCode reports it.
     */
    private int pageNum = 1;
    private DownloadGoodsAdapter adapter;

    @Inject
    DownloadGoodsPresenter presenter;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // injectDownloadGoods sets the @Inject presenter field; building the adapter afterwards
        // means its listeners never see a null presenter.
        DaggerDeliveryComponent.builder().dependencyModule(new DependencyModule(context, this)).deliveryModule(new DeliveryModule(this)).build().injectDownloadGoods(this);
        initAdapter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests the current page as a full load, page 1 on a new fragment.
        presenter.loadData(pageNum, true);
    }

    private void initAdapter() {
        // The cast is needed because the chained setters return the base adapter type; this
        // fragment also acts as the cache config and retry callback.
        adapter = (DownloadGoodsAdapter) new DownloadGoodsAdapter(context, this).setCacheConfig(this).setRetryCallback(this).setEmptyView(mLlEmpty);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                resetPageNum();
                // Refresh resets to page 1 before asking, so the list restarts from the top.
                presenter.loadData(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // At page 1 or below, load-more only closes its spinner; at, say, page 2 it would
                // request page 2 with false.
                if (pageNum <= 1) {
                    mXRecyclerView.loadMoreComplete();
                } else {
                    presenter.loadData(pageNum, false);
                }
            }
        });
    }

    public void onDataLoaded(BaseResponse<?> response, boolean reload) {

    }

    @Override
    public void onAction(String action, int code) {

    }

    private void resetPageNum() {
        pageNum = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_manage;
    }

    @Override
    public int getCode() {
        // The page number doubles as the cache code, 1 after a refresh.
        return pageNum;
    }

    @Override
    public String getLabel() {
        // Yields "DownloadGoodsFragment" as the label.
        return this.getClass().getSimpleName();
    }


    @Override
    public void onLoading() {

    }

    @Override
    public void setPresenter(DownloadGoodsPresenter presenter) {
        // Overwrites the injected presenter with the one given.
        this.presenter = presenter;
    }
}
