/*
 * Supplies the panels of a filter drop-down through MenuAdapter: a single-choice sort list, a car
 * picker and a brand picker, with any other position falling back to a new sort list. The
 * constructor stores the caller's map in oilMap when type is 0 or in filterMap when type is 1.
 * Each handler writes its key into that map and then calls CallBack(), which passes the map,
 * together with the last sort position and title, to the listener. The Activity is held weakly and
 * is read again for every view that is created and for every dp lookup.
 */
package com.garlatro.mmmanager.view.dropdown;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.garlatro.cache.MecCacheUtil;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.entity.BrandListEntity;
import com.garlatro.mmmanager.view.dropdown.callback.OnOilFilterListener;
import com.garlatro.mmmanager.view.dropdown.view.BrandViewLayout;
import com.garlatro.mmmanager.view.dropdown.view.MyCarLinerLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class OilDropDown implements MenuAdapter {
	private String[] titles;
	private WeakReference<Activity> weakReference;
	private OnOilFilterListener onOilFilterListener;
	private int type;
	private ArrayMap<String, Object> oilMap, filterMap;
	/**
	 * Sort entries read from a string array; the sort list shows them with the first entry
	 * checked.
	 */
	private List<String> userList;
	/**
	 * Text of the last clicked sort entry; it stays null until a sort item is clicked, so
	 * CallBack() can report a null title.
	 */
	private String title;
	/**
	 * Set to 0 on every sort click whatever entry was picked, and otherwise left at its default of
	 * 0.
	 */
	private int postion;

	public OilDropDown(Context mContext, int type, OnOilFilterListener onOilFilterListener,
					   ArrayMap<String, Object> mapValue) {
		// The Context is cast to Activity here, so a non-Activity Context throws
		// ClassCastException.
		this.weakReference = new WeakReference<Activity>((Activity) mContext);
		String[] position = mContext.getResources().getStringArray(R.array.string_maintain_postion_1);
		this.userList = Arrays.asList(position);
		this.titles = mContext.getResources().getStringArray(R.array.string_maintain_filtrate);
		this.type = type;
		this.onOilFilterListener = onOilFilterListener;
		switch (type) {
			case 0:
				this.oilMap = mapValue;
				break;
			case 1:
				this.filterMap = mapValue;
				break;

		}
	}

	@Override
	public int getMenuCount() {
		return titles == null ? 0 : titles.length;
	}

	@Override
	public String getMenuTitle(int position) {
		return titles[position];
	}

	@Override
	public int getBottomMargin(int position) {
		// Position 3 gets no bottom margin; every other position gets the value UIUtil.dp returns
		// for 140.
		return position == 3 ? 0 : UIUtil.dp(weakReference.get(), 140);
	}

	@Override
	public View getView(int position, FrameLayout parentContainer) {
		// The child read here is always replaced, because the default case also builds a sort
		// list.
		View view = parentContainer.getChildAt(position);

		switch (position) {
			case 0:
				view = createSingleListView();
				break;
			case 1:
				view = createMyCarLinerLayout();
				break;
			case 2:
				view = createBrandView();
				break;
			default:
				view = createSingleListView();
				break;

		}
		return view;
	}

	private View createSingleListView() {
		SingleListView<String> singleListView =
				new SingleListView<String>(weakReference.get())
				.adapter(new SimpleTextAdapter<String>(null, weakReference.get()) {
					@Override
					public String provideText(String carChild) {
						return carChild;
					}

					@Override
					protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
						int padding = UIUtil.dp(weakReference.get(), 15);
						checkedTextView.setPadding(padding, padding, 0, padding);
						checkedTextView.setMallTextColor();
					}
				})
				.onItemClick(new OnFilterItemClickListener<String>() {
					@Override
					public void onItemClick(String item) {
						postion = 0;
						title = item;
						switch (type) {
							case 0:
								// The clicked text is passed through StringUtil.getMallFiltrate,
								// and its result is stored under sort_str.
								oilMap.put("sort_str", StringUtil.getMallFiltrate(item));
								break;
							case 1:
								filterMap.put("sort_str", StringUtil.getMallFiltrate(item));
								break;
						}
						CallBack();
					}
				});
		// The list is filled only after the adapter and click listener are attached, with entry 0
		// shown as checked.
		singleListView.setList(userList, 0);
		return singleListView;
	}

	private View createMyCarLinerLayout() {
		MyCarLinerLayout myCarLinerLayout = new MyCarLinerLayout(weakReference.get());
		myCarLinerLayout.setCarLinstener(new MyCarLinerLayout.CarSelectListener() {
			@Override
			public void onSelected(String setlectValue) {
				// Only type 0 stores car_id. For type 1, CallBack() still runs and sends filterMap
				// unchanged.
				switch (type) {
					case 0:
						oilMap.put("car_id", setlectValue);

						break;
				}
				CallBack();
			}
		});
		return myCarLinerLayout;
	}

	private View createBrandView() {
		BrandListEntity mallSortEntity = (BrandListEntity) MecCacheUtil.getInstance().get("brand");
		BrandViewLayout brandViewLayout = new BrandViewLayout(weakReference.get());
		// With no cached brand entity, the layout is returned without a list.
		if (mallSortEntity != null) {
			brandViewLayout.setList(mallSortEntity.getList());
		}
		brandViewLayout.setListener(new BrandViewLayout.BrandSelectListener() {
			@Override
			public void onSelected(List<Integer> setlectValue) {
				// For a null or empty selection the listener is called here, then the map entry is
				// set to that value and the listener is called a second time below.
				if (null == setlectValue || setlectValue.isEmpty()) {
					CallBack();
				}
				switch (type) {
					case 0:
						oilMap.put("brand", setlectValue);

						break;
					case 1:
						filterMap.put("brand", setlectValue);
						break;
				}
				CallBack();

			}
		});
		return brandViewLayout;
	}

	/**
	 * Public, so callers can resend the current map, position and title without a new selection.
	 */
	public void CallBack() {
		if (onOilFilterListener != null) {
			switch (type) {
				case 0:
					onOilFilterListener.onSelectCallBack(oilMap, postion, title);
					break;
				case 1:
					onOilFilterListener.onSelectCallBack(filterMap, postion, title);
					break;
			}
		}
	}
}
