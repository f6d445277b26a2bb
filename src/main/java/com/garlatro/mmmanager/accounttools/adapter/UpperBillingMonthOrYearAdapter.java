/*
 * Feeds DateEntity items into a recycler list whose rows all use one layout. Each row's binding
 * goes to UpperBillingMonthOrYearHolder together with the year-or-month flag and this adapter. The
 * adapter also keeps a selected date that callers can read or replace.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.entity.DateEntity;

public class UpperBillingMonthOrYearAdapter extends RecyclerListAdapter<DateEntity> {

	private boolean yearMode;

	private DateEntity selectedDate;

	public DateEntity getSelectedDate() {
		return selectedDate;
	}

	public void setSelectedDate(DateEntity selectedDate) {
		this.selectedDate = selectedDate;
	}

	public UpperBillingMonthOrYearAdapter(Context context, boolean yearMode) {
		super(context);
		this.yearMode = yearMode;
	}

	@Override
	public int getDataItemType(int position) {
		// Every row reports type 0, so createDataHolder always builds the same kind of holder.
		return 0;
	}

	@Override
	public void bindItem(ItemViewHolder holder, DateEntity dataBean, int position) {
		((UpperBillingMonthOrYearHolder) holder).bind(holder, dataBean, position, yearMode, this);
	}

	@Override
	public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {

		return UpperBillingMonthOrYearHolder.create(context, parent, R.layout.upper_billing_month_or_year_item);
	}
}
