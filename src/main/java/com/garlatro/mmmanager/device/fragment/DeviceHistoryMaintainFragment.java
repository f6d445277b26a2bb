/*
 * Lists one machine's history of type code "m" through the presenter's getDeviceHistoryMaintain.
 * The component built in injectDependencies receives this view and the type code through
 * DeviceModule and fills presenter. The flow runs from onCreateView, which binds the views, to
 * onViewCreated and initRecyclerView, which create the adapter, request data and attach the list.
 * Later, updataView turns the reply into a DeviceHistoryMaintainResponse and refreshes the list.
 * Pull-to-refresh reruns loadData. machineId is taken from the constructor or, if null, from the
 * "id" argument.
 */
package com.garlatro.mmmanager.device.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.garlatro.mmmanager.device.adapter.DeviceHistoryMaintainFragmentAdapter;
import com.garlatro.mmmanager.model.request.DeviceHistoryRequest;
import com.garlatro.mmmanager.model.response.DeviceHistoryMaintainResponse;

import component.AppComponentBuilder;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.inject.module.DeviceModule;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeviceHistoryMaintainFragment extends BaseFragment implements DeviceContract.DeviceHistoryView<Object> {

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;


    DeviceHistoryMaintainFragmentAdapter adapter;

    @Inject
    DeviceHistoryPresenter presenter;
    private String machineId;
    /**
     * Request type and DeviceModule argument for this fragment; the fix history uses "r".
     */
    private String type = "m";

    /**
     * Empty constructor: machineId stays null until loadData reads the "id" argument.
     */
    public DeviceHistoryMaintainFragment() {
    }

    /**
     * Also keeps machineId in the arguments, so a fragment the system recreates through the empty
     * constructor reads it back in loadData.
     */
    @SuppressLint("ValidFragment")
    public DeviceHistoryMaintainFragment(String machineId) {
        this.machineId = machineId;
        Bundle args = new Bundle();
        args.putString("id", machineId);
        setArguments(args);
    }

    @Override
    protected void injectDependencies(View view) {
        // presenter stays null until inject(this) returns, and loadData depends on it.
        AppComponentBuilder.builder()
                .activityModule(new ContextModule(context, this))
                .appModule(new DeviceModule(this, type))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_device_history_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter must exist before any reply reaches showHistory.
        adapter = new DeviceHistoryMaintainFragmentAdapter(context);
        // Data is requested before the adapter is attached; this works as long as presenter is
        // already set, since the reply only touches the adapter object.
        loadData();
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            loadData();
        }

        @Override
        public void onLoadMore() {

        }
    };

    public void loadData() {
        // The arguments are read only while machineId is null, so a constructor value wins.
        if (machineId == null && getArguments() != null) {
            machineId = getArguments().getString("id");
        }
        DeviceHistoryRequest request = new DeviceHistoryRequest();
        request.setMachine_id(machineId);
        request.setType(type);
        presenter.getDeviceHistoryMaintain(request);
    }


    @Override
    public void setPresenter(DeviceHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Must run before onViewCreated, because initRecyclerView reads mXRecyclerView.
        ButterKnife.bind(this, view);

        return view;
    }

    public void showHistory(DeviceHistoryMaintainResponse response) {
        // getThisList must return an ArrayList at runtime; any other List type raises
        // ClassCastException here.
        ArrayList<DeviceHistoryMaintainResponse.Sub> sub = (ArrayList<DeviceHistoryMaintainResponse.Sub>) response.getThisList();
        adapter.setItems(sub);
        adapter.notifyDataSetChanged();
        // Stops the refresh indicator, including after the first load.
        mXRecyclerView.refreshComplete();
    }


    @Override
    public void updataView(Object data) {
        // Any data that is not a DeviceHistoryMaintainResponse fails this cast.
        showHistory((DeviceHistoryMaintainResponse) data);
    }
}
