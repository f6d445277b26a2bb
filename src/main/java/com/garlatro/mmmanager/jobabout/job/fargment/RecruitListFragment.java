/*
 * Shows one paged list whose kind, "recruit" or "job", comes from the type argument set by
 * newInstance. The type decides whether the presenter loads the recruit list or the apply list. A
 * single FilterRequest holds the page number and every filter chosen from the four filter popups.
 * Each filter change or removal, pull-to-refresh, retry or info event resets the page to 1, clears
 * the adapter and reloads. Every request carries a mode, 2 for refresh and 1 for load-more, and
 * the presenter's callbacks pass it back so the matching XRecyclerView indicator is stopped.
 */
package com.garlatro.mmmanager.jobabout.job.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;
import com.garlatro.mmmanager.filter.view.FilterTagsLayout;
import com.garlatro.mmmanager.jobabout.job.adapter.RecruitListAdapter;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.TypedCallback;

import recruit.contract.RecruitContract;
import inject.RecruitActivityComponent;
import inject.RecruitModule;
import presenter2.RecruitListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>
 * - 招司机/求职
 * - 复用
 */
public class RecruitListFragment extends BaseFragment implements PageLoadListener, CodedItem, FilterFlowLayout.FilterDelCallback, InfoEventListener, RecruitContract.RecruitListView {

    private static final String TAG = "RecruitListFragment";

    @BindView(R.id.mFilterContentView)
    XRecyclerView recyclerView;

    @BindView(R.id.filterFlowLayout)
    FilterFlowLayout filterFlowLayout;

      @BindView(R.id.filter_tags)
    FilterTagsLayout filter_tags;


    /**
     * Taken from adapter.getData() in initView. The item click handler reads the clicked entry's
     * id from this list by position.
     */
    List<Recruit> recruits;

    private RecruitListAdapter adapter;



    @Inject
    RecruitListPresenter presenter;

    /**
     * Starts at 1 and is reset to 1 before every refresh. After a response it holds the page value
     * the server returned, which onLoadMore sends as p.
     */
    private int page = 1;
    /**
     * Either "recruit" or "job", as passed to newInstance; prepare reads it and isRecruitType
     * tests it.
     */
    private String type;

    /**
     * Collects every active filter plus the page parameter p. Its map is turned into request
     * parameters on each load, so a filter stays in effect across pages until it is replaced or
     * removed.
     */
    private FilterRequest filterRequest = new FilterRequest();

    /**
     * The type is stored in the arguments bundle, which prepare reads back, so the value survives
     * when the system recreates the fragment.
     */
    public static RecruitListFragment newInstance(String type) {
        RecruitListFragment fragment = new RecruitListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_list;
    }

    @Override
    public void prepare() {
        super.prepare();
        Bundle bundle = getArguments();
        type = bundle.getString("type");
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Injection must happen before any load, because loadData calls the injected presenter;
        // this fragment is handed to both modules.
        RecruitActivityComponent.newBuilder()
                .dependencyModule(new DependencyModule(context,this))
                .recruitModule(new RecruitModule(this))
                .build()
                .inject(this);

        filterFlowLayout.setFilterDelCallBack(this); // 设置过滤删除
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);



        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives this fragment both as its cache config, which supplies getCode and
        // getLabel, and as its retry callback, which supplies onLoading.
        adapter = (RecruitListAdapter) new RecruitListAdapter(getActivity(), R.layout.item_recruit_job_list_layout)
                .setCacheConfig(this).setRetryCallback(this);

        recruits = adapter.getData();
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The list position is sent along so onActivityResult can remove the same row when
                // the details screen reports it as taken off or deleted.
                RecruitDetailsActivity.startForResult(RecruitListFragment.this,
                        position, recruits.get(position).getId(), type);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the current rows and requests page 1 in mode 2.
                page = 1;
                adapter.clearData();
                filterRequest.setP("" + page);
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                // When the stored page is 1 or less, no load-more request is sent and the footer
                // is just stopped. Otherwise the page from the last response is sent as p in mode
                // 1.
                if (page <= 1) {
                    recyclerView.loadMoreComplete();
                }else {
                    filterRequest.setP("" + page);
                    loadData(1);
                }
            }
        });
    }


    @Override
    public void loadData() {
        // Registers this fragment for info events under code 2 for the recruit list or code 3 for
        // the job list. It then runs the base load and an initial refresh-mode request.
        if (isRecruitType()) { // 招司机
            setEventListener(2,this);
        } else { // 求职
            setEventListener(3,this);
        }
        super.loadData();
        loadData(2);
    }


    @OnClick({R.id.tv_filter_type, R.id.tv_filter_address
            , R.id.tv_filter_experience, R.id.tv_filter_other
    })
    public void onClick(View v) {

        // While offline no popup opens, so the filter request stays unchanged.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }

        switch (v.getId()) {
            case R.id.tv_filter_type:
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("类型")
                        .setSelectedKeys(filterFlowLayout.getDevice())
                        .setCallback(new TypedCallback<List<DeviceEntity>>() {
                            @Override
                            public void onSuccess(List<DeviceEntity> data, String msg) {

                                // Each selected device is first removed from the flow layout. A
                                // top-level entry (parentid 0) or the 全部 entry clears cate_id and
                                // sends its own id as parent_id. A child entry sends its id as
                                // cate_id and its parent's id as parent_id, so id 12 under parent
                                // 3 gives cate_id "12" and parent_id "3". With several items, the
                                // last item's values stay.
                                for (DeviceEntity item : data) {
                                    filterFlowLayout.removeFilter(item);
                                    if (!(item.getParentid() == 0 || TextUtils.equals(item.getName(), "全部"))) {
                                        filterRequest.setCate_id("" + item.getId());
                                        filterRequest.setParent_id("" + item.getParentid());
                                    } else {
                                        filterRequest.setCate_id("");
                                        filterRequest.setParent_id("" + item.getId());
                                    }
                                }
                                refreshAfterFilter();
                                if (data != null && data.size() > 0) {
                                    filterFlowLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        })
                        .showStage0();
                break;
            case R.id.tv_filter_address:
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("地区")
                        .setSelectedKeys(filterFlowLayout.getAddress())
                        .setCallback(new TypedCallback<List<AddressEntity>>() {
                            @Override
                            public void onSuccess(List<AddressEntity> data, String msg) {
                                for (AddressEntity item : data) {
                                    DebugLog.logVerbose("当前------AddressEntity---。" + item.getName());
                                    // The 全部 entry sets area_id to its id; any other entry sets
                                    // city_id. A later item overwrites an earlier value of the
                                    // same field.
                                    if (TextUtils.equals("全部", item.getName())) {
                                        filterRequest.setArea_id("" + item.getId());
                                    } else {
                                        filterRequest.setCity_id("" + item.getId());
                                    }
                                    filterFlowLayout.removeFilter(item);
                                }
                                refreshAfterFilter();
                                if (data != null && data.size() > 0) {
                                    filterFlowLayout.setVisibility(View.VISIBLE);
                                }

                            }
                        })
                        .showStage3();

                break;
            case R.id.tv_filter_experience:
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("经验")
                        .setSelectedKeys(filterFlowLayout.getExperience())
                        .setKeyword("recruit")
                        .setCallback(new TypedCallback<List<ExperienceEntity>>() {
                            @Override
                            public void onSuccess(List<ExperienceEntity> data, String msg) {
                                // Each pass overwrites syears and eyears, so only the last
                                // selected item's range stays in the request.
                                for (ExperienceEntity item : data) {
                                    DebugLog.logVerbose("当前------ExperienceEntity---。" + item.getName());
                                    // A key like "1-3" sets syears=1 and eyears=3. A key without
                                    // "-" sets syears and clears eyears.
                                    String[] values = item.getKey().split("-");
                                    filterRequest.setEyears("");
                                    for (int i = 0; i < values.length; i++) {
                                        if (i == 0) {
                                            filterRequest.setSyears(values[i]);
                                        }
                                        if (i == 1) {
                                            filterRequest.setEyears(values[i]);
                                        }
                                    }
                                    filterFlowLayout.removeFilter(item);
                                }
                                refreshAfterFilter();
                                if (data != null && data.size() > 0) {
                                    filterFlowLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        })
                        .showStage4();
                break;
            case R.id.tv_filter_other:
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("筛选")
                        .setSelectedKeys(filterFlowLayout.getFilter())
                        .setKeyword("recruit")
                        .setConfirmable(false)
                        .setBottomVisible(true)
                        .setCallback(new TypedCallback<List<FilterEntity>>() {
                            @Override
                            public void onSuccess(List<FilterEntity> data, String msg) {
                                // A fresh map replaces w_arr on every confirm, so the request
                                // holds only the fields in this selection. Two items with the same
                                // field keep the later key.
                                Map<String, String> map = new HashMap<>();
                                for (FilterEntity item : data) {
                                    DebugLog.logVerbose("当前------FilterEntity---。" + item.getName());
                                    map.put(item.getField(), item.getKey());
                                    filterFlowLayout.removeFilter(item);
                                }
                                filterRequest.setW_arr(map);
                                refreshAfterFilter();
                                if (data != null && data.size() > 0) {
                                    filterFlowLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }).showStage5();
                break;
        }
    }


    /**
     * mode is passed on to the presenter and comes back in showRecruitList or showMessage, where
     * updateRefreshState uses it.
     */
    private void loadData(int mode) {
        if (isRecruitType()) {
            presenter.loadRecruitList(ParamsUtil.getInstance().buildParams(filterRequest.getMap()), mode);
        } else {
            presenter.loadApplyList(ParamsUtil.getInstance().buildParams(filterRequest.getMap()), mode);
        }
    }

    private boolean isRecruitType() {
        return "recruit".equals(type);
    }

    /**
     * Reloads as a refresh from page 1.
     */
    private void refreshAfterFilter() {
        // Runs after every filter change, so rows loaded under the old filters are never mixed
        // with rows from the new request.
        page = 1;
        filterRequest.setP("" + page);
        if (adapter != null) {
            adapter.clearData();
        }
        loadData(2);
    }

    /**
     * A null thisList leaves the rows unchanged, but the page number is still taken from the
     * response.
     */
    private void handleListResult(RecruitListEntity entity) {
        if (entity != null) {
            List<Recruit> data = entity.getThisList();
            if (data != null) {
                adapter.setData(data);
            }
            page = entity.getPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rows are dropped along with the view; the next load fills them again.
        if (adapter != null) {
            adapter.clearData();
        }
    }

    @Override
    public void setPresenter(RecruitListPresenter recruitListPresenter) {
        // Replaces the injected presenter when the contract hands over a different one.
        presenter = recruitListPresenter;
    }

    @Override
    public void showRecruitList(RecruitListEntity entity, int mode) {
        // The indicator is stopped before the result is applied, so it stops even when entity is
        // null.
        updateRefreshState(mode);
        if (entity != null) {
            handleListResult(entity);
        }
    }

    @Override
    public void showMessage(String msg, int mode) {
        // Failures take the same path: the indicator for the request's mode is stopped, then the
        // message is shown as a toast.
        updateRefreshState(mode);
        ToastUtil.showToast(msg);
    }

    /**
     * Mode 1 ends the load-more footer and mode 2 ends the pull-to-refresh header; any other value
     * leaves both running. Only the refresh branch checks recyclerView for null.
     */
    private void updateRefreshState(int mode) {
        switch (mode) {
            case 1:
                recyclerView.loadMoreComplete();
                break;
            case 2:
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                break;
        }
    }

    @Override
    public void onFilterRemoved(BaseFilterEntity entity) {
        // clearRequestFilter takes the removed entity's value out of filterRequest before the
        // reload, so the new request no longer carries it. The chip row is hidden only when all
        // four filter groups are empty.
        filterFlowLayout.clearRequestFilter(filterRequest, entity);
        refreshAfterFilter();
        if (filterFlowLayout.getDevice().size() == 0
                && filterFlowLayout.getAddress().size() == 0
                && filterFlowLayout.getExperience().size() == 0
                && filterFlowLayout.getFilter().size() == 0) {
            filterFlowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFilterListChanged(List<BaseFilterEntity> list) {
        // Recolours the tag bar to match the current filter list.
        filter_tags.refreshTagColors(list);

    }

    /**
     * getCode and getLabel serve the adapter's cache config: the current page, and a label made of
     * the class name plus the type, such as "RecruitListFragmentrecruit", so the two tabs get
     * different labels.
     */
    @Override
    public int getCode() {
        return page;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName() + type;
    }

    /**
     * Retry entry point, registered through setRetryCallback; it restarts from page 1 the same way
     * as pull-to-refresh.
     */
    @Override
    public void onLoading() {
        page = 1;
        adapter.clearData();
        filterRequest.setP("" + page);
        loadData(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // position defaults to -1, so a result without it changes nothing. A row is removed only
        // when the details screen set isOff or isDelete.
        if (resultCode == RecruitDetailsActivity.RESULT_CODE) {
            if (data != null) {
                int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    if (data.getBooleanExtra("isOff", false)
                            || data.getBooleanExtra("isDelete", false)) {
                        adapter.removeAt(position);
                    }
                }
            }
        }
    }

    @Override
    public void onEventUpdateInfo() {
        // An info event reloads from page 1 in refresh mode, keeping the current filters.
        page = 1;
        adapter.clearData();
        loadData(2);
    }
}
