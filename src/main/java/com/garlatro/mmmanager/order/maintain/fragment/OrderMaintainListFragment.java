/*
 * Shows one tab's list of maintenance orders and opens the detail screen for a tapped row. The tab
 * is chosen by a status label given through setStatus. getTabIndex turns that label into 1 to 4,
 * and setupAdapter uses the index to pick which of OrderFixManage's four lists the adapter shows.
 * The status survives recreation through the saved-state bundle. The presenter is injected by
 * Dagger in initView, after the adapter is built, and loadData asks it for data.
 */
package com.garlatro.mmmanager.order.maintain.fragment;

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
import com.garlatro.mmmanager.order.inject.DaggerOrderComponent;
import com.garlatro.mmmanager.order.inject.OrderModule;
import com.garlatro.mmmanager.order.maintain.activity.OrderMaintainDetailActivity;
import com.garlatro.mmmanager.order.maintain.adapter.OrderMaintainListFragmentAdapter;
import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter;
import com.garlatro.mmmanager.util.LogUtil;

import javax.inject.Inject;

public class OrderMaintainListFragment extends BaseFragment implements AdapterView.OnItemClickListener ,MaintainContract.OrderMaintainListView{
	@BindView(R.id.order_maintain_list_fragment_listView)
	ListView maintain_listView;
	/**
	 * Compared against the four labels in getTabIndex; null or any other text falls back to the
	 * all-orders list.
	 */
	private String status;
	private static final String KEY_STATUS = "status";
	@Inject
	OrderMaintainListPresenter presenter;
	@Override
	protected int getLayoutId() {
		return R.layout.order_maintain_list_fragment;
	}

	public void setStatus(String s){
		status = s;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills status only when setStatus was not called, as when the system recreates the
		// fragment through its no-argument constructor. A status set by the caller wins over the
		// saved one.
		if (status == null && savedInstanceState != null) {
			status = savedInstanceState.getString(KEY_STATUS);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_STATUS, status);
	}
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		//set adapter
		setupAdapter();
		DaggerOrderComponent.builder()
				.contextModule(new ContextModule(context,this))
				.orderModule(new OrderModule(this))
				.build().inject(this);
	}

	@Override
	public void loadData() {
		super.loadData();
		// presenter is null until the Dagger injection in initView or a setPresenter call, so this
		// relies on one of those having run first.
		presenter.getdata();
	}

	/**
	 * Example: status "处理中" fails the first two checks, matches the third and returns 3, which
	 * setupAdapter maps to getMaintainList_doing.
	 */
	public int getTabIndex(){
		int index = 1; //1=全部，2=待处理，3=处理中，4=已完成
		if("全部".equals(status)){
			index=1;
		}else if("待处理".equals(status)){
			index=2;
		}else if("处理中".equals(status)){
			index=3;
		}else if("已完成".equals(status)){
			index=4;
		}
		return index;
	}

	private void setupAdapter() {
		OrderMaintainListFragmentAdapter adapterMaintain = new OrderMaintainListFragmentAdapter(context);

		// getTabIndex is evaluated again for each branch. Since it always returns 1 to 4, exactly
		// one list is set.
		if (getTabIndex() == 1) {
			adapterMaintain.setData(OrderFixManage.getInstance().getMaintainList_all());

		} else if (getTabIndex() == 2) {
			adapterMaintain.setData(OrderFixManage.getInstance().getMaintainList_todo());

		} else if (getTabIndex() == 3) {
			adapterMaintain.setData(OrderFixManage.getInstance().getMaintainList_doing());

		} else if (getTabIndex() == 4) {
			adapterMaintain.setData(OrderFixManage.getInstance().getMaintainList_done());
		}
		maintain_listView.setAdapter(adapterMaintain);
		maintain_listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//状态显示
		TextView orderStatus = (TextView) view.findViewById(R.id.tv_orderStatus);
		TextView orderId =	(TextView) view.findViewById(R.id.tv_order_fix_id);
		
		// The row layout must contain views with ids tv_orderStatus and tv_order_fix_id; otherwise
		// findViewById returns null and reading the text throws.
		String tv_order_status = orderStatus.getText().toString();
		String tv_orderID = orderId.getText().toString();
		Intent intent = new Intent(context, OrderMaintainDetailActivity.class);
		// The detail screen gets the status and ID as the text shown in the row, not from the
		// adapter's data, under the keys tv_orderStatus and tv_orderID.
		intent.putExtra("tv_orderStatus",tv_order_status);
		intent.putExtra("tv_orderID",tv_orderID);
		startActivity(intent);
	}

	@Override
	public void updateView(String s) {
		// Only logs the passed string; the list is not redrawn.
		LogUtil.log("我要刷新界面" + s);
	}

	@Override
	public void setPresenter(OrderMaintainListPresenter presenter) {
		this.presenter = presenter;
	}
}
