/*
 * Shows a paged list of recruitment entries in a HomeRecyclerView, fetched through an injected
 * RecruitListPresenter that reports back through showRecruitList and showMessage. The type
 * argument picks the request and the event listener code. page holds the page value from the last
 * response and is passed to filterRequest through setP before a request. A full reload resets page
 * to 1 and clears the adapter first. Tapping a row opens its details, and the result of that
 * screen can remove the row.
 */
package com.garlatro.mmmanager.homepage.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;
import recruit.contract.RecruitContract;
import inject.RecruitActivityComponent;
import inject.RecruitModule;
import presenter2.RecruitListPresenter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.homepage.home.adapter.HomeMoreAdapter;
import com.garlatro.mmmanager.jobabout.job.adapter.RecruitListAdapter;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.widget.HomeRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * List of recruitment posts. type "recruit" uses presenter.loadRecruitList; any other type uses
 * loadApplyList.
 */
public class HomeRecruitFragment extends BaseFragment implements PageLoadListener, CodedItem, HomeMoreAdapter.PageVisibilityListener, InfoEventListener, RecruitContract.RecruitListView {
    private static final String TAG = "RecruitListFragment";


    @BindView(R.id.rv)
    HomeRecyclerView rv;

    private RecruitListAdapter adapter;

    /**
     * Starts at 1 and is replaced by the page value of each response; getCode exposes it through
     * the CodedItem passed to the adapter.
     */
    private int page = 1;
    private FilterRequest filterRequest = new FilterRequest();

    /**
     * Taken from adapter.getData() in initView; the click handler checks positions against it.
     */
    List<Recruit> recruits;

    private String type;

    @Inject
    RecruitListPresenter presenter;

    public static HomeRecruitFragment newInstance(String type) {
        HomeRecruitFragment fragment = new HomeRecruitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void prepare() {
        super.prepare();

        // Reads the argument that newInstance stored; isRecruit and getLabel depend on it.
        type = getArguments().getString("type");

    }

    @Override
    protected void initView(View source) {
        super.initView(source);

        // Injection has to happen before any load, since loadData calls presenter.
        RecruitActivityComponent.newBuilder().dependencyModule(new DependencyModule(context, this)).recruitModule(new RecruitModule(this)).build().inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setItemAnimator(new DefaultItemAnimator());

        adapter = (RecruitListAdapter) new RecruitListAdapter(getActivity(), R.layout.item_recruit_job_list_layout)
                .setCacheConfig((CodedItem) this)
                .setRetryCallback((PageLoadListener) this);

        recruits = adapter.getData();

        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0 || position >= recruits.size()) return;
                // The position goes to the details screen and comes back in onActivityResult,
                // where it picks the row to remove.
                RecruitDetailsActivity.startForResult(HomeRecruitFragment.this, position, recruits.get(position).getId(), type);
            }
        });
        rv.setAdapter(adapter);
        rv.setLoadingListener(new HomeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While page is 1 or less no request is made and the loading footer is only
                // finished. Otherwise the current page is sent with request type 1 instead of the
                // type 2 used for full loads.
                if (page <= 1) {
                    rv.finishLoading();
                } else {
                    filterRequest.setP(""+page);
                    loadData( 1);
                }
            }
        });
    }

    @Override
    public void loadData() {

        // Recruit lists register this fragment as the info event listener with code 2 and apply
        // lists with code 3; onEventUpdateInfo then reloads.
        if (isRecruit()) {
            setEventListener(2,this);
        } else {
            setEventListener(3,this);
        }

        super.loadData();

        loadData( 2);
    }

    private void loadData( int requestType){
        // No request is sent while the fragment has no context.
        if (context == null){
            return;
        }

        if (isRecruit()) {
            // Both requests send filterRequest's map after ParamsUtil builds it into parameters.
            // requestType is 2 for full loads and 1 for paging.
            presenter.loadRecruitList(ParamsUtil.getInstance().buildParams(filterRequest.getMap()), requestType);
        } else {
            presenter.loadApplyList(ParamsUtil.getInstance().buildParams(filterRequest.getMap()), requestType);
        }
    }

    private boolean isRecruit() {
        String type = this.type;

        // Any other type, including null, counts as the apply list.
        if ("recruit".equals(type)) {
            return true;
        }

        return false;
    }

    private void refreshData() {

        if (adapter != null) {
            adapter.clearData();
        }

        loadData( 2);
    }

    private void appendRecruits(RecruitListEntity data) {

        if (data != null) {
            List<Recruit> list = data.getThisList();

            if (list != null) {
                // A null list leaves the adapter as it is, but page is still taken from the
                // response.
                adapter.setData(list);
            }

            page = data.getPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (adapter != null) {
            adapter.clearData();
        }
    }


    @Override
    public void setPresenter(RecruitListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRecruitList(RecruitListEntity recruitListEntity, int requestCode) {

        // The loading footer stops whether or not data came back.
        stopRefresh(requestCode);

        if (recruitListEntity != null) {
            appendRecruits(recruitListEntity);
        }
    }

    @Override
    public void showMessage(String message, int requestCode) {
        stopRefresh(requestCode);
        ToastUtil.showToast(message);
    }

    /**
     * requestCode is not consulted; every result finishes the loading state.
     */
    private void stopRefresh( int requestCode) {
        rv.finishLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_more;
    }


    @Override
    public int getCode() {
        return page;
    }

    @Override
    public String getLabel() {
        // Appending type gives the recruit and apply instances different labels, e.g.
        // "HomeRecruitFragmentrecruit".
        return this.getClass().getSimpleName() + type;
    }

    @Override
    public void onLoading() {

        // A full reload: page back to 1, old rows cleared, then a type-2 request.
        page =1;

        if (adapter != null) {
            adapter.clearData();
        }

        filterRequest.setP(""+page);

        loadData(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only resultCode 200 with a position is handled; -1 is the default meaning no position
        // was sent.
        if (resultCode == 200 && data != null) {
            int position = data.getIntExtra("position", -1);

            if (position != -1) {
                boolean isOff = data.getBooleanExtra("isOff", false);
                boolean isDelete = data.getBooleanExtra("isDelete", false);

                // A row taken offline or deleted on the details screen is removed locally without
                // a reload.
                if (isOff || isDelete) {
                    adapter.removeAt(position);
                }
            }
        }
    }


    @Override
    public void onEventUpdateInfo() {

        // filterRequest's page is reset to 1 here, so the request starts again from page one.
        page =1;

        adapter.clearData();
        filterRequest.setP(""+page);
        loadData(2);
    }

    @Override
    public void onShown() {
        // Each time the page becomes visible, the list reloads from page 1.
        onLoading();
    }

    @Override
    public void onHidden() {
        if (rv == null) {
            return;
        }

        // Leaving the page scrolls the list back to the top.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}
