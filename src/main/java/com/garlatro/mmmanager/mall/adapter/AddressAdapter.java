/*
 * Binds address rows to a single-choice list in which each row shows the name, the combined
 * address and the phone, and its check box mirrors the bean's checked flag. Tapping a row checks
 * only that row's bean and clears every other bean in the held list. It then re-binds all rows so
 * the check boxes follow the flags.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.entity.AddressBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 选择地址适配器
 */
public class AddressAdapter extends CommonAdapter<AddressBean> {


    /**
     * Same list object handed to the base adapter at construction; the click handler walks it so
     * only the tapped bean stays checked.
     */
    private List<AddressBean> datas;


    public AddressAdapter(Context context, int layoutId, List<AddressBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, AddressBean addressBean, int position) {
        final CheckBox checkBox = holder.getView(R.id.cbk_item_claim);
        holder.setText(R.id.tv_addrs_name, addressBean.getShip_name());
        holder.setText(R.id.tv_addrs_info, addressBean.getAddr() + addressBean.getAddress());
        holder.setText(R.id.tv_addrs_tel, addressBean.getMobile());
        if (addressBean.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        holder.setOnClickListener(R.id.rel_item_claim_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three beans and a tap on position 1, the flags become false, true,
                // false; the full refresh then overwrites the toggle above with these flags.
                if (datas != null) {
                    checkBox.toggle();
                    for (int i = 0; i < datas.size(); i++) {
                        AddressBean addressBean1 = datas.get(i);
                        if (position == i) {
                            addressBean1.setChecked(true);
                        } else {
                            addressBean1.setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });

    }

    public List<AddressBean> getDatas() {
        return datas;
    }

    /**
     * Replaces only this field, which click handling and getDatas use; no refresh is triggered
     * here.
     */
    public void setDatas(List<AddressBean> datas) {
        this.datas = datas;
    }
}
