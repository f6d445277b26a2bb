/*
 * Lists one machine's history of type code "l" with an adapter whose row actions call back into
 * this fragment. newInstance puts the machine id under "id", and prepare copies it into machineId,
 * so instances must come from newInstance. injectDependencies first wires the list and then builds
 * the component that fills presenter. loadData and pull-to-refresh both go through loadHistory to
 * getDeviceHistoryRent. Replies arrive in updataView, which replaces the adapter's items.
 */
package com.garlatro.mmmanager.device.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.adapter.DeviceHistoryRentFragmentAdapter;
import com.garlatro.mmmanager.model.request.DeviceHistoryRequest;
import com.garlatro.mmmanager.model.response.DeviceHistoryRentResponse;
import com.garlatro.mmmanager.util.ToastUtil;

import component.AppComponentBuilder;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.module.DeviceModule;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeviceHistoryRentFragment extends BaseFragment implements DeviceHistoryRentFragmentAdapter.OperationListener
        , DeviceContract.DeviceHistoryView<Object> {

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;

    DeviceHistoryRentFragmentAdapter adapter;

    @Inject
    DeviceHistoryPresenter presenter;
    private String machineId;
    /**
     * Sent as the request type and passed to DeviceModule.
     */
    private String type = "l";

    public static DeviceHistoryRentFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        DeviceHistoryRentFragment fragment = new DeviceHistoryRentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_device_history_fragment;
    }

    @Override
    public void prepare() {
        // Throws NullPointerException if the fragment has no arguments.
        this.machineId = getArguments().getString("id");
    }

    @Override
    protected void injectDependencies(View view) {

        // Runs before injection, so the list exists early; a refresh before inject(this) returns
        // would find presenter null.
        initRecyclerView();
        AppComponentBuilder.builder()
                .activityModule(new ContextModule(context, this))
                .appModule(new DeviceModule(this, type))
                .build()
                .inject(this);
    }


    @Override
    public void loadData() {
        loadHistory();
    }

    private void initRecyclerView() {
        // The fragment itself receives the adapter's row action callbacks.
        adapter = new DeviceHistoryRentFragmentAdapter(context, this);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);

    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            loadHistory();
        }

        @Override
        public void onLoadMore() {

        }
    };

    private void loadHistory() {
        // A new request is built each time; machineId must already have been set by prepare.
        DeviceHistoryRequest request = new DeviceHistoryRequest();
        request.setMachine_id(machineId);
        request.setType(type);
        presenter.getDeviceHistoryRent(request);
    }

    /**
     * The row actions only show a toast with the action's label; nothing reaches the presenter.
     */
    @Override
    public void onSoldOut() {
        ToastUtil.show("上下架");
    }

    @Override
    public void onDelete() {
        ToastUtil.show("删除");

    }

    @Override
    public void onEdit() {
        ToastUtil.show("编辑");

    }

    /**
     * Row refresh callback, separate from the list's pull-to-refresh; it does not reload data.
     */
    @Override
    public void onRefresh() {
        ToastUtil.show("刷新");

    }

    @Override
    public void setPresenter(DeviceHistoryPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // mXRecyclerView is null until this binding runs.
        ButterKnife.bind(this, view);

        return view;
    }


    public void showHistory(DeviceHistoryRentResponse response) {
        // Unchecked cast: a list that is not an ArrayList throws ClassCastException.
        ArrayList<DeviceHistoryRentResponse.Sub> sub = (ArrayList<DeviceHistoryRentResponse.Sub>) response.getThisList();
        adapter.setItems(sub);
        adapter.notifyDataSetChanged();
        mXRecyclerView.refreshComplete();//加载完毕，停止加载动画
    }

    @Override
    public void updataView(Object data) {
        // Data of any other response type fails this cast.
        showHistory((DeviceHistoryRentResponse) data);
    }
}
