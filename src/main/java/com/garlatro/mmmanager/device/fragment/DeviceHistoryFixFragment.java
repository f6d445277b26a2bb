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
import com.garlatro.mmmanager.app.ActivityModule;
import com.garlatro.mmmanager.device.adapter.DeviceHistoryFixFragmentAdapter;
import com.garlatro.mmmanager.model.request.DeviceHistoryRequest;
import com.garlatro.mmmanager.model.response.DeviceHistoryFixResponse;

import component.AppComponentBuilder;
import contract.DeviceDetailContract;
import module.AppModule;
import presenter.HistoryPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeviceHistoryFixFragment extends BaseFragment implements DeviceDetailContract.HistoryView {

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;

    DeviceHistoryFixFragmentAdapter adapter;

    @Inject
    HistoryPresenter presenter;
    private String machineId;
    /**
     * The history type sent to the server and also passed to AppModule; this fragment uses "r".
     */
    private String type = "r";

    public DeviceHistoryFixFragment() {
    }


    /**
     * Only this constructor sets machineId; if the system recreates the fragment through the empty
     * constructor, machineId stays null.
     */
    @SuppressLint("ValidFragment")
    public DeviceHistoryFixFragment(String machineId) {
        this.machineId = machineId;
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

    @Override
    protected void injectDependencies(View view) {
        // Must run before loadData, which calls into the injected presenter.
        AppComponentBuilder.builder()
                .activityModule(new ActivityModule(mContext, this))
                .appModule(new AppModule(this, type))
                .build()
                .inject(this);
    }

    /**
     * The first load is requested before the adapter is attached; showHistory needs adapter to be
     * non-null, which it already is at this point.
     */
    private void initRecyclerView() {
        adapter = new DeviceHistoryFixFragmentAdapter(mContext);
        loadData();
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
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

    private void loadData() {
        DeviceHistoryRequest request = new DeviceHistoryRequest();
        request.setMachine_id(machineId);
        request.setType(type);
        presenter.loadFixHistory(request);
    }

    @Override
    public void setPresenter(HistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        return view;
    }

    public void showHistory(DeviceHistoryFixResponse response) {
        // The cast assumes getThisList returns an ArrayList; any other list type throws
        // ClassCastException.
        ArrayList<DeviceHistoryFixResponse.Sub> sub = (ArrayList<DeviceHistoryFixResponse.Sub>) response.getThisList();
        adapter.setItems(sub);
        adapter.notifyDataSetChanged();
        // Ends the refresh state of the list once the data is shown.
        mXRecyclerView.refreshComplete();

    }

    @Override
    public void onDataLoaded(Object data) {
        // The presenter has to deliver a DeviceHistoryFixResponse here, or the cast throws.
        showHistory((DeviceHistoryFixResponse) data);
    }
}
