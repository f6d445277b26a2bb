/*
 * Lists the devices returned by getMachineDriverList so one can be picked for sale, then passes
 * its id and cid to SellChoosePhotoActivity. initData builds one EquipmentRequest that every load
 * reuses. loadMachineDriverList sends it with type "sell", appends each returned page to
 * allDevices and gives the adapter a copy. Pull-to-refresh, an IsRefresh event and an OK return
 * from the photo screen each call reset and then load a refresh, while load-more only moves the
 * page forward. The adapter reports picks through onDeviceSelected, which fills the state that
 * onNextClick and onBackPressed read, and EventBus is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.garlatro.mmmanager.usedcar.sell.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.usedcar.sell.entity.DeviceItemInfo;
import com.garlatro.mmmanager.usedcar.sell.entity.DriverDetailListEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.response.BaseResponse;

import api.RetrofitClient;

import com.garlatro.mmmanager.device.adapter.SelectDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 出售选择设备
 */
public class SellSelectDeviceActivity extends BaseActivity implements SelectDeviceAdapter.OnDeviceSelectListener {

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;

    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    /**
     * Recreated from the shared builder on each back press that needs confirmation, and kept so
     * the button listeners can dismiss it.
     */
    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;

    /**
     * Sent as the cid extra; holds "1" whenever the adapter reports an empty cid.
     */
    private String selectedCid;
    /**
     * Null until the adapter reports a pick; onNextClick and onBackPressed both branch on whether
     * it is empty.
     */
    private String selectedDeviceId;
    private SelectDeviceAdapter adapter;

    /**
     * Holds only the page from the latest response, while allDevices keeps every page appended
     * since the last reset.
     */
    private List<DeviceItemInfo> deviceList;
    private List<DeviceItemInfo> allDevices = new ArrayList<>();

    /**
     * Next page number as reported by the server after each successful load; it starts at 1, so
     * load-more does nothing before the first response changes it.
     */
    private int page = 1;
    private EquipmentRequest request;

    @BindView(R.id.btn_next)
    TextView mBtnNext;

    /**
     * 无设备的布局
     */
    @BindView(R.id.ll_no_trunk)
    LinearLayout mLlNoTrunk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
        // Built once here and reused, with a new content view, for every exit prompt.
        dialogBuilder = new AlertDialog.Builder(this);
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceAddActivity.launch(context, false, null);
            }
        });
        mTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // The exit prompt appears only once a device has been picked; with nothing picked, back
        // closes the screen at once.
        if (!TextUtils.isEmpty(selectedDeviceId)) {
            View view = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.text_title);
            TextView tvHint = (TextView) view.findViewById(R.id.text_hint);
            tvTitle.setText("提示");
            tvHint.setText("您未发布完成，确定退出发布?");
            dialogBuilder.setView(view);
            // Not cancelable, so the prompt closes only through its cancel or confirm button.
            dialogBuilder.setCancelable(false);
            dialog = dialogBuilder.create();
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        request = new EquipmentRequest();
        // The call is asynchronous, so the adapter created below already exists by the time the
        // response handler uses it.
        loadMachineDriverList(true);
        adapter = new SelectDeviceAdapter(this, this);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setLoadingListener(loadingListener);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            reset();
            loadMachineDriverList(true);
        }

        @Override
        public void onLoadMore() {
            // Example: after the server answers with p 3, reaching the end sends p 3 and appends
            // that page; once it answers with 0 or 1, further load-more calls only stop the
            // footer.
            if (page <= 1) {
                xRecyclerView.loadMoreComplete();
                return;
            }
            // Only the page number changes here, and the list is appended to, not cleared, because
            // loadMachineDriverList gets false.
            request.setP(page);
            loadMachineDriverList(false);
        }
    };

    /**
     * Puts the request back on page 1 and empties the accumulated list, so the next refresh
     * response replaces what was shown instead of adding to it.
     */
    private void reset() {
        request.setP(1);
        allDevices.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置数据
     */
    private void loadMachineDriverList(final boolean isRefresh) {
        // The type is set on every call, so each serialized request carries it along with whatever
        // page is current.
        request.setType("sell");
        String params = JSON.toJSONString(request);
        RetrofitClient.getApi().getMachineDriverList(params)
                .enqueue(new Callback<BaseResponse<DriverDetailListEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<DriverDetailListEntity>> call, Response<BaseResponse<DriverDetailListEntity>> response) {
                        BaseResponse<DriverDetailListEntity> body = response.body();
                        if (body == null) {
                            return;
                        }
                        if (body.getStatus() == 200) {
                            // Each load stops only the indicator it started: the header for a
                            // refresh, the footer for load-more.
                            if (isRefresh) {
                                xRecyclerView.refreshComplete();
                            } else {
                                xRecyclerView.loadMoreComplete();
                            }

                            DriverDetailListEntity data = body.getData();
                            // The server names the next page; 0 when this was the last one.
                            page = data.getP();
                            deviceList = data.getThisList();
                            // An empty page shows the no-device layout and returns before the
                            // adapter is updated, so rows from earlier pages stay on screen.
                            if (deviceList == null || deviceList.size() == 0) {
                                mLlNoTrunk.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                mLlNoTrunk.setVisibility(View.GONE);
                            }
                            allDevices.addAll(deviceList);
                        }
                        // The adapter gets a fresh copy, so later changes to allDevices, including
                        // the clear in reset, do not reach its list until the next call.
                        adapter.setDevices(new ArrayList<EquipmentResponse.Sub>(allDevices));
                        // Attaches the adapter if the list has none, otherwise only signals that
                        // the data changed.
                        if (xRecyclerView.getAdapter() == null) {
                            xRecyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<DriverDetailListEntity>> call, Throwable t) {
                        // The view field may already be cleared when a failure arrives, hence the
                        // null check before stopping the refresh indicator.
                        if (xRecyclerView != null) {
                            xRecyclerView.refreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onDeviceSelected(String deviceId, String cid) {
        // Example: deviceId "12" with an empty cid stores "12" and "1" and enables Next; an empty
        // deviceId clears the pick but leaves the button as it was.
        selectedDeviceId = deviceId;
        if (!TextUtils.isEmpty(cid)) {
            selectedCid = cid;
        } else {
            selectedCid = "1";
        }
        if (!TextUtils.isEmpty(deviceId)) {
            mBtnNext.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_next)
    void onNextClick() {
        // The pick is checked again here, so a tap with nothing selected only shows a toast.
        if (TextUtils.isEmpty(selectedDeviceId)) {
            ToastUtil.showToast("请选择要出售的设备");
            return;
        }
        Intent intent = new Intent(context, SellChoosePhotoActivity.class);
        intent.putExtra("deviceId", selectedDeviceId);
        intent.putExtra("cid", selectedCid);
        intent.putExtra("edit", false);
        // Request code 777 is matched in onActivityResult, where an OK result reloads the list
        // from page one.
        startActivityForResult(intent, 777);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_select_device;
    }

    /**
     * Delivered on the main thread because the handler resets the list and touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(EventData.IsRefresh isRefresh) {
        if (isRefresh.isRefresh) {
            reset();
            loadMachineDriverList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventData.IsFinish event) {
        if (event.isFinish)
            finish();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it EventBus would keep holding this
        // destroyed activity and delivering events to it.
        super.onDestroy();
        //注销
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 777) {
            reset();
            loadMachineDriverList(true);
        }
    }
}
