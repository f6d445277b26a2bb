/*
 * Binds pick-up point rows to a single-choice list showing name, address and phone, with each
 * check box mirroring the bean's checked flag. Tapping a row checks only that bean, clears the
 * rest and re-binds every row. setDatas swaps the list for both the click handler and the base
 * adapter's rendering.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.entity.ArayacakBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 选择自提点适配器
 */
public class ArayacakAdapter extends CommonAdapter<ArayacakBean> {

    /**
     * Context passed to the constructor, the same one also given to the base adapter.
     */
    private Context mContext;
    /**
     * Kept alongside the list the base adapter renders; setDatas replaces both with the same list.
     */
    private List<ArayacakBean> datas;


    public ArayacakAdapter(Context context, int layoutId, List<ArayacakBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        this.datas = datas;
    }

    public void setDatas(List<ArayacakBean> datas) {
        this.datas = datas;
        // mDatas is the base adapter's list, so assigning it too makes the new list the one
        // rendered and counted, and the refresh shows it at once.
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ArayacakBean arayacakBean, final int position) {
        final CheckBox checkBox = holder.getView(R.id.cbk_item_claim);
        holder.setText(R.id.tv_addrs_title, arayacakBean.getName());
        holder.setText(R.id.tv_addrs_info, arayacakBean.getAddress());
        holder.setText(R.id.tv_addrs_tel, arayacakBean.getMobile());
        if (arayacakBean.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        holder.setOnClickListener(R.id.rel_item_claim_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With beans A, B and C and a tap on C at position 2, the flags become false,
                // false, true; the full refresh then sets every check box from these flags,
                // replacing the toggle.
                if (datas != null) {
                    checkBox.toggle();
                    for (int i = 0; i < datas.size(); i++) {
                        ArayacakBean addressBean = datas.get(i);
                        if (position == i) {
                            addressBean.setChecked(true);
                        } else {
                            addressBean.setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public List<ArayacakBean> getDatas() {
        return datas;
    }
}
