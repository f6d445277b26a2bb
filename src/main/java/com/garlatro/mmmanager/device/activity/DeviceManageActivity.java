/*
 * Shows the user's devices in a paged, pull-to-refresh list whose data comes from a
 * Dagger-injected DeviceListPresenter. Requests to loadPage go out from initData, refreshData and
 * onLoadMore, and the presenter answers through showDeviceList or showError. The page field is
 * shared state: refreshData sets it back to 1, each response replaces it with the page it carries,
 * and getCode reports it to the adapter. Row actions open detail, bookkeeping, lease and resale
 * screens for a result. The list is cleared and page 1 reloaded after an OK return from any of
 * these screens, after any return from lease details, or when an IsRefresh event arrives on
 * EventBus.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.EditInComeActivity;
import com.garlatro.mmmanager.accounttools.EditOutLayActivity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.adapter.MineDeviceAdapter;
import com.garlatro.mmmanager.device.entity.DeviceListInfoEntity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import device.di.DeviceComponentImpl;

import contract.DeviceListContract;

import device.module.DeviceModule;

import app.device.presenter.DeviceListPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManageActivity extends BaseActivity implements PageLoadListener, CodedItem, MineDeviceAdapter.MineDeviceListener, DeviceListContract.DeviceListView {
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.ll_no_trunk)
    LinearLayout ll_no_trunk;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.btn_add_device)
    LinearLayout mBtnAddDevice;
    public MineDeviceAdapter deviceAdapter;
    /**
     * Starts at 1 and refreshData sets it back to 1; after each response it takes list.getPage(),
     * and onLoadMore sends that value as the next request. For example, a response carrying page 2
     * makes the next load-more call loadPage(2, false).
     */
    private int page = 1;

    /**
     * Assigned by the injection in initListener or replaced through setPresenter; it is null
     * before either runs.
     */
    @Inject
    DeviceListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onAddDeviceEvent receive IsRefresh events; onDestroy undoes it, so the
        // bus stops holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Injection has to happen before any loadPage call, because presenter is only filled here
        // or through setPresenter.
        DeviceComponentImpl.builder()
                .dependencyModule(new DependencyModule(context, this))
                .deviceModule(new DeviceModule(this))
                .build()
                .injectDeviceManageActivity(this);

        mBtnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a request code, so this screen's return never reaches
                // onActivityResult; an IsRefresh event or a pull-down refresh reloads the list
                // instead.
                startActivity(new Intent(context, MineDeviceAddActivity.class));
            }
        });

        initRecyclerView();
    }

    @Override
    public void initData() {
        // Requests page 1 with the second argument true, the same request refreshData makes, but
        // without clearing the adapter first.
        presenter.loadPage(1, true);
    }

    private void initRecyclerView() {
        // The adapter is given this activity as its CodedItem and PageLoadListener, so getCode and
        // refresh below serve it, and ll_no_trunk is its empty view.
        deviceAdapter = (MineDeviceAdapter) new MineDeviceAdapter(context, this)
                .setCacheConfig(this)
                .setRetryCallback(this)
                .setEmptyView(ll_no_trunk);
        xRecyclerView.setAdapter(deviceAdapter);
        xRecyclerView.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // When offline a tap only shows a toast, and no detail screen opens.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                // The id and device type id are read by position from the adapter's current items.
                String mId = deviceAdapter.getData().get(position).getId();
                String cid = deviceAdapter.getData().get(position).getDeviceTypeId();
                // Rows without an id are ignored; a null cid is still passed on.
                if (mId == null) {
                    return;
                }
                Intent intent = new Intent(context, MineDeviceDetailActivity.class);
                intent.putExtra("machine_id", mId);
                intent.putExtra("cid",cid);
                // Request code 130 is listed in onActivityResult's switch, so an OK return from
                // details reloads the list.
                startActivityForResult(intent, 130);
            }
        });

        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setLoadingListener(loadingListener);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            refreshData();
        }

        @Override
        public void onLoadMore() {
            // While page is 1 or less nothing more is requested and the list only gets its
            // loadMoreComplete() call; page rises above 1 only when a response carries a larger number.
            if (page <= 1) {
                xRecyclerView.loadMoreComplete();
            } else {
                presenter.loadPage(page,false);
            }
        }
    };

    /**
     * 刷新列表
     */
    private void refreshData() {
        // Clearing first keeps old rows out of the reloaded first page; the null check covers a
        // call made before initRecyclerView has built the adapter.
        if (deviceAdapter != null) {
            deviceAdapter.clearData();
        }
        // With page back at 1, showDeviceList also clears the adapter when this response arrives.
        page = 1;
        presenter.loadPage(page, true);
    }

    /**
     * Delivered on the main thread because refreshData touches the adapter; an event whose
     * isRefresh is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(EventData.IsRefresh isRefresh) {
        if (isRefresh.isRefresh) {
            refreshData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 租赁详情返回后总是刷新列表
        if (requestCode == 150) {
            refreshData();
        }

        // Every other request reloads only on RESULT_OK. Example: lease details returning
        // RESULT_OK reloads once, because 150 is handled above and is not in the switch.
        if (resultCode != RESULT_OK) {
            return;
        }

        // 130 is device details, 140 adding a lease, 160 adding a resale, 170 resale details, 180
        // income entry and 190 outlay entry, as started by the methods below.
        switch (requestCode) {
            case 130:
            case 140:
            case 160:
            case 170:
            case 180:
            case 190:
                refreshData();
                break;
        }
    }

    @Override
    public void showDeviceList(DeviceListInfoEntity list, boolean isFirstPage) {
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
        }
        // Rows are cleared only while page is still 1, so a first-page response starts from an
        // empty adapter; page is then replaced by the number the response carries.
        if (deviceAdapter != null && page == 1) {
            deviceAdapter.clearData();
        }
        deviceAdapter.setData(list.getThisList());
        page = list.getPage();
    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.showToast(errMsg);
        // The list gets the same refreshComplete() call here as after a successful load.
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void setPresenter(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 跳转收入记账
     */
    @Override
    public void onDeviceSelected(String id, String machineTitle) {
        // The device id and title go under MID and MACHINE_TITLE, with DEVICE_MANAGE set to true;
        // an OK return under request 180 reloads the list.
        Intent intent = new Intent(context, EditInComeActivity.class);
        intent.putExtra("MID", id);
        intent.putExtra("MACHINE_TITLE", machineTitle);
        intent.putExtra("DEVICE_MANAGE", true);
        startActivityForResult(intent, 180);
    }

    /**
     * 跳转支出记账
     */
    @Override
    public void onDeviceDeleted(String id, String machineTitle) {
        // Uses the same extras as income entry; an OK return under request 190 reloads the list.
        Intent intent = new Intent(context, EditOutLayActivity.class);
        intent.putExtra("MID", id);
        intent.putExtra("MACHINE_TITLE", machineTitle);
        intent.putExtra("DEVICE_MANAGE", true);
        startActivityForResult(intent, 190);
    }

    /**
     * 出租
     */
    @Override
    public void onDeviceOperated(String id, String leaseId, String sellId) {
        //利用leaseId的值判断 是否已经添加
        if ("0".equals(leaseId)) {
            //执行添加操作
            DeviceAddActivity.launchForResult(this, true, id, 140);
        } else {
            //跳转租赁详情
            Intent intent = new Intent(context, LeaseDetailsActivity.class);
            // Lease details read the lease id from the extras bundle under the key id. Because
            // "0".equals is used, a null leaseId also reaches this branch, while "0" goes to
            // DeviceAddActivity with request 140.
            Bundle bundle = new Bundle();
            bundle.putString("id", leaseId);
            intent.putExtras(bundle);

            // Request 150 reloads the list on return whatever the result code, as handled first in
            // onActivityResult.
            startActivityForResult(intent, 150);
        }
    }

    /**
     * 转卖
     */
    @Override
    public void onDeviceRenewed(String id, String sellId, String cid) {
        // A sellId of "0" opens the resale photo step for a new listing (request 160); any other
        // value opens that listing's details under the key id (request 170).
        if (sellId.equals("0")) {
            //跳转添加页面
            Intent intent = new Intent(context, SellChoosePhotoActivity.class);
            intent.putExtra("deviceId", id);
            intent.putExtra("sell_edit", false);
            // An empty or null cid falls back to "1"; for example a device with cid "" is sent
            // with cid "1".
            if (!TextUtils.isEmpty(cid)) {
                intent.putExtra("cid", cid);
            } else {
                intent.putExtra("cid", "1");
            }
            startActivityForResult(intent, 160);
        } else {
            //跳转详情列表
            Intent intent = new Intent(context, SellCarDetailsActivity.class);
            intent.putExtra("id", sellId);
            startActivityForResult(intent, 170);
        }
    }

    @Override
    public void onDeviceRemoved(String id) {
        // Launched without a request code, so its return does not pass through onActivityResult.
        DeviceAddActivity.launch(context, false, id);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no IsRefresh event is handled after this point.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoading() {
        // Called through the PageLoadListener interface and does the same reset and reload as a
        // pull-down refresh.
        refreshData();
    }

    @Override
    public int getCode() {
        // Reports the current page number as this CodedItem's code.
        return page;
    }

    @Override
    public String getLabel() {
        // The label is the runtime class's simple name.
        return getClass().getSimpleName();
    }
}
