/*
 * Renders selectable device rows from EquipmentResponse.Sub items on the CommonAdapter base, where
 * convert binds one row. A tap toggles that item's checked flag and redraws all rows. When the
 * item ends up checked, its car id is reported to the CarSelectListener given at construction.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.view.dropdown.view.MyCarLinerLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DeviceAdapter extends CommonAdapter<EquipmentResponse.Sub> {
    /**
     * May be null; clicks then only toggle and redraw.
     */
    private MyCarLinerLayout.CarSelectListener carLinstener;

    public DeviceAdapter(Context context, int layoutId, List<EquipmentResponse.Sub> datas, MyCarLinerLayout.CarSelectListener carLinstener) {
        super(context, layoutId, datas);
        this.carLinstener = carLinstener;
    }

    @Override
    protected void convert(ViewHolder holder, final EquipmentResponse.Sub sub, int position) {
        TextView tvBrandName = holder.getView(R.id.tv_brand_name);
        ImageView imgBrand = holder.getView(R.id.img_brand_checked);
        // The label joins bname, cname and name with no separator.
        tvBrandName.setText(sub.getBname() + sub.getCname() +sub.getName());
        holder.setOnClickListener(R.id.lay_item_brand_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this item's flag changes, so rows checked earlier stay checked. After
                // toggle, the listener fires only if isChecked() now returns true, so unchecking
                // reports nothing.
                sub.toggle();
                notifyDataSetChanged();
                if (sub.isChecked()) {
                    if (carLinstener != null) {
                        carLinstener.onSelected(sub.getCar_id());
                    }
                }
            }
        });
        // Both branches set visibility and colour, so a recycled row never keeps the previous
        // item's checked look.
        if (sub.isChecked()) {
            imgBrand.setVisibility(View.VISIBLE);
            tvBrandName.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff7929));
        } else {
            imgBrand.setVisibility(View.GONE);
            tvBrandName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }


}
