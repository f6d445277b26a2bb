package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.device.adapter.MultiSelectDeviceAdapter;
import com.garlatro.mmmanager.device.entity.DeviceItemInfoEntity;
import com.garlatro.mmmanager.device.entity.DriverDetailEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import app.device.presenter.CountPresenter;

import dataaccess.ApiClient;

import contract.DeviceListContract;

import device.di.DeviceComponentImpl;

import device.module.DeviceModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultiSelectDeviceActivity extends BaseActivity implements DeviceListContract.CountView {
    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.ll_no_trunk)
    LinearLayout mLlNoTrunk;

    @Inject
    CountPresenter presenter;

    /**
     * Holds the ids to mark as checked on each loaded page; it stays empty when the caller passes
     * none.
     */
    private ArrayList<String> machineIds;//上一个页面传来的机器ID集合，用于标定用户点选的设备
    private MultiSelectDeviceAdapter adapter;
    /**
     * The page that load-more asks for next, as each response names it (0: no further page).
     */
    private int pageNumber = 1;
    private List<DeviceItemInfoEntity> allItems = new ArrayList<>(); //保存所有设备信息的集合
    private ArrayList<String> selectedIds;//选中后的设备ID
    private List<DeviceItemInfoEntity> selectedItems;//选中后的设备信息
    private List<DeviceItemInfoEntity> initialItems;//上一个页面传来的集合
    private List<DeviceItemInfoEntity> fetchedItems = null;//请求后的所有设备的信息列表
    private ArrayList<String> fetchedIds;//请求后的所有设备ID
    public final static int REQUEST_CODE = 1110;
    public static final String MACHINE_ID_KEY = "MACHINE_ID";
    public static final String ITEM_INFOS_LIST_KEY = "ITEM_INFOS_LIST";

    @Override
    protected void initListener() {
        super.initListener();
        DeviceComponentImpl.builder().dependencyModule(new DependencyModule(this, this))
                .deviceModule(new DeviceModule(this))
                .build().injectMultiSelectDeviceActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_select_device;
    }

    @Override
    protected void initData() {
        super.initData();
        machineIds = new ArrayList<>();
        machineIds.clear();
        if (getIntent().getStringArrayListExtra(MACHINE_ID_KEY) != null) {
            machineIds = getIntent().getStringArrayListExtra(MACHINE_ID_KEY);
        }
        if (getIntent().getStringArrayListExtra(ITEM_INFOS_LIST_KEY) != null) {
            // The list is read as a string array list and cast unchecked to entities. Its elements
            // are only checked when they are used.
            initialItems = (List<DeviceItemInfoEntity>) (List<?>) getIntent().getStringArrayListExtra(ITEM_INFOS_LIST_KEY);
        }
        adapter = new MultiSelectDeviceAdapter(this);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setLoadingListener(loadListener);
        // The first page is requested right after the adapter is attached, so the callback can
        // always use adapter.
        loadPage(1);
    }

    private void resetList() {
        pageNumber = 1;
        allItems.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadPage(final int page) {
        ApiClient.getInstance().getDevicePage(context, page, new ResponseCallback<BaseResponse<DriverDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<DriverDetailEntity> t, String desc) {
                // Completes the refresh and load-more indicators before the result is checked, so
                // they stop even for an empty page.
                xRecyclerView.refreshComplete();
                xRecyclerView.loadMoreComplete();
                DriverDetailEntity data = t.getData();
                pageNumber = data.getP();
                fetchedItems = data.getThisList();//获取请求后的单页设备信息
                // An empty page shows the empty view and leaves allItems and the adapter
                // unchanged.
                if (fetchedItems == null || fetchedItems.size() == 0) {
                    //已加载所有数据或者数据为空
                    mLlNoTrunk.setVisibility(View.VISIBLE);
                } else {
                    mLlNoTrunk.setVisibility(View.GONE);
                    fetchedIds = new ArrayList<>();
                    fetchedIds.clear();
                    for (DeviceItemInfoEntity deviceItemInfoEntity : fetchedItems) {
                        fetchedIds.add(deviceItemInfoEntity.getId());//每页设备ID
                    }
                    if (fetchedIds != null && fetchedIds.size() > 0) {
                        // Only when every preselected id is on the first page are the rows checked
                        // here by their index in this page; later pages go to the branch below.
                        if (allItems.isEmpty() && fetchedIds.containsAll(machineIds)) {
                            //如果第一次传过来的数据与请求后的大集合的某一页是重合的
                            for (String machineId : machineIds) {
                                int index = fetchedIds.indexOf(machineId);//在总集合中根据第一次的数据取索引，用于标定该项
                                adapter.setChecked(index, true); //选中
                            }
                            allItems.addAll(fetchedItems);//所有页的总集合
                        } else {
                            //将初始数据集合添加到请求结果的前面
                            if (initialItems != null) {
                                fetchedItems.addAll(0, initialItems);
                            }
                            // The rows of earlier pages go first and the returned list replaces
                            // fetchedItems, so a device already shown is not added again and the
                            // indexes below count the whole list without duplicates.
                            fetchedItems.addAll(0, allItems);
                            fetchedItems = removeDuplicates(fetchedItems);
                            ArrayList<String> fetchedIdsPlus = new ArrayList<>();
                            fetchedIdsPlus.clear();
                            for (DeviceItemInfoEntity deviceItemInfoEntity : fetchedItems) {
                                fetchedIdsPlus.add(deviceItemInfoEntity.getId());
                            }
                            for (String machineId : machineIds) {
                                // Only a row new on this page is checked, so a missing id (-1) or
                                // a row of an earlier page keeps the state the user left.
                                int index = fetchedIdsPlus.indexOf(machineId);
                                if (index >= allItems.size()) {
                                    adapter.setChecked(index, true);
                                }
                            }
                            allItems.clear();
                            allItems.addAll(fetchedItems);
                        }
                    }
                    adapter.setEntities(allItems);
                    if (xRecyclerView.getAdapter() == null) {
                        xRecyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (xRecyclerView != null) {
                    xRecyclerView.refreshComplete();
                    xRecyclerView.loadMoreComplete();
                }
                ToastUtil.showToast("加载设备信息失败");
            }
        }, this);
    }


    /**
     * Returns a new list and leaves the argument unchanged. It keeps the first device of each id,
     * in order, so a passed-in device and the same device from a page count as one. Cost is O(n²).
     */
    public static List<DeviceItemInfoEntity> removeDuplicates(List<DeviceItemInfoEntity> list) {
        List<DeviceItemInfoEntity> tempList = new ArrayList<DeviceItemInfoEntity>();
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            if (!ids.contains(list.get(i).getId())) {//新集合尚未包含遍历到的值时才添加
                ids.add(list.get(i).getId());
                tempList.add(list.get(i));
            }
        }
        return tempList;
    }


    @OnClick(R.id.btn_confirm)
    public void onClick(View v) {//提交
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            selectedIds = adapter.getSelectedIds();//得到选中的项目的 设备ID的集合
            selectedIds.size();
            selectedItems = adapter.getSelectedEntities();//得到选中设备信息的集合
            Intent intent = new Intent();
            // The selection is sent back under "back_data" as a Serializable, so the adapter's
            // list must be serializable.
            intent.putExtra("back_data", (Serializable) selectedItems);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    XRecyclerView.LoadingListener loadListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // A pull-to-refresh clears the accumulated items and reloads from page 1.
            resetList();
            loadPage(1);
        }

        @Override
        public void onLoadMore() {
            // With pageNumber at 1 or less (no further page), load-more just ends the loading state
            // without a request.
            if (pageNumber <= 1) {
                xRecyclerView.loadMoreComplete();
            } else {
                loadPage(pageNumber);
            }
        }
    };

    @Override
    public void setPresenter(CountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String message) {
    }
}
