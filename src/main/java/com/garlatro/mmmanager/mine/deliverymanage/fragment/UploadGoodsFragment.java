/*
 * Shows a paged, pull-to-refresh list for the upload-goods screen, fed by an UploadGoodsPresenter,
 * and receives row actions from UploadGoodsAdapter as its OnItemActionListener. initView injects
 * the presenter through the delivery Dagger component and then builds the adapter and list
 * listeners. loadData, pull-to-refresh and onLoading request page pageNum with true, and load-more
 * requests with false. pageNum is the paging state that these callbacks and getCode share, so
 * injection must finish before any of them runs.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import android.support.v4.util.ArrayMap;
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
import com.garlatro.mmmanager.mine.deliverymanage.adapter.UploadGoodsAdapter;
import com.garlatro.response.BaseResponse;

import contract.DeliveryContract;

import app.di.delivery.DaggerDeliveryComponent;
import app.di.delivery.DeliveryModule;

import javax.inject.Inject;

import app.presenter3.UploadGoodsPresenter;

public class UploadGoodsFragment extends BaseFragment implements PageLoadListener, CodedItem, UploadGoodsAdapter.OnItemActionListener,DeliveryContract.UploadGoodsView {
    /**
     * Current page, starting at 1; refresh and onLoading put it back to 1.
     */
    private int pageNum = 1;
    private UploadGoodsAdapter adapter;
    @Inject
    UploadGoodsPresenter presenter;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private ArrayMap<String, Object> params;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_manage;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // injectUploadGoods sets the @Inject presenter before initAdapter wires listeners that use
        // it.
        DaggerDeliveryComponent.builder().dependencyModule(new DependencyModule(context, this)).deliveryModule(new DeliveryModule(this)).build().injectUploadGoods(this);
        initAdapter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Loads the current page with true, page 1 on a new fragment.
        presenter.loadData(pageNum, true);
    }

    public void onDataLoaded(BaseResponse<?> response, boolean reload) {

    }

    @Override
    public void onItemAction(String action, int code) {

    }

    @Override
    public int getCode() {
        // The page number is the cache code, 1 after any refresh.
        return pageNum;
    }

    @Override
    public String getLabel() {
        // Returns "UploadGoodsFragment" as the label.
        return this.getClass().getSimpleName();
    }


    @Override
    public void onLoading() {
        // Resets to page 1 and reloads, the same as a pull-to-refresh.
        resetPageNum();
        presenter.loadData(pageNum, true);
    }

    private void initAdapter() {
        // Passing this sets the fragment as the adapter's row-action listener as well as its cache
        // config and retry callback; the cast undoes the base return type of the chained setters.
        adapter = (UploadGoodsAdapter) new UploadGoodsAdapter(context, this).setCacheConfig(this).setRetryCallback(this).setEmptyView(mLlEmpty);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                resetPageNum();
                presenter.loadData(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // At page 1 load-more just closes its spinner; at page 2 the presenter would be
                // asked for page 2 with false.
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
    public void setPresenter(UploadGoodsPresenter presenter) {
        // Overrides the injected presenter with the one passed in.
        this.presenter = presenter;
    }
}
