/*
 * Lists the user's own wanted-job posts in a pull-to-refresh, load-more list and lets them open,
 * edit, refresh or delete each one. initView creates the presenter; loadData then builds the list
 * and asks for page 1. Results arrive through updateWantedJobInfo, which appends the items to
 * jobList and redraws the adapter. Every full reload first calls resetPaging, so the shared page
 * counter and jobList go back to page 1 and empty before the next response is appended. Edit and
 * the empty-view button both finish the hosting MyReleaseActivity before opening
 * PublishJobActivity.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.Jobabout.job.activity.PublishJobActivity;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfo;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfoEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mine.minepublish.activity.MyJobPreviewActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.mine.minepublish.adapter.MyWantedJobAdapter;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseWantedJobResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.WantedJobItemInfo;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.ToastHelper;
import com.garlatro.netlib.HttpCallback;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedJobFragmentPresenter;

import util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MyWantedJobFragment extends BaseFragment implements MyWantedJobAdapter.WantedJobActionListener,
        MinePublishContract.MyWantedJobView {

    @BindView(R.id.want_jod_list)
    XRecyclerView mWantJobList;

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    private MyWantedJobAdapter adapter = null;
    private ArrayMap<String, Object> queryParams;
    /**
     * Page number to request next. It is set from each non-empty response and reset to 1 by
     * resetPaging, and onLoadMore does nothing while it is 1 or lower.
     */
    private int page = 1;

    MyWantedJobFragmentPresenter presenter;
    /**
     * Backing list shared with the adapter and the item-click handler. It is created in
     * initRecyclerView, so it is null until loadData has run.
     */
    private List<WantedJobItemInfo> jobList;
    private AlertDialog deleteDialog = null;
    /**
     * Made once in onViewCreated and reused by every onDelete call, which builds a fresh
     * deleteDialog from it.
     */
    private AlertDialog.Builder dialogBuilder = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_wanted_job;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast means this fragment must be hosted by MyReleaseActivity. That activity is
        // finished, and the publish screen is started from the fragment's context.
        mBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyReleaseActivity) getActivity()).finish();
                startActivity(new Intent(context, PublishJobActivity.class));
            }
        });
        dialogBuilder = new AlertDialog.Builder(context);

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter (it hands itself to setPresenter) must exist before loadData, because
        // initRecyclerView calls it straight away.
        new MyWantedJobFragmentPresenter(context, this, this);

    }

    @Override
    public void loadData() {
        super.loadData();
        initRecyclerView();
    }

    @Override
    public void updateWantedJobInfo(BaseResponse<ReleaseWantedJobResponse> response, boolean isAll) {
        // isAll picks which spinner to stop: true after a refresh, false after load-more. The
        // spinner is stopped even when the response is null or failed.
        if (isAll) {
            mWantJobList.refreshComplete();
        } else {
            mWantJobList.loadMoreComplete();
        }
        if (response != null && response.getStatus() == 200) {
            // An empty page shows the empty view, and the page number stays as it was; a
            // non-empty page hides it.
            if (response.getData().getThisList() == null || response.getData().getThisList().isEmpty()) {
                mLlEmpty.setVisibility(View.VISIBLE);
            } else {
                mLlEmpty.setVisibility(View.GONE);
                // The next onLoadMore requests the page number carried here. For example, a
                // response carrying page 2 makes load-more ask for page 2.
                page = response.getData().getPage();
                jobList.addAll(response.getData().getThisList());
                // The listener is replaced on each non-empty response. It looks up jobList by
                // position and fetches details only when that entry has an id.
                mWantJobList.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String pid = jobList.get(position).getId();
                        if (pid != null) {
                            loadJobDetail(pid);
                        }
                    }
                });
            }
        }
        // This also runs for failed responses, so the adapter always mirrors jobList. The adapter
        // was attached in initRecyclerView, so normally only notifyDataSetChanged runs.
        adapter.setWantedJobItems(jobList);
        if (mWantJobList.getAdapter() == null) {
            mWantJobList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(MyWantedJobFragmentPresenter presenter) {
        this.presenter = presenter;

    }

    private void initRecyclerView() {
        // jobList must exist before the first request, since responses are appended to it.
        jobList = new ArrayList<>();
        // The query parameters come from the shared ArgumentMap and are reused unchanged for every
        // later request.
        queryParams = ArgumentMap.getInstance().getArgumentMap();
        presenter.loadData(page, queryParams, true);
        adapter = new MyWantedJobAdapter(getActivity(), this);
        mWantJobList.setAdapter(adapter);
        mWantJobList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWantJobList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh starts over: it clears the list, then fetches page 1 as a
                // refresh.
                resetPaging();
                presenter.loadData(page, queryParams, true);
            }

            @Override
            public void onLoadMore() {
                // While page is still 1 or lower, load-more only stops its spinner and sends no
                // request.
                if (page <= 1) {
                    mWantJobList.loadMoreComplete();
                } else {
                    presenter.loadData(page, queryParams, false);
                }
            }
        });
    }

    /**
     * Called before every full reload: pull-down refresh, item refresh, delete, and an OK result
     * from the preview.
     */
    private void resetPaging() {
        page = 1;
        jobList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取职位详情
     *
     * @param item_id 职位id
     */
    private void loadJobDetail(String item_id) {
        // On success, any toast shown through ToastHelper is cancelled, and the response's
        // apply_info is opened in the preview.
        ApiManager.getInstance().getJobDetail(item_id, context, new HttpCallback<BaseResponse<JobInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<JobInfoEntity> response, String message) {
                ToastHelper.getInstance(MyWantedJobFragment.this.context)
                        .cancel();
                JobInfo applyInfo = response.getData().getApply_info();
                openPreview(applyInfo);
            }
        }, this);
    }

    /**
     * 跳转到求职预览
     *
     * @param jobItem 职位项的信息
     */
    private void openPreview(JobInfo jobItem) {
        Intent intent = new Intent(context, MyJobPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", jobItem);
        intent.putExtras(bundle);
        // Request code 110 is matched again in onActivityResult.
        startActivityForResult(intent, 110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the preview opened with code 110 reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK && 110 == requestCode) {
            resetPaging();
            presenter.loadData(page, queryParams, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, before onViewCreated runs, gives mBtnGo and the list views their values
        // before they are used.
        ButterKnife.bind(this, view);
        Log.e("onCreateView", "onCreateView");
        return view;
    }

    /**
     * @param id       删除数据id
     * @param position 删除数据位置
     */
    @Override
    public void onDelete(String id, int position) {
        // Each call inflates a new view and builds a new dialog from the shared builder. With
        // setCancelable(false), only the two buttons close it.
        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
        TextView textTitle = (TextView) dialogView.findViewById(R.id.text_title);
        TextView textHint = (TextView) dialogView.findViewById(R.id.text_hint);
        textTitle.setText("删除");
        textHint.setText("是否删除该消息？");
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        deleteDialog = dialogBuilder.create();
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is emptied here; the presenter reloads page 1 once the server has deleted
                // the item.
                resetPaging();
                presenter.deleteItem(id);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * 删除成功
     *
     * @param position 职位位置
     */
    public void onDeleteSuccess(int position) {
        ToastUtil.show("删除成功！");
        // Removes the entry at position from jobList and tells the adapter, so position must be
        // within jobList.
        jobList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
    }

    public void onRefreshSuccess(int position) {
        ToastUtil.show("刷新成功！");
        // Stamps the entry at position with TimeUtil's current time as its rtime, then redraws the
        // list.
        jobList.get(position).setRtime(TimeUtil.getCurrentTime());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEdit(String id) {
        ((MyReleaseActivity) getActivity()).finish();
        // Like the empty-view button, this closes the hosting MyReleaseActivity first, then opens
        // PublishJobActivity with the id to edit.
        PublishJobActivity.start(context, id);
    }

    @Override
    public void onRefresh(String id, int position) {
        // The list is cleared before the presenter is asked to refresh the item by id.
        resetPaging();
        presenter.refresh(id);
    }
}
