/*
 * Lets the user tick brands from a server-loaded list and hands the ticked set back to the caller
 * as an activity result. The adapter reports each checkbox change through brandCheckListener,
 * which adds or removes a SelectBrandItemView chip in flowLayout. The chips are the single source
 * for the result: confirmClickListener reads their names and ids when the title's right button is
 * pressed. A chip remembers its adapter row so that removing it can untick the matching BrandItem.
 */
package com.garlatro.mmmanager.pick;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.response.NormalBrandResponse;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.itemview.SelectBrandItemView;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.util.ArrayList;

public class BrandPickActivity extends BaseActivity {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	BrandPickAdapter adapter;

	@BindView(R.id.titleView)
	CommonTitleView titleView;

	@BindView(R.id.flowLayout)
	FlowLayout flowLayout;

	/**
	 * Ticking appends a chip that stores the brand's id, its name and its row in the adapter.
	 * Unticking searches the chips by display name and removes the first match, so if two brands
	 * share a name the earlier chip goes; if no chip matches, nothing happens.
	 */
	BrandPickAdapter.OnBrandCheckedListener brandCheckListener = new BrandPickAdapter.OnBrandCheckedListener()
	{

		@Override
		public void onBrandChecked(BrandItem brandItem, int position) {
			if(brandItem.isChecked())
			{
				SelectBrandItemView itemView = new SelectBrandItemView(context);
				itemView.setText(brandItem.getName());
				itemView.setBrandId(brandItem.getId());
				itemView.setPositionInRecyclerView(position);
				itemView.setOnClickListener(removeClickListener);
				// The flow layout places children by their margins, so the chip gets margin params.
				flowLayout.addView(itemView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				return;
			}
			int brandCount = flowLayout.getChildCount();
			int index = -1;
			for(int i = 0;i < brandCount;i++)
			{
				SelectBrandItemView child = (SelectBrandItemView) flowLayout.getChildAt(i);
				String text = child.getText();
				if(text.equals(brandItem.getName()))
				{
					index = i;
					break;
				}
			}
			if(index != -1)
			{
				flowLayout.removeViewAt(index);
			}

		}
	};

	/**
	 * Looks two levels up from the clicked view and acts only when that ancestor is a
	 * SelectBrandItemView.
	 */
	View.OnClickListener removeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ViewParent viewParent = v.getParent();
			Object parent = viewParent.getParent();
			if(parent instanceof SelectBrandItemView)
			{
				SelectBrandItemView child = (SelectBrandItemView) parent;
				int position = child.getPositionInRecyclerView();
				flowLayout.removeView(child);
				// The stored row indexes the adapter's current list, so it is only meaningful
				// while that list is the one loaded when the chip was made.
				BrandItem brandItem = adapter.getBrands().get(position);
				brandItem.setChecked(false);
				// Rebinding redraws the checkbox; bindBrandViewHolder detaches its listener first,
				// so brandCheckListener is not called a second time.
				adapter.notifyDataSetChanged();
			}
		}
	};

	View.OnClickListener confirmClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The chips are read in the order they were added, so the result keeps the order in
			// which brands were ticked; with no chips the caller still gets RESULT_OK with an
			// empty list.
			ArrayList<IdNameModel> brands = new ArrayList<>();
			int brandCount = flowLayout.getChildCount();
			for(int i = 0;i < brandCount;i++)
			{
				SelectBrandItemView child = (SelectBrandItemView) flowLayout.getChildAt(i);
				String brandName = child.getText();
				String brandId = child.getBrandId();
				IdNameModel model = new IdNameModel();
				model.setName(brandName);
				model.setId(brandId);
				brands.add(model);
			}
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The caller reads the list back under the key "brand".
			bundle.putParcelableArrayList("brand",brands);
			intent.putExtras(bundle);
			setResult(RESULT_OK,intent);
			finish();
		}
	};


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage(R.color.color_36373F);
		initViews();

	}

	private void initViews() {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
		adapter = new BrandPickAdapter(context);
		// The listener is set before loading starts so that no check event can happen without it.
		adapter.setItemListener(brandCheckListener);
		recyclerView.setAdapter(adapter);
		loadBrands();

		titleView.setBtnRightOnclickListener(confirmClickListener);
	}

	/**
	 * On success this replaces the adapter's list with new, unticked BrandItems built from the
	 * response, one per brand in server order.
	 */
	private void loadBrands() {
		ApiRequests.getInstance().getBrands(context, new ResponseCallback<BaseResponse<NormalBrandResponse>>() {
			@Override
			public void onSuccess(BaseResponse<NormalBrandResponse> response, String message) {
				NormalBrandResponse brandResponse = response.getData();
				ArrayList<IdNameModel> brands = brandResponse.getBrandList();
				ArrayList<BrandItem> brandItems = new ArrayList<BrandItem>();
				for(IdNameModel brand : brands)
				{
					brandItems.add(new BrandItem(brand));
				}
				adapter.setBrands(brandItems);
				adapter.notifyDataSetChanged();
			}
		},this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.pick_brand;
	}

}
