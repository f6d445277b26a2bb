/*
 * Shows the user's devices in a pull-to-refresh XRecyclerView, asking the injected
 * DeviceListPresenter for pages and getting the results back through showDeviceList or showError.
 * The page counter mPage is shared by the loading listener, refresh and showDeviceList: refresh
 * resets it to 1 and clears the list, and each response overwrites it with the page the entity
 * reports. Row clicks and the adapter's callbacks start detail, income, outlay, lease and sale
 * screens with startActivityForResult, and onActivityResult reloads from page 1 when they come
 * back. An EventBus IsRefresh event with isRefresh set also reloads, so the fragment stays
 * registered from onCreate to onDestroy.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.EditInComeActivity;
import com.garlatro.mmmanager.accounttools.EditOutLayActivity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.MineDeviceDetailActivity;
import com.garlatro.mmmanager.device.adapter.MineDeviceAdapter;
import com.garlatro.mmmanager.device.entity.DeviceItemEntity;
import com.garlatro.mmmanager.device.entity.DeviceListInfoEntity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.garlatro.mmmanager.util.ToastUtil;

import device.di.DeviceComponentImpl;
import contract.DeviceListContract;
import device.module.DeviceModule;
import app.device.presenter.DeviceListPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: MineDeviceFragment
 */

public class MineDeviceFragment extends BaseFragment implements MineDeviceAdapter.MineDeviceListener, DeviceListContract.DeviceListView {

    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.btn_add_device)
    LinearLayout mBtnAddDevice;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Created in initAdapter, so it is null until initView has run.
     */
    public MineDeviceAdapter mAdapter;
    @Inject
    DeviceListPresenter mPresenter;
    /**
     * Starts at 1 and afterwards holds whatever page number the last response reported; onLoadMore
     * asks for exactly this page.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_device_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy; without it onAddDeviceEvent
        // would never be delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Injection has to come before initAdapter and before any loadData call, since both use
        // mPresenter.
        DeviceComponentImpl.builder()
                .dependencyModule(new DependencyModule(activity, this))
                .deviceModule(new DeviceModule(this)).build()
                .injectMineDeviceFragment(this);
        initAdapter();
        mBtnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceAddActivity.launch(activity, false, null);
            }
        });
    }

    @Override
    public void loadData() {
        // Asks for page 1 as a top load but neither resets mPage nor clears the adapter as refresh
        // does.
        mPresenter.loadPage(1, true);
    }

    private void initAdapter() {
        mAdapter = new MineDeviceAdapter(activity, this);
        xRecyclerView.setAdapter(mAdapter);

        xRecyclerView.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Stops before any lookup, so with no network a tap only shows the toast.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }

                // The click position is used directly as an index into the adapter's data list.
                String machine_id = mAdapter.getData().get(position).getId();
                String cid = mAdapter.getData().get(position).getDeviceTypeId();

                // A row whose id is null opens nothing and gives no message.
                if (machine_id == null) {
                    return;
                }
                Intent intent = new Intent(activity, MineDeviceDetailActivity.class);
                intent.putExtra("machine_id", machine_id);
                intent.putExtra("cid", cid);
                // Request code 0x82 is one that onActivityResult turns into a refresh when the
                // result is RESULT_OK.
                startActivityForResult(intent, 0x82);
            }
        });

        xRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        xRecyclerView.setLoadingListener(mLoadingListener);
    }

    XRecyclerView.LoadingListener mLoadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            refresh();
        }

        @Override
        public void onLoadMore() {
            // While mPage is 1 or less the load-more spinner is closed at once and nothing is
            // requested; for example, after a response reporting page 3 the next scroll to the end
            // asks for page 3.
            if (mPage <= 1)
                xRecyclerView.loadMoreComplete();
            else mPresenter.loadPage(mPage, false);
        }
    };

    private void refresh() {
        // The data is cleared before the request is sent, so the list stays empty until
        // showDeviceList or showError is called.
        if (mAdapter != null)
            mAdapter.clearData();
        mPage = 1;
        mPresenter.loadPage(1, true);
    }

    /**
     * Delivered on the main thread because refresh touches the adapter and the recycler view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(EventData.IsRefresh event) {
        if (event.isRefresh) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //租赁详情返回，不论结果都刷新
        if (requestCode == 0x96) {
            refresh();
        }
        // Every other request code only refreshes on RESULT_OK; a cancelled screen leaves the list
        // as it is.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 0x82://设备详情返回刷新
            case 0x8c://拍照跳转上来刷新 租赁
            case 0xa0://拍照跳转上来刷新 出售
            case 0xaa://出售详情返回刷新
            case 0xb4://收入编辑返回刷新
            case 0xbe://支出编辑返回刷新
                refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDeviceList(DeviceListInfoEntity entity, boolean isTopLoad) {
        // Closes the pull-to-refresh indicator on success as well as in showError.
        if (xRecyclerView != null)
            xRecyclerView.refreshComplete();
        // mPage is tested before it is overwritten below, so the list is replaced when the
        // previous page was 1 and appended to otherwise.
        if (mAdapter != null && mPage == 1)
            mAdapter.clearData();
        mAdapter.setData(entity.getThisList());
        // This reported page becomes the one the next onLoadMore requests.
        mPage = entity.getPage();
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
        // The list and mPage are left unchanged on error.
        if (xRecyclerView != null)
            xRecyclerView.refreshComplete();
    }

    @Override
    public void setPresenter(DeviceListPresenter presenter) {
        // Replaces the presenter set by injection in initView.
        mPresenter = presenter;
    }

    /**
     * Opens the income editor for this device with its id and title; a saved result (0xb4)
     * refreshes the list.
     */
    @Override
    public void onDeviceSelected(String mid, String title) {
        Intent intent = new Intent(activity, EditInComeActivity.class);
        intent.putExtra("MID", mid);
        intent.putExtra("MACHINE_TITLE", title);
        startActivityForResult(intent, 0xb4);
    }

    /**
     * Opens the outlay editor for this device; the returned code 0xbe refreshes the list on
     * RESULT_OK.
     */
    @Override
    public void onDeviceDeleted(String mid, String title) {
        Intent intent = new Intent(activity, EditOutLayActivity.class);
        intent.putExtra("MID", mid);
        intent.putExtra("MACHINE_TITLE", title);
        startActivityForResult(intent, 0xbe);
    }

    @Override
    public void onDeviceOperated(String mid, String due_date, String cid) {
        // due_date is compared with equals, so it must not be null; the value "0" starts a new
        // lease from photo selection, any other value is passed on as the lease id.
        if (due_date.equals("0")) {
            Intent intent = new Intent(activity, SellChoosePhotoActivity.class);
            intent.putExtra("deviceId", mid);
            intent.putExtra("lease", true);
            // An empty or null cid falls back to "1"; for example cid "" sends cid "1" with
            // request code 0x8c.
            if (!TextUtils.isEmpty(cid)) {
                intent.putExtra("cid", cid);
            } else
                intent.putExtra("cid", "1");
            startActivityForResult(intent, 0x8c);
        } else {
            Intent intent = new Intent(activity, LeaseDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", due_date);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0x96);
        }
    }

    /**
     * Same split on due_date as onDeviceOperated: "0" starts a sale through photo selection with
     * sell_edit false, any other value opens the sale details under that id.
     */
    @Override
    public void onDeviceRenewed(String mid, String due_date, String cid) {
        if (due_date.equals("0")) {
            Intent intent = new Intent(activity, SellChoosePhotoActivity.class);
            intent.putExtra("deviceId", mid);
            intent.putExtra("sell_edit", false);
            if (!TextUtils.isEmpty(cid)) {
                intent.putExtra("cid", cid);
            } else
                intent.putExtra("cid", "1");
            startActivityForResult(intent, 0xa0);
        } else {
            Intent intent = new Intent(activity, SellCarDetailsActivity.class);
            intent.putExtra("id", due_date);
            startActivityForResult(intent, 0xaa);
        }
    }

    /**
     * Opens the add-device screen with this device id and no request code, so nothing here
     * refreshes when it closes.
     */
    @Override
    public void onDeviceRemoved(String mid) {
        DeviceAddActivity.launch(activity, false, mid);
    }

    @Override
    public void onDestroy() {
        // Unregistered before the superclass call so no event reaches a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
