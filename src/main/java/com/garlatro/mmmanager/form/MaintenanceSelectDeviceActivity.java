/*
 * Screen that lists equipment page by page and lets the user pick one device for a repair or
 * maintenance form, returning its id and name as the activity result. initView reads the launch
 * extras and maps intoType to a list type. initData requests the first page and attaches the
 * adapter and the loading listener. Each loaded page is appended to loadedDevices, which backs the
 * adapter; pull-to-refresh or an IsRefresh event clears that list and reloads page 1. The EventBus
 * registration in onCreate is paired with unregistration in onDestroy, and the adapter reports
 * picks through onDeviceSelected.
 */
package com.garlatro.mmmanager.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.form.adapter.MaintenanceSelectDeviceAdapter;
import com.garlatro.mmmanager.form.entity.EquipmentItemInfo;
import com.garlatro.mmmanager.form.entity.EquipmentList;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceSelectDeviceActivity extends BaseActivity implements MaintenanceSelectDeviceAdapter.OnDeviceSelectedListener {

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.ll_no_trunk)
    LinearLayout mLlNoTrunk;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;

    /**
     * Rows from the latest response only; loadedDevices holds the rows of all pages.
     */
    private ArrayList<EquipmentItemInfo> devices = null;
    /**
     * Page number from the last non-empty response, used as-is by the next load-more; a value of 1
     * or less ends load-more.
     */
    private int page = 1;
    private ArrayList<EquipmentItemInfo> loadedDevices = new ArrayList<>();
    private MaintenanceSelectDeviceAdapter adapter;
    /**
     * Currently picked device; it starts from the id extra and is replaced by adapter selections.
     */
    private String deviceId;
    private int intoType;
    private String actionType;
    private String deviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
        // 注册 EventBus
        EventBus.getDefault().register(this);

        // The right title button opens the add-device screen; the list reloads only when an
        // IsRefresh event arrives.
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到添加设备界面
                startActivity(new Intent(context, DeviceAddActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_select_device;
    }

    @Override
    protected void initView() {
        super.initView();
        intoType = getIntent().getIntExtra("intoType", 0);
        deviceId = getIntent().getStringExtra("id");
        deviceName = getIntent().getStringExtra("name");
        // A preselected id lets the user confirm without touching the list.
        if (!TextUtils.isEmpty(deviceId)){
            mBtnConfirm.setEnabled(true);
        }
        // Any intoType other than FIX (6) or MAINTAIN (7), including the default 0 when the extra
        // is missing, leaves actionType null.
        switch (intoType){
            case FormType.FIX:
                //报修
                actionType = "repair";
                break;
            case FormType.MAINTAIN:
                // 保养
                actionType = "maintain";
                break;
            default:

                break;
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Requested as a refresh, so completion closes the refresh indicator rather than the
        // load-more one.
        loadDevices(true,1);
        adapter = new MaintenanceSelectDeviceAdapter(context,this);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.setLoadingListener(loadingListener);

    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // 刷新列表
            resetDeviceList();
            loadDevices(true,1);
        }

        @Override
        public void onLoadMore() {
            // 加载更多
            if (page <= 1){
                // Example: if the last response reported page 1, load-more closes at once without
                // a request; if it reported 3, the next request asks for p=3.
                mXRecyclerView.loadMoreComplete();
                return;
            }
            loadDevices(false,page);

        }
    };

    private void resetDeviceList() {
        // Clears the accumulated rows so the following page-1 load starts empty instead of
        // appending duplicates; notification is skipped while no adapter exists.
        loadedDevices.clear();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取列表
     * @param isRefreshing 是否为下拉刷新
     * @param page 页码
     */
    private void loadDevices(final boolean isRefreshing, int page) {
        FormApi.getInstance().getEquipmentList(this.context, page, actionType, new ResponseCallback<BaseResponse<EquipmentList>>() {
            @Override
            public void onSuccess(BaseResponse<EquipmentList> data, String message) {
                if (isRefreshing){
                    mXRecyclerView.refreshComplete();
                }else {
                    mXRecyclerView.loadMoreComplete();
                }
                EquipmentList equipmentList = data.getData();
                devices = (ArrayList<EquipmentItemInfo>) equipmentList.getThisList();
                // An empty or missing page shows the placeholder only when no rows are loaded, and
                // returns early, leaving the existing rows and the page counter untouched.
                if (devices == null || devices.size() == 0){
                    if (loadedDevices.isEmpty()){
                        mLlNoTrunk.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                mLlNoTrunk.setVisibility(View.GONE);
                // Selection offsets the index within this page by the rows already loaded.
                if (!TextUtils.isEmpty(deviceId)){
                    // 已选设备信息传过来，选中该设备
                    List<String> list = new ArrayList<>();
                    for (EquipmentItemInfo device : devices) {
                        list.add(device.getId());
                    }
                    if (list.contains(deviceId)){
                        // Example: with 10 rows already loaded and the id at index 2 of this page,
                        // position 12 is selected.
                        int position = list.indexOf(deviceId);
                        adapter.setSelectedPosition(loadedDevices.size() + position);
                    }

                }
                // Rows are appended only after the selection index is computed, because that index
                // counts the rows that came before this page.
                loadedDevices.addAll(devices);
                // Stores the page the server returned, which onLoadMore requests next.
                MaintenanceSelectDeviceActivity.this.page = equipmentList.getPage();
                //设置数据
                adapter.setItems(loadedDevices);
                //设置adapter
                if (mXRecyclerView.getAdapter() == null) {
                    mXRecyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Failure closes the refresh or load-more indicator and shows a toast.
                if (isRefreshing){
                    mXRecyclerView.refreshComplete();
                }else {
                    mXRecyclerView.loadMoreComplete();
                }
                ToastUtil.showToast(errorMessage);
            }
        }, this);
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        // With no device chosen, the screen stays open and only shows a toast.
        if (TextUtils.isEmpty(deviceId)){
            ToastUtil.showToast("请选择设备");
            return;
        }
        // The caller receives the id and name extras with RESULT_OK.
        Intent in = new Intent();
        in.putExtra("id",deviceId);
        in.putExtra("name",deviceName);
        setResult(RESULT_OK, in);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(EventData.IsRefresh isRefresh){
        // Only a true flag reloads from page 1; a false flag is ignored.
        if (isRefresh.isRefresh){
            resetDeviceList();
            loadDevices(true,1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 注销 EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDeviceSelected(String id, String name) {
        // An empty id still overwrites the stored one but leaves the confirm button unchanged.
        deviceId = id;
        deviceName = name;
        if (!TextUtils.isEmpty(deviceId)){
            mBtnConfirm.setEnabled(true);
        }
    }
}
