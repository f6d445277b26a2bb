/*
 * Shows completed delivery orders in a pull-to-refresh list, paged through a
 * CompleteOrderPresenter. initView first injects the presenter with a Dagger delivery component
 * and then builds the adapter and the list listeners. loadData, pull-to-refresh and onLoading all
 * ask the presenter for page pageNum with true, and load-more asks with false. pageNum is the only
 * paging state, and both the listeners and getCode read it.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.deliverymanage.adapter.CompleteOrderAdapter;
import com.garlatro.response.BaseResponse;

import contract.DeliveryContract;

import app.di.delivery.DaggerDeliveryComponent;
import app.di.delivery.DeliveryModule;

import javax.inject.Inject;

import app.presenter3.CompleteOrderPresenter;

public class CompleteOrderFragment extends BaseFragment implements PageLoadListener, CodedItem, CompleteOrderAdapter.CompleteOrderActionListener, DeliveryContract.CompleteOrderView {

  /**
   * Current page, starting at 1; refresh and onLoading set it back to 1, and getCode exposes it.
   */
  private int pageNum = 1;
  private CompleteOrderAdapter adapter;
  @Inject
  CompleteOrderPresenter presenter;
  @BindView(R.id.xRecyclerView)
  XRecyclerView mXRecyclerView;
  @BindView(R.id.img_empty)
  ImageView mImgEmpty;
  @BindView(R.id.tv_empty)
  TextView mTvEmpty;
  @BindView(R.id.ll_empty)
  LinearLayout mLlEmpty;


  @Override
  protected void initView(View view) {
    super.initView(view);
    // The component gets the context and this fragment through both modules, and
    // injectCompleteOrder fills the @Inject presenter; this must happen before initAdapter, since
    // the listeners it sets up call the presenter.
    DaggerDeliveryComponent.builder().dependencyModule(new DependencyModule(context, this)).deliveryModule(new DeliveryModule(this)).build().injectCompleteOrder(this);
    initAdapter();

  }

  @Override
  public void loadData() {
    super.loadData();
    // The first load asks for the current page, which is 1 on a fresh fragment.
    presenter.loadData(pageNum, true);

  }

  public void onDataLoaded(BaseResponse<?> response, boolean reload) {

  }

  @Override
  public void onAction(String action, int code) {

  }


  private void initAdapter() {
    // The chained setters return the base type, hence the cast; this fragment is both the cache
    // config and the retry callback, and mLlEmpty must already be bound when initView runs.
    adapter = (CompleteOrderAdapter) new CompleteOrderAdapter(context, this).setCacheConfig(this).setRetryCallback(this).setEmptyView(mLlEmpty);
    mXRecyclerView.setAdapter(adapter);
    mXRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // A refresh always restarts at page 1, so the presenter is asked for page 1 with true.
        resetPageNum();
        presenter.loadData(pageNum, true);
      }

      @Override
      public void onLoadMore() {
        // With pageNum at 1 the load-more spinner is closed at once and no request is made; at,
        // say, pageNum 3 the presenter would be asked for page 3 with false.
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
  protected int getLayoutId() {
    return R.layout.fragment_delivery_manage;
  }

  @Override
  public int getCode() {
    // The code handed to the cache config is the page number, so after a refresh it reads 1.
    return pageNum;
  }

  @Override
  public String getLabel() {
    // The label is the simple class name, here "CompleteOrderFragment".
    return this.getClass().getSimpleName();
  }

  @Override
  public void onLoading() {
    // Same reset-then-load as a pull-to-refresh: page 1, requested with true.
    resetPageNum();
    presenter.loadData(pageNum, true);
  }

  @Override
  public void setPresenter(CompleteOrderPresenter presenter) {
    // Replaces whatever presenter injection put in the field.
    this.presenter = presenter;
  }
}
