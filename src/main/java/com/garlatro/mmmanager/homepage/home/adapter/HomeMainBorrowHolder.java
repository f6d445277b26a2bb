/*
 * Row holder for items in the home page list. createHolder inflates the row layout, builds the
 * holder and binds its four text views. bindData then fills those views from a BrandItemData, one
 * getter per view, in the mapping shown. Tapping the row opens the details screen with the item's
 * remark.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.view.itemview.BrandItemData;

/**
 * 求租
 */
public class HomeMainBorrowHolder extends ItemViewHolder<BrandItemData> {

    @BindView(R.id.tv_item_type)
    TextView tv_type;
    @BindView(R.id.tv_item_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_item_keepTime)
    TextView tv_keepTime;
    @BindView(R.id.tv_item_location)
    TextView tv_location;

    public HomeMainBorrowHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, final BrandItemData data, int position) {
        tv_type.setText(data.getBrandId());
        tv_startTime.setText(data.getBrandName());
        tv_keepTime.setText(data.getLogoUrl());
        tv_location.setText(data.getInitial());

        // The listener is set again on each bind, so a reused row opens the item it now shows.
        // data is final so the listener can capture it.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转详情
                WantedDetailsActivity.start(context, data.getRemark());
            }
        });
    }

    public static ItemViewHolder createHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        HomeMainBorrowHolder holder = new HomeMainBorrowHolder(context, view, parent);
        // Binding must come before any bindData call, since the text view fields stay null until
        // then.
        ButterKnife.bind(holder, view);
        return holder;
    }
}
