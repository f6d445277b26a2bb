/*
 * Shows each BrandItem as a checkbox row and writes checkbox changes back into that BrandItem
 * before telling an optional OnBrandCheckedListener. The list is shared by reference with whoever
 * called setBrands, so changes made here are visible to the activity and the reverse. The row
 * index travels in the checkbox tag, which connects a checkbox event to its item.
 */
package com.garlatro.mmmanager.pick;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garlatro.mmmanager.R;

import java.util.ArrayList;

public class BrandPickAdapter extends RecyclerView.Adapter {

	private final String tag = "BrandPickAdapter";
	Context context;
	ArrayList<BrandItem> brands;
	private OnBrandCheckedListener itemListener;

	public BrandPickAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Returns the same list the adapter uses, not a copy; callers that change it must call
	 * notifyDataSetChanged themselves.
	 */
	public ArrayList<BrandItem> getBrands() {
		return brands;
	}

	/**
	 * Stores the reference as given; the adapter does not refresh itself, so the caller must
	 * notify afterwards.
	 */
	public void setBrands(ArrayList<BrandItem> brands) {
		this.brands = brands;
	}

	public OnBrandCheckedListener getItemListener() {
		return itemListener;
	}

	public void setItemListener(OnBrandCheckedListener itemListener) {
		this.itemListener = itemListener;
	}

	/**
	 * Called after the item's checked flag has already been updated, with the item's row in the
	 * adapter.
	 */
	public interface OnBrandCheckedListener
	{
		void onBrandChecked(BrandItem brandItem,int position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateViewHolder(parent,viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindBrandViewHolder( (BrandViewHolder) holder,position);
	}



	/**
	 * Every row uses the same layout, so viewType is not used.
	 */
	public BrandViewHolder inflateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.borrow_publish_item,parent,false);
		return new BrandViewHolder(view);
	}

	public void bindBrandViewHolder(final BrandViewHolder viewHolder, int position)
	{
		final BrandItem brandItem = brands.get(position);
		String name = brandItem.getName();
		String id = brandItem.getId();
		viewHolder.checkBox.setText(name);
		// A recycled checkbox may have belonged to another row, so the tag is reset on every bind;
		// the shared checkedListener uses it to find the row.
		viewHolder.checkBox.setTag(position);
		// detach the listener so restoring the checked state does not fire a change event
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		viewHolder.checkBox.setChecked(brandItem.isChecked());
		viewHolder.checkBox.setOnCheckedChangeListener(checkedListener);
	}

	CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The tag holds a boxed Integer from bindBrandViewHolder; the cast unboxes it. For
			// example, a tap on row 3 updates brands.get(3).
			int position = (int) buttonView.getTag();
			BrandItem brandItem = brands.get(position);
			brandItem.setChecked(isChecked);
			if(itemListener != null)
			{
				itemListener.onBrandChecked(brandItem,position);
			}

		}
	};

	@Override
	public int getItemCount() {
		// Before setBrands is called the list is null, and the adapter shows zero rows instead of
		// failing.
		if(brands == null)
		{
			return 0;
		}
		return brands.size();
	}

	public class BrandViewHolder extends RecyclerView.ViewHolder
	{
		CheckBox checkBox;
		public BrandViewHolder(View itemView) {
			super(itemView);
			checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);

		}
	}

}
