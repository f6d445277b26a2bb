/*
 * Lists the user's drivers page by page through a Dagger-injected DriverListPresenter, which
 * answers via showDriverList. The intoType extra picks the mode. With 2001 the rows become a
 * selection, a confirm button shows, and drivers whose ids arrive in the driver_id extra are
 * pre-checked, with at most six checked. Adding a driver, viewing details or unlinking opens a
 * screen for a result, and an OK return from any of them reloads from page 1.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.device.adapter.DriverManagementAdapter;
import com.garlatro.mmmanager.device.entity.DriverInfoEntity;
import com.garlatro.mmmanager.device.entity.DriverManageListEntity;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import device.di.DeviceComponentImpl;

import contract.DeviceListContract;

import device.module.DeviceModule;

import app.device.presenter.DriverListPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class DriverManagementActivity extends BaseActivity implements PageLoadListener, CodedItem, DriverManagementAdapter.OnDriverActionListener, DeviceListContract.DriverListView {
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    private DriverManagementAdapter adapter;

    /**
     * Shared paging state: loadFirstPage resets it, each response replaces it with its page
     * number, and getCode reports it.
     */
    private int page = 1;
    /**
     * Entry mode read from the intent, 0 when absent; 2001 turns on selection.
     */
    private int intoType;
    /**
     * The last response received; in mode 2001 its rows are the ones checked and handed to the
     * adapter as selected.
     */
    private DriverManageListEntity listEntity;

    @Inject
    DriverListPresenter presenter;
    /**
     * Replaced in initView by the driver_id extra, which holds the ids to show as already checked
     * in mode 2001.
     */
    private List<String> driverIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_management;
    }

    @Override
    protected void initView() {
        // initListener and showDriverList both read intoType, so this must run before them.
        intoType = getIntent().getIntExtra("intoType", 0);//区分属于哪个入口
        driverIds = getIntent().getStringArrayListExtra("driver_id");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // presenter stays null until this injection runs, and loadFirstPage depends on it.
        DeviceComponentImpl.builder()
                .deviceModule(new DeviceModule(DriverManagementActivity.this))
                .dependencyModule(new DependencyModule(DriverManagementActivity.this, this))
                .build()
                .injectDriverManagementActivity(this);

        adapter = (DriverManagementAdapter) new DriverManagementAdapter(this, this)
                .setCacheConfig(this)
                .setRetryCallback(this)
                .setEmptyView(mLlEmpty);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        // Mode 2001 starts the adapter with an empty selection and shows the confirm button; every
        // other mode hides it.
        if (intoType == 2001)  {
            adapter.setSelectedItems(new ArrayList<DriverInfoEntity>());
            btn_confirm.setVisibility(View.VISIBLE);
        } else {
            btn_confirm.setVisibility(View.GONE);
        }

        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DriverPhoneAddActivity.class);
                // The add screen is also told about mode 2001; its OK return under request 11
                // reloads the list.
                if (intoType == 2001)  {
                    intent.putExtra("intoType",2001);
                }
                startActivityForResult(intent, 11);
                AnalyticsUtil.onEventWithLabel(context,"AddDriver","添加司机");
            }
        });
    }

    private void loadFirstPage() {
        // The first load and every reload go through here, so page 1 is always requested with the
        // current intoType.
        page = 1;
        presenter.loadDriverList(page, intoType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK){
            return;
        }

        // 11 is adding a driver, 22 driver details and 33 unlinking; an OK return from any of them
        // reloads page 1.
        switch (requestCode) {
            case 11://司机绑定
            case 22:
            case 33:
                loadFirstPage();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadFirstPage();
    }

    @OnClick(R.id.ll_close)
    public void onClick() {
        // Closes without setting a result.
        finish();
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            loadFirstPage();
        }

        @Override
        public void onLoadMore() {
            // More is requested only after a response carried a page above 1; otherwise the list
            // just gets its loadMoreComplete() call.
            if (page <= 1) {
                mXRecyclerView.loadMoreComplete();
            } else {
                presenter.loadDriverList(page, intoType);
            }
        }
    };

    @Override
    public void showDriverList(DriverManageListEntity listEntity) {
        this.listEntity = listEntity;
        if (mXRecyclerView != null) {
            mXRecyclerView.refreshComplete();
        }

        // Clearing first means a response to a first-page request starts from an empty adapter.
        if (adapter!=null && page == 1){
            adapter.clearData();
        }

        adapter.setItems(listEntity.getThisList());
        if (intoType == 2001) {
            // 选中已有司机
            List<String> result = new ArrayList<>();
            List<String> id = new ArrayList<>();
            // Collects this page's driver ids in row order, so an id's index is also its row
            // index.
            for (DriverInfoEntity driverInfoEntity : this.listEntity.getThisList()) {
                result.add(driverInfoEntity.getId());
                id.add(driverInfoEntity.getId());
            }
            //判断存在当前加载页面存在的项
            if (result.size() > 0) {
                // Pre-checking happens only when every requested id is on this page. Example:
                // driverIds [a, b] with rows [a, c] checks nothing, while driverIds [a] with the
                // same rows checks row 0.
                if (result.containsAll(driverIds)) {
                    for (String devId:driverIds) {
                        int addedId = result.indexOf(devId);
                        this.listEntity.getThisList().get(addedId).setChecked(true);
                    }

                }
            }

        }

        // The page's rows go to the list; each row carries its own checked flag (a selection list is
        // set only in mode 2001).
        adapter.setData(this.listEntity.getThisList());
        // Updated last, after the clear check above has used the old value.
        page = listEntity.getPage();
    }

    @Override
    public void setPresenter(DriverListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 电话联系
     * @param mobile
     */
    @Override
    public void onPhoneCall(String mobile) {
        UiUtil.dialPhone(context, mobile);
    }

    @Override
    public void onSeeDetails(String id) {
        Intent intent = new Intent(context, DriverDetailsActivity.class);
        intent.putExtra(DriverDetailsActivity.DRIVER_ID_KEY, id);
        startActivityForResult(intent, 22);
    }


    @Override
    public void onUnlink(String id) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra(DriverDetailsActivity.DRIVER_ID_KEY, id);
        startActivityForResult(intent, 33);
    }

    @Override
    public void select(DriverInfoEntity item) {
        // A tap flips the row's checked flag.
        if (item.isChecked()) {
            item.setChecked(false);
        }else{
            item.setChecked(true);
        }
        // If getSelectedItems() then holds more than six entries, the row is unchecked again and a toast
        // is shown, so trying to check a seventh driver leaves it unchecked.
        if (adapter.getSelectedItems().size()>6){
            item.setChecked(false);
            ToastUtil.showToast("最多可添加6位司机");
        }

        // The whole list redraws so the changed check mark shows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoading() {
        // Called through the PageLoadListener interface and reloads the same way as a pull-down
        // refresh.
        loadFirstPage();
    }

    @Override
    public int getCode() {
        // Reports the current page number as this CodedItem's code.
        return page;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }
}
