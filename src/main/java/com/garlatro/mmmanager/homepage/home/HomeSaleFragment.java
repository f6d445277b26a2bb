/*
 * Shows a paged list of cars for sale, loaded directly through UsedCarApi.filter into a
 * SellCarAdapter. requestPage passes page to filterRequest and sends it. On success, a response
 * that arrives while page is 1 clears the old rows before setting the new ones, and page is
 * replaced by the value the response reports. resetPage sets page to 1 and clears the adapter
 * before a full reload. Showing the page triggers a full reload, and so does an OK result from a
 * details screen the list opened.
 */
package com.garlatro.mmmanager.homepage.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import app.usedcar.api.UsedCarApi;
import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.homepage.home.adapter.HomeMoreAdapter;
import com.garlatro.mmmanager.usedcar.adapter.SellCarAdapter;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.widget.HomeRecyclerView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

public class HomeSaleFragment extends BaseFragment implements PageLoadListener, CodedItem, HomeMoreAdapter.PageVisibilityListener {


    @BindView(R.id.rv)
    HomeRecyclerView rv;

    private SellCarAdapter adapter;

    private int page = 1;
    private FilterRequest filterRequest = new FilterRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.home_more;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(View source) {
        super.initView(source);
        // A new FilterRequest each time the view is built drops any filter state from an earlier
        // view.
        filterRequest = new FilterRequest();

        initAdapter();
    }

    @Override
    public void loadData() {
        super.loadData();

        requestPage();
    }

    private void initAdapter() {
        adapter = (SellCarAdapter) new SellCarAdapter(context).setCacheConfig((CodedItem) this)
                .setRetryCallback((PageLoadListener) this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Without a network connection the tap only shows an error toast.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }

                if (position < 0 || position >= adapter.getData().size()) return;
                String id = adapter.getData().get(position).getId();
                // Rows without an id are skipped, since the details screen is opened by id.
                if (id == null) return;

                Intent intent = new Intent(context, SellCarDetailsActivity.class);
                intent.putExtra("id", id);
                // onActivityResult checks for request code 110 before reloading.
                startActivityForResult(intent, 110);
            }
        });

        rv.setLoadingListener(new HomeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // At page 1 or less the footer is only finished; otherwise the stored page is
                // requested.
                if (page <= 1) {
                    rv.finishLoading();
                } else {
                    requestPage();
                }
            }
        });
    }

    private void requestPage(){

        if (context == null){
            return;
        }
        filterRequest.setP(""+page);

        UsedCarApi.getInstance().filter(context, filterRequest, new ResponseCallback<BaseResponse<ReleaseSellCarEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ReleaseSellCarEntity> response, String msg) {
                // Rows are cleared only while page is still 1, so a page-1 response replaces the
                // list instead of mixing with older rows.
                if (adapter != null && page == 1){
                    adapter.clearData();
                }
                rv.finishLoading();
                adapter.setData(response.getData().getThisList());
                // The response's page becomes the value requestPage sends next.
                page = response.getData().getPage();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the loading state ends; page and rows stay as they were.
                rv.finishLoading();
            }
        }, this);

    }

    private void resetPage(){
        page = 1;
        if (adapter != null){
            adapter.clearData();
        }
    }

    private void refresh() {

        resetPage();
        page = 1;

        requestPage();

    }

    @Override
    public int getCode() {
        return page;
    }

    @Override
    public String getLabel() {
        // Unlike HomeRecruitFragment, no type is appended to the label.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onHidden() {
        if (rv == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onShown() {
        onLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A reload from page 1 happens only when the details screen opened with request code 110
        // finishes with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            resetPage();
            requestPage();
        }
    }

    @Override
    public void onLoading() {
        refresh();
    }
}
