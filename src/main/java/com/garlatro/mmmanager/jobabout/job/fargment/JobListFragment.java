/*
 * Shows a paged job list in a pull-to-refresh recycler view and narrows it with four popup filters
 * and removable filter chips. Every popup callback and chip removal writes into one shared
 * FilterRequest, and refreshList then resets to the first page and asks the injected presenter for
 * data. The presenter answers through updataView, which stops the refresh or load-more animation
 * and binds the result. The page field is both the value sent by the next load-more and the value
 * reported by getCode, and each successful response overwrites it.
 */
package com.garlatro.mmmanager.Jobabout.job.fargment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.Jobabout.job.adapter.JobListAdapter;
import com.garlatro.mmmanager.jobabout.job.entity.JobListEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.entity.FilterRequest;
import com.garlatro.mmmanager.filter.view.FilterFlowLayout;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResultCallback;
import com.garlatro.response.BaseResponse;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutComponent;
import com.garlatro.mmmanager.Jobabout.inject.JobAboutModule;
import com.garlatro.mmmanager.app.ContextModule;

import com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JobListFragment extends BaseFragment
        implements FilterFlowLayout.FilterDelCallback,
        CodedItem,
        PageLoadListener,
        JobAboutContract.JobListView {

    @BindView(R.id.filterFlowLayout)
    FilterFlowLayout filterFlowLayout;

    @BindView(R.id.mFilterContentView)
    XRecyclerView recyclerView;

    @BindView(R.id.emptyView)
    TextView tvawe;

    private JobListAdapter adapter;

    /**
     * Holds every active filter plus the page number, and each load sends its map. Values set by
     * one popup stay in later loads until another popup or a chip removal overwrites or clears
     * them.
     */
    private FilterRequest filterRequest = new FilterRequest();

    /**
     * Starts at 1 and is set back to 1 before each fresh load. After that it takes the page
     * reported by the last successful response.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Fills the presenter field; any load before this line would find presenter still null.
        DaggerJobAboutComponent.builder()
                .contextModule(new ContextModule(activity, this))
                .jobAboutModule(new JobAboutModule(this))
                .build().inject(this);

        filterFlowLayout.setFilterDelCallBack(this);

        LinearLayoutManager mManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with an empty list, and rows arrive only through bindData.
        adapter = (JobListAdapter) new JobListAdapter(activity, R.layout.item_job_list_layout, new ArrayList<>())
                .setRetryCallback(this)
                .setCacheConfig(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts from page 1 and clears the shown rows before the request,
                // so a failed refresh leaves the list empty.
                page = 1;
                adapter.clearData();
                filterRequest.setP(page + "");
                loadData(2);
            }

            @Override
            public void onLoadMore() {
                // Load-more does not increment page itself; it resends the page number the last
                // response reported. While that is still 1, as after a reset or a response
                // reporting page 1, the footer is just closed and no request is sent.
                if (page <= 1) {
                    recyclerView.loadMoreComplete();
                } else {
                    filterRequest.setP(page + "");
                    loadData(1);
                }
            }
        });
    }

    public static JobListFragment newInstance() {
        return new JobListFragment();
    }

    @Override
    public void loadData() {
        // Reuses the current filterRequest without resetting page or clearing rows, and handles
        // the result as a refresh (style 2).
        super.loadData();
        loadData(2);
    }

    @OnClick({R.id.tv_filter_type,
            R.id.tv_filter_address,
            R.id.tv_filter_other,
            R.id.tv_filter_experience})
    public void onClick(View v) {
        // No popup opens while offline, so these buttons never change the filters when a reload
        // could not be sent.
        if (!isNetworkAvailable()) {
            ToastUtil.show(getString(R.string.string_net_err));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_filter_type:
                new PopupFilter.PopupFilterBuilder(activity)
                        .setTitle("类型")
                        .setSelectedKeys(filterFlowLayout.getDevice())
                        .setCallback(new ResultCallback<List<DeviceEntity>>() {
                            @Override
                            public void onResult(List<DeviceEntity> models, String error_msg) {
                                // A child category (parentid non-zero, name not 全部) filters by its
                                // own id under its parent: id 12 with parentid 3 sends cate_id 12
                                // and parent_id 3. A top-level or 全部 entry clears cate_id and
                                // sends its own id as parent_id, so id 3 with parentid 0 sends an
                                // empty cate_id and parent_id 3. With several entries, the last
                                // one decides both fields.
                                for (DeviceEntity deviceEntity : models) {
                                    filterFlowLayout.removeFilter(deviceEntity);
                                    if (deviceEntity.getParentid() != 0 && !TextUtils.equals(deviceEntity.getName(), "全部")) {
                                        filterRequest.setCate_id(deviceEntity.getId() + "");
                                        filterRequest.setParent_id(deviceEntity.getParentid() + "");
                                    } else {
                                        filterRequest.setCate_id("");
                                        filterRequest.setParent_id(deviceEntity.getId() + "");
                                    }

                                }
                                refreshList();
                            }
                        }).showStage0();
                break;

            case R.id.tv_filter_address:
                new PopupFilter.PopupFilterBuilder(activity)
                        .setTitle("地区")
                        .setSelectedKeys(filterFlowLayout.getAddress())
                        .setCallback(new ResultCallback<List<AddressEntity>>() {
                            @Override
                            public void onResult(List<AddressEntity> models, String error_msg) {
                                for (AddressEntity addressEntity : models) {
                                    LogUtil.print("当前------AddressEntity---。" + addressEntity.getName());
                                    // An entry named 全部 sets area_id and any other entry sets
                                    // city_id. Neither branch clears the other field, so both can
                                    // end up in the request together.
                                    if (TextUtils.equals("全部", addressEntity.getName())) {
                                        filterRequest.setArea_id(addressEntity.getId() + "");
                                    } else {
                                        filterRequest.setCity_id(addressEntity.getId() + "");
                                    }
                                    filterFlowLayout.removeFilter(addressEntity);
                                }
                                refreshList();
                            }
                        }).showStage3();
                break;

            case R.id.tv_filter_other:
                new PopupFilter.PopupFilterBuilder(activity)
                        .setTitle("筛选")
                        .setSelectedKeys(filterFlowLayout.getFilter())
                        .setKeyword("apply")
                        .setConfirmable(false)
                        .setBottomVisible(true)
                        .setCallback(new ResultCallback<List<FilterEntity>>() {
                            @Override
                            public void onResult(List<FilterEntity> models, String error_msg) {
                                // A fresh field-to-key map is built each time, so w_arr is
                                // replaced as a whole. Fields missing from this result drop out,
                                // an empty result sends an empty map, and two entries with the
                                // same field keep the later key.
                                Map<String, String> id = new HashMap<>();
                                for (FilterEntity addressEntity : models) {
                                    LogUtil.print("当前------FilterEntity---。" + addressEntity.getName());
                                    id.put(addressEntity.getField(), addressEntity.getKey());

                                    filterFlowLayout.removeFilter(addressEntity);
                                }
                                filterRequest.setW_arr(id);
                                refreshList();
                            }
                        }).showStage5();
                break;

            case R.id.tv_filter_experience:
                new PopupFilter.PopupFilterBuilder(activity)
                        .setTitle("经验")
                        .setSelectedKeys(filterFlowLayout.getExperience())
                        .setKeyword("apply")
                        .setCallback(new ResultCallback<List<ExperienceEntity>>() {
                            @Override
                            public void onResult(List<ExperienceEntity> models, String error_msg) {
                                // Each entity overwrites syears and eyears, so with several
                                // selections only the last one's range is sent.
                                for (ExperienceEntity experienceEntity : models) {
                                    LogUtil.print("当前------ExperienceEntity---。" + experienceEntity.getName());
                                    // An experience key such as "3-5" gives syears 3 and eyears 5.
                                    // A key with no "-" sets syears and clears eyears, and parts
                                    // after the second are ignored.
                                    String[] strings = experienceEntity.getKey().split("-");
                                    filterRequest.setEyears("");
                                    for (int i = 0, length = strings.length; i < length; i++) {
                                        if (i == 0) {
                                            filterRequest.setSyears(strings[i]);
                                        }
                                        if (i == 1) {
                                            filterRequest.setEyears(strings[i]);
                                        }
                                    }
                                    filterFlowLayout.removeFilter(experienceEntity);
                                }
                                refreshList();
                            }
                        }).showStage4();
                break;
        }
    }

    /**
     * Clears shown rows and reloads with the filters as they are now. The page field is reset to
     * the first page here.
     */
    private void refreshList() {
        if (adapter != null) {
            adapter.clearData();
        }
        page = 1;
        filterRequest.setP(page + "");
        // Style 2 makes updataView close the pull-to-refresh header rather than the load-more
        // footer.
        loadData(2);
    }

    // style: 1 加载更多, 2 刷新
    private void loadData(int style) {
        // The request's map passes through ParamsUtil before the presenter sees it. Style is
        // passed along unchanged so that updataView can tell which animation to stop.
        presenter.getJobList(ParamsUtil.getInstance().buildParams(filterRequest.getMap()), style);
    }

    private void bindData(JobListEntity entity) {
        // A null list leaves the adapter's rows alone, but page is still updated and the view is
        // redrawn.
        if (entity.getThisList() != null) {
            adapter.setData(entity.getThisList());
        }
        // This value becomes the page sent by the next load-more.
        page = entity.getPage();
        adapter.notifyDataSetChanged();
    }


    /**
     * Filled by the Dagger component in initView; setPresenter can replace it afterwards.
     */
    @Inject
    JobListPresenter presenter;


    @Override
    public void setPresenter(JobListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updataView(BaseResponse<JobListEntity> response, int style) {
        try {
            // Any other style value stops neither animation.
            switch (style) {
                case 2:
                    recyclerView.refreshComplete();
                    break;
                case 1:
                    recyclerView.loadMoreComplete();
                    break;
            }

            // Only status 200 binds data, and a 200 with null data changes nothing. Any other
            // status shows the response's info text as a toast.
            if (response.getStatus() == 200) {
                if (response.getData() != null) {
                    bindData(response.getData());
                }
            } else {
                ToastUtil.show(response.getInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLoadError(String reason, int style) {
        // Style is not used, so both the header and the footer are closed whichever load failed.
        // Shown rows and page stay as they were.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onFilterRemoved(BaseFilterEntity entity) {
        // clearRequestFilter is given the request so it can drop the values tied to this chip
        // before the list reloads.
        filterFlowLayout.clearRequestFilter(filterRequest, entity);
        // Removing a chip always restarts the list from page 1.
        refreshList();
    }

    @Override
    public void onFilterListChanged(List<BaseFilterEntity> entities) {
    }

    @Override
    public int getCode() {
        // Reports the current page, which after a load is whatever the last response set.
        return page;
    }

    @Override
    public String getLabel() {
        // The label is the runtime class name, so a subclass would report its own name.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onLoading() {
        // Same steps as a pull-down refresh: page 1, rows cleared, then a style 2 load.
        page = 1;
        adapter.clearData();
        filterRequest.setP(page + "");
        loadData(2);
    }


}
