/*
 * Binds each BrandBean to a list row and shows the brand's name. A checked brand gets a visible
 * check image and one color resource, and an unchecked brand gets the image hidden and another
 * color. Tapping the row root flips the bean's own checked state, so the selection lives in the
 * data list and not in the views.
 */
package com.garlatro.mmmanager.view.dropdown.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.entity.BrandBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BrandAdapter extends CommonAdapter<BrandBean>{
	public BrandAdapter(Context context, int layoutId, List<BrandBean> datas) {
		super(context, layoutId, datas);
		
	}

	@Override
	protected void convert(ViewHolder holder, final BrandBean brandEntity, int position) {
		final TextView tvBrandName = (TextView)holder.getView(R.id.tv_brand_name);
		final ImageView imgBrand = (ImageView)holder.getView(R.id.img_brand_checked);
		tvBrandName.setText(brandEntity.getName());
		holder.setOnClickListener(R.id.lay_item_brand_root, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the data changes here; notifyDataSetChanged makes every visible row run
				// convert again and repaint from the new state.
				brandEntity.toggle();
				notifyDataSetChanged();
			}
		});

		// Both branches set visibility and color, because a recycled holder keeps whatever the
		// previous row left on it.
		if (brandEntity.isChecked()){
			imgBrand.setVisibility(View.VISIBLE);
			tvBrandName.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff7929));
		}else{
			imgBrand.setVisibility(View.GONE);
			tvBrandName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
		}

	}

}
