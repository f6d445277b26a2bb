/*
 * Section header row with a fixed title that ignores the data passed to bindData. createHolder
 * inflates and binds the holder, attaching the click on the view with id tv_borrow_more, the same
 * id the borrow header uses. The click opens LeaseActivity with 0 under the "position" extra,
 * where that header sends 1.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;

public class HomeMainLeaseTopHolder extends ItemViewHolder<Object>{

    @BindView(R.id.title)
    TextView title;

    public HomeMainLeaseTopHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, Object data, int position) {
        title.setText("最近出租");
    }

    public static ItemViewHolder createHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        HomeMainLeaseTopHolder holder = new HomeMainLeaseTopHolder(context, view, parent);
        ButterKnife.bind(holder, view);
        return holder;
    }

    /**
     * This is bound by ButterKnife.bind in createHolder, so a holder built any other way gets no
     * click.
     */
    @OnClick(R.id.tv_borrow_more)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_borrow_more:
                Intent intent1 = new Intent(context, LeaseActivity.class);
                intent1.putExtra("position", 0);
                context.startActivity(intent1);
                break;
        }
    }
}
