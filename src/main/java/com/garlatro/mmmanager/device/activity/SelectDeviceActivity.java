/*
 * Lets the user pick one of their lease-type devices from a paged list, or go add a new one,
 * before moving on to DeviceAddActivity. initData builds the shared request and starts the first
 * load. The refresh and load-more handlers set the request page and call loadDevices, whose
 * callback merges the results into deviceList, stores the next page number and hands the list to
 * the adapter. The adapter reports taps through onDeviceSelected, which fills selectedDeviceId and
 * selectedDeviceType for onNextClick. EventBus is registered in onCreate and unregistered in
 * onDestroy, so refresh and finish events from other screens arrive only while this screen exists.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.adapter.SelectDeviceAdapter;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.mmmanager.model.normal.DeviceInfo;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.divider.LinearDividerItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentLinearLayoutManager;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.response.BaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.device.presenter.CountPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import contract.DeviceListContract;

import api.RetrofitClient;

import device.di.DeviceComponentImpl;

import device.module.DeviceModule;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectDeviceActivity extends BaseActivity implements SelectDeviceAdapter.OnDeviceSelectListener,
        DeviceListContract.CountView {

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Request code used for both launches of DeviceAddActivity, from the title button and from the
     * next button.
     */
    private static final int REQUEST_ADD_DEVICE = 0x51;
    /**
     * Items from the latest response only; they are kept here until they are appended to
     * deviceList.
     */
    private ArrayList<EquipmentResponse.Sub> currentList = null;
    /**
     * Next page to request, overwritten from every successful response; it starts at 1 for the
     * first load.
     */
    private int page = 1;
    private SelectDeviceAdapter adapter;
    /**
     * Accumulated list that the adapter shows; a full reload clears it and a load-more appends to
     * it.
     */
    private ArrayList<EquipmentResponse.Sub> deviceList = new ArrayList<>();
    /**
     * The scroll handlers and loadDevices all use this object, so it must be created before any
     * refresh or load-more runs.
     */
    private EquipmentRequest request;
    @Inject
    CountPresenter presenter;
    @BindView(R.id.btn_next)
    TextView mBtnNext;
    /**
     * Filled by onDeviceSelected; both this field and the type are reset to null when a reload
     * returns no devices.
     */
    private String selectedDeviceId;
    private String selectedDeviceType;

    /**
     * Starts the screen and passes intoType to it as an intent extra.
     */
    public static void start(Context context, int intoType) {
        Intent intent = new Intent(context, SelectDeviceActivity.class);
        intent.putExtra("intoType", intoType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_device;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
        // The add button on the right of the title stays hidden until a load returns at least one
        // device.
        mTitleView.setRightVisibility(View.INVISIBLE);
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceAddActivity.launchForResult(SelectDeviceActivity.this, true, null, REQUEST_ADD_DEVICE);
                AnalyticsUtil.onEventWithLabel(context, "AddDevice", "添加设备");
            }
        });
        mTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Pairs with the unregister in onDestroy; without this call the @Subscribe methods never
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initListener() {
        // Builds the component with this activity as both context and view, then injects the
        // @Inject presenter field.
        DeviceComponentImpl.builder()
                .dependencyModule(new DependencyModule(this, this))
                .deviceModule(new DeviceModule(this))
                .build()
                .injectSelectDeviceActivity(this);

        // One listener handles both pull-to-refresh and load-more. Both work on the shared request
        // and close the indicator right away, before the network call returns.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page 0 means there is nothing more to load
                if (page == 0) {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                } else {
                    // Requests the page stored from the last response; loadDevices(false) appends
                    // the results rather than replacing the list.
                    request.setP(page);
                    loadDevices(false);
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A full reload always goes back to page 1, and loadDevices(true) clears deviceList
                // before the new results are added.
                request.setP(1);
                loadDevices(true);
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        request = new EquipmentRequest();
        loadDevices(true);
        // loadDevices only enqueues the call, so the adapter is assigned here before the response
        // callback uses it.
        adapter = new SelectDeviceAdapter(context, this);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, 1, R.drawable.divider_heigth_1);
        // The divider's left inset is given in dp and converted to pixels for this screen.
        decoration.setLeftOffset(DensityUtils.dp2px(SelectDeviceActivity.this, 2.1311654E09F));
        xRecyclerView.addItemDecoration(decoration);
        xRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        xRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_next)
    void onNextClick() {
        // Started for a result (rent, maintenance and sale publishing, mall): the chosen device goes back as "deviceInfo".
        if (getCallingActivity() != null && !TextUtils.isEmpty(selectedDeviceId)) {
            for (EquipmentResponse.Sub device : deviceList) {
                if (selectedDeviceId.equals(device.getId())) {
                    DeviceInfo info = new DeviceInfo();
                    info.setMachine_id(device.getId());
                    info.setCar_id(TextUtils.isEmpty(device.getCar_id()) ? device.getCarId() : device.getCar_id());
                    info.setCid(device.getDeviceTypeId());
                    info.setCname(device.getCname());
                    info.setBname(device.getBname());
                    info.setName(device.getName());
                    info.setIcon(device.getIcon());
                    setResult(RESULT_OK, new Intent().putExtra("deviceInfo", info));
                    finish();
                    return;
                }
            }
        }
        // A selection counts as missing only when both the id and the type are empty. In that case
        // the add screen opens with no device id; otherwise the selected id is passed to it.
        if (TextUtils.isEmpty(selectedDeviceId) && TextUtils.isEmpty(selectedDeviceType)) {
            DeviceAddActivity.launchForResult(this, true, null, REQUEST_ADD_DEVICE);
            AnalyticsUtil.onEventWithLabel(context, "AddDevice", "添加设备");
        } else {
            DeviceAddActivity.launchForResult(this, true, selectedDeviceId, REQUEST_ADD_DEVICE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forces the request type to "lease", serializes the request to JSON and enqueues it. With
     * loading true the list is replaced, with false it is appended. Example: after 10 items, a
     * load-more that returns 5 gives a deviceList of 15, and page becomes the server's value; if
     * the server returns 0, the next load-more stops.
     */
    private void loadDevices(final boolean loading) {
        request.setType("lease");
        String param = JSON.toJSONString(request);
        RetrofitClient.getApi().getMachineList(param)
                .enqueue(new Callback<BaseResponse<EquipmentResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<EquipmentResponse>> call, Response<BaseResponse<EquipmentResponse>> response) {
                        try {
                            BaseResponse<EquipmentResponse> responseBody = response.body();
                            // A missing body is reported like a failed call; any status other
                            // than 200 leaves the list and the UI unchanged.
                            if (responseBody == null) {
                                ToastUtil.showToast("加载设备信息失败");
                                return;
                            }
                            if (responseBody.getStatus() == 200) {
                                EquipmentResponse data = responseBody.getData();
                                // Any exception in this block, including one from this cast or
                                // from null data, is caught and only printed, so the UI stays as
                                // it was.
                                currentList = (ArrayList<EquipmentResponse.Sub>) data.getThisList();
                                if (loading) {
                                    deviceList.clear();
                                }
                                if (currentList != null && !currentList.isEmpty()) {
                                    deviceList.addAll(currentList);
                                }
                                page = data.getPage();

                                // With no devices, the add button is hidden, the next button shows
                                // the add-device text and the selection is cleared, so onNextClick
                                // opens the add flow.
                                if (deviceList.isEmpty()) {
                                    mTitleView.setRightVisibility(View.INVISIBLE);
                                    mBtnNext.setText(R.string.string_add_device2);
                                    selectedDeviceId = selectedDeviceType = null;
                                } else {
                                    mTitleView.setRightVisibility(View.VISIBLE);
                                }

                                // The adapter is given the same list instance each time, followed
                                // by a full redraw.
                                adapter.setDevices(deviceList);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<EquipmentResponse>> call, Throwable t) {
                        // Only call failures reach here; non-200 statuses are handled silently in
                        // onResponse.
                        ToastUtil.showToast("加载设备信息失败");
                    }
                });
    }

    /**
     * Runs on the main thread. It acts only when the event's flag is true and the refresh layout
     * is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(EventData.IsRefresh isRefresh) {

        if (isRefresh.isRefresh) {
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * This overload takes the event as its parameter, so the inner finish() call resolves to the
     * no-argument Activity.finish. The screen closes only when the event's flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventData.IsFinish isFinish) {
        if (isFinish.isFinish) {
            finish();
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(CountPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called by the adapter when a device is tapped. A non-empty type also switches the button
     * text to "下一步". An empty type is stored as "1", so onNextClick still takes the
     * selected-device branch, and the button text is left unchanged.
     */
    @Override
    public void onDeviceSelected(String id, String type) {
        selectedDeviceId = id;
        if (!TextUtils.isEmpty(type)) {
            selectedDeviceType = type;
            mBtnNext.setText("下一步");
        } else {
            selectedDeviceType = "1";
        }
    }
}
