/*
 * Lists the user's devices page by page in an XRecyclerView with pull to refresh and load more,
 * and opens detail, photo, lease and sale screens from the rows. The component built in initView
 * injects a DeviceListPresenter. Its loadPage results come back through showDeviceList or
 * showError, and showDeviceList stores the page number from the response for the next load more.
 * The list reloads from page 1 on pull to refresh, on an EventBus refresh event, on an adapter
 * retry and when certain child screens return. A "refresh" flag in CacheUtil makes loadData skip
 * one load and clear the flag.
 */
package com.garlatro.mmmanager.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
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
import com.garlatro.mmmanager.util.CacheUtil;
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

public class TrunkMainFragment extends BaseFragment implements PageLoadListener, CodedItem, MineDeviceAdapter.MineDeviceListener, DeviceListContract.DeviceListView {
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.ll_no_trunk)
    LinearLayout ll_no_trunk;
    public MineDeviceAdapter adapter;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @Inject
    DeviceListPresenter presenter;
    /**
     * Page number from the latest response, sent unchanged by load more; reset to 1 whenever the
     * list reloads from the start.
     */
    private int page = 1;
    XRecyclerView.LoadingListener loadMoreListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            reloadData();
        }

        @Override
        public void onLoadMore() {
            // At page 1 or below, load more only stops the spinner, so further pages are requested
            // only after a response has set page above 1.
            if (page <= 1) {
                xRecyclerView.loadMoreComplete();
            } else {
                presenter.loadPage(page, false);

            }
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_device;
    }

    @Override
    protected void initView(View view) {
        // Injection runs here so that presenter is set before initRecyclerView attaches the
        // loading listener that calls it.
        DeviceComponentImpl.builder()
                .dependencyModule(new DependencyModule(context, this))
                .deviceModule(new DeviceModule(this))
                .build()
                .injectTrunkMainFragment(this);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        mTitleView.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceAddActivity.launch(context, false, null);
            }
        });
        initRecyclerView();
    }

    @Override
    public void loadData() {
        // If the flag is set, this call clears it and loads nothing; otherwise page resets to 1
        // and the first page is requested.
        if (CacheUtil.getInstance().getBoolean("refresh")) {
            Log.e("111", "111");
            CacheUtil.getInstance().putBoolean("refresh", false);
        } else {
            Log.e("222", "222");
            page = 1;
            presenter.loadPage(1, true);
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        checkRefreshFlag();
    }

    /**
     * Clears the flag without loading, so a flag set while the fragment was hidden does not make
     * the next loadData skip its load.
     */
    private void checkRefreshFlag() {
        if (CacheUtil.getInstance().getBoolean("refresh")) {
            Log.e("111", "111");
            CacheUtil.getInstance().putBoolean("refresh", false);
        }
    }


    private void initRecyclerView() {
        // The fragment serves as the adapter's row listener, cache config (through getCode and
        // getLabel) and retry callback, and ll_no_trunk is passed to the adapter as its empty
        // view.
        adapter = (MineDeviceAdapter) new MineDeviceAdapter(context, this).setCacheConfig((CodedItem) this).setRetryCallback((PageLoadListener) this).setEmptyView(ll_no_trunk);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Without a network connection the tap only shows a toast and opens nothing.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                String deviceTypeId;
                String deviceId;
                deviceId = adapter.getData().get(position).getId();
                deviceTypeId = adapter.getData().get(position).getDeviceTypeId();
                // Rows with no id are ignored.
                if (deviceId == null) {
                    return;
                }
                Intent intent = new Intent(context, MineDeviceDetailActivity.class);
                intent.putExtra("machine_id", deviceId);
                intent.putExtra("cid", deviceTypeId);
                startActivityForResult(intent, 130);
            }
        });
        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setLoadingListener(loadMoreListener);
    }

    /**
     * Clears the adapter first so the old rows disappear at once, then resets page and requests
     * page 1.
     */
    private void reloadData() {
        if (adapter != null) {
            adapter.clearData();
        }
        page = 1;
        presenter.loadPage(1, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(EventData.IsRefresh isRefresh) {
        if (isRefresh.isRefresh) {
            reloadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from lease details (150) always reloads; 130, 140, 160 and 170 reload only on
        // RESULT_OK, so, for example, a cancelled sale photo screen leaves the list unchanged.
        if (requestCode == 150) {
            reloadData();
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 130 || requestCode == 140 || requestCode == 160 || requestCode == 170) {
            reloadData();
        }
    }

    @Override
    public void showDeviceList(DeviceListInfoEntity deviceListInfoEntity, boolean isFirstPage) {
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
        }
        // page still holds the value from the previous response here, so the list is cleared only
        // when that value was 1; load-more rows go to setData without a clear.
        if (adapter != null && page == 1) {
            adapter.clearData();
        }
        adapter.setData(deviceListInfoEntity.getThisList());
        page = deviceListInfoEntity.getPage();
    }

    @Override
    public void showError(String msg) {
        // Stops the refresh spinner on failure as well as on success.
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onDeviceSelected(String deviceId, String authState) {

    }

    /**
     * authState "0" opens the photo picker in lease mode (request 140), and an empty cid is sent
     * as "1". Any other authState is passed as the id to LeaseDetailsActivity (request 150).
     */
    @Override
    public void onDeviceOperated(String deviceId, String authState, String cid) {
        if (authState.equals("0")) {
            Intent intent = new Intent(context, SellChoosePhotoActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("lease", true);
            if (!TextUtils.isEmpty(cid)) {
                intent.putExtra("cid", cid);
            } else {
                intent.putExtra("cid", "1");
            }
            startActivityForResult(intent, 140);
        } else {
            Intent intent = new Intent(context, LeaseDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", authState);
            intent.putExtras(bundle);
            startActivityForResult(intent, 150);
        }
    }

    /**
     * authState "0" opens the photo picker with sell_edit false (request 160), and an empty cid
     * falls back to "1". Any other value is passed as the id to SellCarDetailsActivity (request
     * 170).
     */
    @Override
    public void onDeviceRenewed(String deviceId, String authState, String cid) {
        if (authState.equals("0")) {
            Intent intent = new Intent(context, SellChoosePhotoActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("sell_edit", false);
            if (!TextUtils.isEmpty(cid)) {
                intent.putExtra("cid", cid);
            } else {
                intent.putExtra("cid", "1");
            }
            startActivityForResult(intent, 160);
        } else {
            Intent intent = new Intent(context, SellCarDetailsActivity.class);
            intent.putExtra("id", authState);
            startActivityForResult(intent, 170);
        }
    }

    @Override
    public void onDeviceDeleted(String deviceId, String authState) {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Adapter retry callback: reloads from page 1.
     */
    @Override
    public void onLoading() {
        reloadData();
    }

    /**
     * Passed to the adapter through setCacheConfig: the current page as the code and the class's
     * simple name as the label.
     */
    @Override
    public int getCode() {
        return page;
    }

    @Override
    public String getLabel() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onDeviceRemoved(String id) {
    }
}
