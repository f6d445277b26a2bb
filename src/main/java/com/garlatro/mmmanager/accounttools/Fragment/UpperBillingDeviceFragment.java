/*
 * Lists the account's devices so the user can pick one as a billing filter, and reports the choice
 * through EventBus to UpperBillingWindow. initView builds the adapter and its tap and pull
 * listeners. loadData and pull-to-refresh fetch the list, and a successful fetch re-selects the
 * device already stored in StatisticsActivity. Taps, load results and the ok and close buttons all
 * read or write selectedDevice. The host must be a StatisticsActivity, because context is cast to
 * it.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.accounttools.adapter.UpperBillingDeviceAdapter;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceListEntity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.UpperBillingWindow;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpperBillingDeviceFragment extends BaseFragment {
    @BindView(R.id.rv)
    XRecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ok)
    TextView ok;
    UpperBillingDeviceAdapter adapter;
    /**
     * This field is only ever set to 1 (here and in resetPage), so onLoadMore always takes its
     * first branch and just ends the loading spinner.
     */
    private int page = 1;
    /**
     * Holds the last non-empty list from the server and stays null until one arrives; taps are
     * ignored while it is null.
     */
    private List<PersonalDeviceEntity> deviceList;
    /**
     * Carried as the payload of both the ok and the close events; null means no device is chosen.
     */
    private PersonalDeviceEntity selectedDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_device_or_a;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new UpperBillingDeviceAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Tapping an item selects it; if the adapter's selected device reports not selected
        // afterwards, the selection is undone so selectedDevice and the adapter stay in step.
        rv.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (deviceList == null) {
                    return;
                }
                // The tap position indexes deviceList directly, so this works only while the
                // adapter shows that same list.
                PersonalDeviceEntity deviceEntity = deviceList.get(position);
                adapter.setSelectedDevice(deviceEntity);
                selectedDevice = deviceEntity;
                if (adapter.getSelectedDevice().isSelected()) {
                    // A green background and a clickable state are how the ok button shows that it
                    // is enabled.
                    ok.setBackgroundColor(Color.parseColor("#48AE28"));
                    ok.setClickable(true);
                } else {
                    selectedDevice = null;
                    adapter.setSelectedDevice((PersonalDeviceEntity) null);
                }
            }
        });
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                resetPage();
                loadDevices(page, true);
            }

            @Override
            public void onLoadMore() {
                if (page <= 1) {
                    rv.loadMoreComplete();
                } else {
                    loadDevices(page, false);
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        loadDevices(page, true);
    }

    private void resetPage() {
        page = 1;
    }

    /**
     * The page argument is not passed to the request, so every call fetches the whole device list;
     * refresh only decides which spinner is ended.
     */
    private void loadDevices(int page, final boolean refresh) {
        //获取账户下的设备列表
        ApiRequests.getInstance().getPersonalDevices(context, new ResponseCallback<BaseResponse<PersonalDeviceListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PersonalDeviceListEntity> response, String msg) {
                // An empty or null list shows the empty view and ends the refresh or load;
                // deviceList and the adapter keep whatever they held before.
                if (response.getData().getThisList() != null && response.getData().getThisList().size() > 0) {
                    llEmpty.setVisibility(View.GONE);

                    deviceList = response.getData().getThisList();

                    if (refresh) {
                        rv.refreshComplete();
                    } else {
                        rv.loadMoreComplete();
                    }

                    // This reads the fragment's page field rather than the parameter; because the
                    // field is always 1, every non-empty result clears the adapter before new data
                    // is set.
                    if (adapter != null && UpperBillingDeviceFragment.this.page == 1) {
                        adapter.clearData();
                    }

                    // The device stored in the activity is matched to the new list by id, so the
                    // same device stays highlighted after a reload. TextUtils.equals also treats
                    // two null ids as equal.
                    Object data = ((StatisticsActivity) context).getPersonalDevice();
                    if (data instanceof PersonalDeviceEntity) {
                        for (PersonalDeviceEntity mData : response.getData().getThisList()) {
                            if (TextUtils.equals(((PersonalDeviceEntity) data).getId(), mData.getId())) {
                                adapter.setSelectedDevice(mData);
                                selectedDevice = mData;
                                ok.setBackgroundColor(Color.parseColor("#48AE28"));
                                ok.setClickable(true);
                            }
                        }
                    }
                    // The selection is handed to the adapter before the data, so it is already
                    // known when the list is set.
                    adapter.setData(response.getData().getThisList());
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    if (refresh) {
                        rv.refreshComplete();
                    } else {
                        rv.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failure leaves deviceList, the adapter and selectedDevice as they were.
                ToastUtil.showToast(errorMsg);
                if (refresh) {
                    rv.refreshComplete();
                } else {
                    rv.loadMoreComplete();
                }
            }
        }, this);
    }

    @OnClick({R.id.close, R.id.ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // Ok posts code 1109 with the current choice, which may be null. A null choice
                // also clears the activity's stored device, so the next load selects nothing.
                EventBusModel model = new EventBusModel(UpperBillingWindow.class, 1109, selectedDevice);
                EventBus.getDefault().post(model);
                if (selectedDevice == null) {
                    ((StatisticsActivity) context).setPersonalDevice((PersonalDeviceEntity) null);
                }
                break;
            case R.id.close:
                // Close posts code 1110 with the choice but leaves the activity's stored device
                // unchanged.
                EventBusModel model1 = new EventBusModel(UpperBillingWindow.class, 1110, selectedDevice);
                EventBus.getDefault().post(model1);
                break;
        }
    }
}
