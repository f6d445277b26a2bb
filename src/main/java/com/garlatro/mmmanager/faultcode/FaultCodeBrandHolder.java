/*
 * Shows one brand's name in a list row. create inflates the layout without attaching it to the
 * parent and wraps it in a holder. It then binds the title view through ButterKnife, so bindData
 * has a view to write the name into. The constructor alone does not bind title.
 */
package com.garlatro.mmmanager.faultcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;

public class FaultCodeBrandHolder extends ItemViewHolder<FaultCodeBrandEntity> {

    @BindView(R.id.title)
    TextView title;

    public FaultCodeBrandHolder(Context context, View itemView, ViewGroup tmpP) {
        super(context, itemView, tmpP);
    }

    @Override
    public void bindData(ItemViewHolder holder, FaultCodeBrandEntity data, int position) {
        super.bindData(holder, data, position);
        title.setText(data.getName());
    }

    public static ItemViewHolder create(Context context, ViewGroup viewGroup, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, viewGroup, false);
        ItemViewHolder holder = new FaultCodeBrandHolder(context, view, viewGroup);
        ButterKnife.bind(holder, view);
        return holder;
    }

}
