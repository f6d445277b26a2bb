/*
 * Paged list of lease items that serves as one page of the home screen's pager. initView injects
 * the presenter with Dagger and sets up the adapter and the recycler. loadPage then puts the page
 * number into the filter request and sends it to the presenter; showLeaseList or showError come
 * back and stop the loading indicator. The page field is shared state: reload resets it to 1, each
 * response overwrites it with the page the server reports, and load-more requests that stored
 * page. Being shown or asked to load restarts from page 1, and being hidden scrolls back to the
 * top.
 */
package com.garlatro.mmmanager.homepage.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import app.di.lease.DaggerLeaseComponent;
import app.di.lease.LeaseModule;
import app.lease.presenter.LeaseListPresenter;
import lease.contract.LeaseContract;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.homepage.home.adapter.HomeMoreAdapter;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.adapter.LeaseItemAdapter;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragment;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.widget.HomeRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class HomeLeaseFragment extends BaseFragment
implements PageLoadListener, CodedItem, HomeMoreAdapter.PageVisibilityListener,LeaseContract.LeaseListView {
    @Inject
    LeaseListPresenter presenter;

    public static ChildLeaseFragment createChildFragment(){
        return new ChildLeaseFragment();
    }
    @BindView(R.id.rv)
    HomeRecyclerView rv;
    private FilterRequest filterRequest = new FilterRequest();
    private LeaseItemAdapter adapter;
    /**
     * Page to request next. It starts at 1 and is replaced by the page of each successful
     * response.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {
        super.loadData();
        loadPage(page);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // The presenter that loadPage calls is only set by this injection.
        DaggerLeaseComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .leaseModule(new LeaseModule(this))
                .build()
                .inject(this);

        initList();
    }

    private void initList() {
        adapter = (LeaseItemAdapter) new LeaseItemAdapter(context)
        .setCacheConfig(this)
        .setRetryCallback(this);
        rv.setAdapter(adapter);

        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Taps do nothing when offline (a toast is shown instead), when the position is
                // outside the current data, or when the item has no id.
                boolean availabe = isNetworkAvailable();
                if (!availabe) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                if (position < 0 || position >= adapter.getData().size()) return;
                String id = adapter.getData().get(position).getId();
                if(id == null){
                    return;
                }
                LeaseDetailsActivity.start(context, id);
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setLoadingListener(new HomeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While page is still 1 or less, no extra request is made and the spinner is
                // simply stopped. For example, after a response that reports page 3, load-more
                // requests page 3.
                if (page <= 1) {
                    rv.finishLoading();
                    return;
                }
                loadPage(page);
            }
        });
    }

    private void reload(){
        page = 1;
        if(adapter != null) {
            adapter.clearData();
        }
        loadPage(page);
    }
    public void loadPage(int pageNumber){
        // No request is made without a context.
        if(context == null){
            return;
        }

        // The page is sent as a string, and ParamsUtil turns the filter map into request
        // parameters.
        filterRequest.setP("" + pageNumber);

        presenter.requestLeaseList(ParamsUtil.getInstance().toParams(filterRequest.getMap()));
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
    public void showLeaseList(LeaseListResponse msg) {
        rv.finishLoading();
        List<LeaseListResponse.ThisListBean> data = msg.getThisList();
        adapter.setData(data);
        // The response decides which page load-more asks for next.
        page = msg.getPage();
    }

    @Override
    public void showError(int code, String msg) {
        // page is left unchanged, so the next load-more asks for the same page again.
        rv.finishLoading();

    }

    @Override
    public int getCode() {
        // Reports the current page number as this item's code.
        return page;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    @Override
    public void onLoading() {
        // Both a loading request and becoming visible restart the list from page 1.
        reload();
    }

    @Override
    public void onShown() {
        reload();
    }

    @Override
    public void onHidden() {
        // rv is null once the view binding has been cleared, so a hidden notice that arrives then
        // is ignored.
        if(rv == null){
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_more;
    }
}
