/*
 * Row holder that shows a two-state choice as an icon, with the entity's contentId holding the
 * state. An empty or "0" value shows the normal icon and any other value the checked one. Tapping
 * the row flips contentId between "0" and "1", asks the adapter to rebind that position so the
 * icon follows, and marks the adapter as needing refresh. Tapping the title area opens a
 * FormFinanceDialog.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.form.widget.FormFinanceDialog;

public class DisplayType10Holder extends DisplayBaseHolder {
    @BindView(R.id.iv_center)
    ImageView iv_center;

    public DisplayType10Holder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }

    @Override
    public void bindData(final FormAdapter adapter, ItemViewHolder holder, final FormEntity entity,  final  int position) {
        super.bindData(adapter, holder, entity, position);
        // setFlags replaces every flag on the title's paint, which is why anti-aliasing is
        // switched on again on the next line.
        title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        title.getPaint().setAntiAlias(true);//抗锯齿
        // Cleared after the base bind, since this row shows its value only through the icon.
        content.setText("");
        if(TextUtils.isEmpty(entity.getContentId()) || TextUtils.equals(entity.getContentId(),"0")){
            iv_center.setImageResource(R.mipmap.keyboard_normal);
        }else{
            iv_center.setImageResource(R.mipmap.keyboard_checked);
        }
        // setOnClickListener replaces the listener from an earlier bind, so a tap only changes the
        // entity bound last.
        this.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(entity.getContentId()) || TextUtils.equals(entity.getContentId(),"0")){
                    entity.setContentId("1");
                }else{
                    entity.setContentId("0");
                }
                adapter.notifyItem(position,position);
                adapter.setNeedsRefresh(true);

            }
        });
    }

    @OnClick({R.id.title_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout:
                new FormFinanceDialog.Builder(context).show();
                break;
        }

    }


    public static ItemViewHolder create(Context context, ViewGroup parent, final  int layoutId) {

        View item = LayoutInflater.from(context).inflate(layoutId,parent,false);
        DisplayType10Holder displayType10Holder = new DisplayType10Holder(context,item,parent);
        ButterKnife.bind(displayType10Holder,item);
        return  displayType10Holder;
    }

}
