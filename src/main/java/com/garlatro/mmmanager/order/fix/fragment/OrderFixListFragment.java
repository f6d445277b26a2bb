/*
 * Shows one page of repair orders filtered by a status label, and opens a detail screen when a row
 * is tapped. The owner must call setStatusFilter before the view exists. onViewCreated then turns
 * the label into a type number through getStatusType and fills the list adapter from the matching
 * repository query. Dagger fills the presenter in injectDependencies, and loadData starts it. The
 * presenter can also be swapped through setPresenter.
 */
package com.garlatro.mmmanager.order.fix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.order.fix.OrderFixManage;
import com.garlatro.mmmanager.order.fix.activity.OrderFixDetailActivity;
import com.garlatro.mmmanager.order.fix.adapter.OrderFixListFragmentAdapter;
import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter;
import com.garlatro.mmmanager.order.inject.DaggerOrderComponent;
import com.garlatro.mmmanager.order.inject.OrderModule;
import com.garlatro.mmmanager.util.LogUtil;

import javax.inject.Inject;

public class OrderFixListFragment extends BaseFragment implements AdapterView.OnItemClickListener, FixContract.FixListView {
    @BindView(R.id.order_fix_list_fragment_listView)
    ListView order_fix_list_fragment_listView;

    /**
     * This is held in a field and kept in the saved instance state, so a fragment rebuilt by the
     * system gets it back in onViewCreated.
     */
    private String statusFilter;

    private static final String KEY_STATUS_FILTER = "statusFilter";

    @Inject
    OrderFixListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fix_list_fragment;
    }

    public void setStatusFilter(String statusFilter) {
        this.statusFilter = statusFilter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (statusFilter == null && savedInstanceState != null) {
            statusFilter = savedInstanceState.getString(KEY_STATUS_FILTER);
        }
        initListView();

        //占位布局
        initPlaceholder();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_STATUS_FILTER, statusFilter);
    }

    @Override
    protected void injectDependencies(View view) {
        super.injectDependencies(view);
        DaggerOrderComponent.builder()
                .contextModule(new ContextModule(context, this))
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void loadData() {
        super.loadData();

        presenter.getdata();
    }

    /**
     * Unknown or null labels fall through to 1, the same as "全部". For example, "处理中" gives 3.
     */
    public int getStatusType() {
        int type = 1;
        if ("全部".equals(statusFilter)) {
            type = 1;
        } else if ("待处理".equals(statusFilter)) {
            type = 2;
        } else if ("处理中".equals(statusFilter)) {
            type = 3;
        } else if ("已完成".equals(statusFilter)) {
            type = 4;
        }

        return type;
    }

    private void initListView() {
        OrderFixListFragmentAdapter orderFixListAdapter = new OrderFixListFragmentAdapter(context);

        // Each branch computes the type again. Types 1 to 4 select all, pending, processing or
        // completed orders. Because getStatusType always returns 1 to 4, one branch always runs.
        if(getStatusType() == 1) {
            orderFixListAdapter.setData(OrderFixManage.getInstance().getList_all());
        }else if(getStatusType() == 2){
            orderFixListAdapter.setData(OrderFixManage.getInstance().getList_todo());
        }else if(getStatusType() == 3){
            orderFixListAdapter.setData(OrderFixManage.getInstance().getList_doing());
        }else if(getStatusType() == 4){
            orderFixListAdapter.setData(OrderFixManage.getInstance().getList_done());
        }

        order_fix_list_fragment_listView.setAdapter(orderFixListAdapter);

        order_fix_list_fragment_listView.setOnItemClickListener(this);


    }

    /*
        Listview中每个item的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The status and id are read back from the tapped row's own text views, not from the
        // adapter data. The row layout must therefore contain both ids, or findViewById returns
        // null and getText throws.
        TextView tv_orderStatus = (TextView) (view.findViewById(R.id.tv_orderStatus));
        TextView tv_order_fix_id = (TextView) (view.findViewById(R.id.tv_order_fix_id));
        String orderStatusStr = tv_orderStatus.getText().toString();
        String orderIDStr = tv_order_fix_id.getText().toString();

        Intent intent = new Intent(context, OrderFixDetailActivity.class);
                // OrderMaintainDetailActivity reads these same two keys, so renaming a key here
                // breaks any screen that reads it.
                intent.putExtra("tv_orderStatus",orderStatusStr);
        intent.putExtra("tv_orderID",orderIDStr);
        startActivity(intent);
    }


    //占位视图
    private void initPlaceholder() {
    }

    @Override
    public void setPresenter(OrderFixListPresenter p) {
        presenter = p;
    }

    @Override
    public void updateView(String msg) {
        // This only logs the message; the list is not reloaded.
        LogUtil.log("我要刷新界面" + msg);
    }




}
